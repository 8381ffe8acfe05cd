/*
 * Holds a call's state, an optional payload and an optional message in one immutable value. The
 * factories fix the pairing, so only ERROR carries a message, while SUCCESS and LOADING always
 * carry null.
 */
package com.cymera.carsapp.network.networkCall

data class ServerCallBack<out T>(val status: Status, val data: T?, val message: String?) {

    enum class Status {
        SUCCESS, // Call succeeded
        ERROR, //Something went wrong, show error message
        LOADING
    }

    companion object {
        fun <T> success(data: T?): ServerCallBack<T> {
            return ServerCallBack(
                Status.SUCCESS,
                data,
                null
            )
        }

        /**
         * data defaults to null, so callers can report an error key without a response body.
         */
        fun <T> error(message: String, data: T? = null): ServerCallBack<T> {
            return ServerCallBack(
                Status.ERROR,
                data,
                message)
        }

        fun <T> loading(data: T?): ServerCallBack<T> {
            return ServerCallBack(
                Status.LOADING,
                data,
                null
            )
        }
    }
}
