/*
 * Turns a service interface into a Retrofit implementation backed by the shared client.
 */
package com.cymera.carsapp.network.retrofit

class ServiceFactory {
    companion object {
        @Synchronized
        fun <T> create(service: Class<T>): T {
            return RetrofitObject.getInstance()?.create(service)!!
        }
    }
}
