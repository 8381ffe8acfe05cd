/*
 * Runs one suspend Retrofit request and reports its outcome through a LiveData of ServerCallBack.
 * The LiveData is returned at once holding LOADING while the request runs on an IO coroutine.
 * Every later value is set after switching to the main dispatcher, because LiveData.setValue must
 * run on the main thread. Each outcome maps either to a fixed error key (UNAUTHORIZED_ERROR,
 * GENERAL_ERROR or NO_INTERNET) or to the server's own message or details.
 */
package com.cymera.carsapp.network.networkCall

import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.response.BaseResponse
import com.cymera.carsapp.network.retrofit.RetrofitObject
import com.cymera.carsapp.util.YeloEnums.NetworkResponseCodes
import java.lang.reflect.Type
import java.net.ConnectException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

object NetworkCall {
    fun <T : BaseResponse> makeCall(
        errorTypeConverter: Type,
        requestFun: suspend () -> Response<T>
    ): MutableLiveData<ServerCallBack<T>> {
        val apiResult: MutableLiveData<ServerCallBack<T>> = MutableLiveData()
        // Set synchronously before launch, so an observer of the returned LiveData sees LOADING
        // first.
        apiResult.value = ServerCallBack.loading(null)

        val parentJob = CoroutineScope(Dispatchers.IO)
        parentJob.launch {
            try {
                val response = requestFun()
                withContext(Dispatchers.Main) {
                    // Copies the HTTP headers onto the parsed body so observers can read them from
                    // the result; a null body skips this step.
                    response.body()?.headers = response.headers()
                    when {
                        // Checked before the success code, so an unauthorized status yields
                        // UNAUTHORIZED_ERROR without the body being read.
                        response.code() == NetworkResponseCodes.UnAuthorizedUser.code -> {
                            apiResult.value = ServerCallBack.error("UNAUTHORIZED_ERROR")
                        }
                        response.code() == NetworkResponseCodes.SUCCESS.code -> {
                            response.body()?.let {
                                // A success status code is not enough on its own, because the
                                // body's success flag decides. On failure the message takes
                                // priority over details, GENERAL_ERROR is the fallback, and the
                                // body is attached in each error case.
                                when {
                                    it.success -> {
                                        apiResult.value = ServerCallBack.success(it)
                                    }
                                    it.error.message != null -> {
                                        apiResult.value =
                                            ServerCallBack.error(it.error.message!!, it)
                                    }
                                    it.error.details != null -> {
                                        apiResult.value =
                                            ServerCallBack.error(it.error.details!!, it)
                                    }
                                    else -> {
                                        apiResult.value = ServerCallBack.error("GENERAL_ERROR",it)
                                    }
                                }
                            }
                        }
                        response.errorBody() != null -> {
                            val retrofit = checkNotNull(RetrofitObject.getInstance())
                            // The error body is parsed with the converter the Retrofit instance
                            // has for errorTypeConverter and treated as T, so the same
                            // message-then-details order applies.
                            val converter = retrofit.responseBodyConverter<T>(
                                errorTypeConverter, arrayOf()
                            )
                            try {
                                val error = converter.convert(response.errorBody()!!)
                                if (error?.error?.message != null) {
                                    apiResult.value =
                                        ServerCallBack.error(error.error.message!!, error)

                                } else if (error?.error?.details != null) {
                                    apiResult.value =
                                        ServerCallBack.error(error.error.details!!, error)
                                } else {
                                    // Unlike the success-code branch, this fallback does not
                                    // attach the parsed body.
                                    apiResult.value = ServerCallBack.error("GENERAL_ERROR")
                                }

                            } catch (e: Exception) {
                                // error while parsing error message
                                apiResult.value = ServerCallBack.error("GENERAL_ERROR")
                            }
                        }
                        else -> {
                            apiResult.value = ServerCallBack.error("GENERAL_ERROR")
                        }
                    }
                }
            } catch (t: Throwable) {
                //server call failed
                withContext(Dispatchers.Main) {
                    // A ConnectException means no connection could be opened. Any other throwable
                    // becomes GENERAL_ERROR, including one thrown inside the Main block, such as a
                    // failed checkNotNull.
                    if (t is ConnectException) {
                        apiResult.value = ServerCallBack.error("NO_INTERNET")
                    } else {
                        apiResult.value = ServerCallBack.error("GENERAL_ERROR")
                    }

                }
            }

        }
        return apiResult
    }

}
