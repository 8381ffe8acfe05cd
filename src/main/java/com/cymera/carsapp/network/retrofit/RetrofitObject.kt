/*
 * Keeps one lazily built Retrofit client for the process. It points at the production base URL, or
 * at the origin set by app.backend.origin, and uses a shared OkHttp client that adds the app
 * headers and logs headers with Authorization hidden.
 */
package com.cymera.carsapp.network.retrofit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitObject private constructor() {
    companion object {
        private val BASE_URL = URLS.onBackend(URLS.BASE_URL)
        private var ourInstance: Retrofit? = null
        /**
         * ClientInterceptor is added before the logger, so it runs first and the logged headers
         * include the ones it adds.
         */
        private val clientInterceptor: OkHttpClient =
            OkHttpClient().newBuilder()
                .addInterceptor(ClientInterceptor())
                .addInterceptor(
                    HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS)
                        .also { it.redactHeader("Authorization") }
                )
                .callTimeout(4, TimeUnit.MINUTES)
                .writeTimeout(4, TimeUnit.MINUTES)
                .readTimeout(4, TimeUnit.MINUTES)

                .build()

        /**
         * Synchronized so that concurrent first calls build only one instance, and later calls
         * return the cached one.
         */
        @Synchronized
        fun getInstance(): Retrofit? {
            if (ourInstance == null) {
                ourInstance = Retrofit.Builder().baseUrl(BASE_URL)
                    .client(clientInterceptor)
                    .addConverterFactory(GsonConverterFactory.create()).build()
            }
            return ourInstance
        }
    }

}
