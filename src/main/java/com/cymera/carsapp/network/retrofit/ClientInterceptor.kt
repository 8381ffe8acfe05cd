/*
 * Adds a fixed set of headers to every outgoing request, plus a bearer Authorization header when
 * an in-memory token exists, then hands the rebuilt request to the rest of the chain.
 */
package com.cymera.carsapp.network.retrofit

import com.cymera.carsapp.util.LanguageUtil
import com.cymera.carsapp.util.TokenUtil
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ClientInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // addHeader appends rather than replaces, so a header the caller already set is sent
        // twice.
        val builder = original.newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("Platform", "api")
            .addHeader("sequence", "123")
            .addHeader("Cache-Control", "no-cache")
            .addHeader("Accept-Language", LanguageUtil.getLocal())
            .addHeader("api-version", "1.0")
            .addHeader("Source", "121")
            .addHeader("Source-Version", "6.9.3")
            .addHeader("TenantId", "20123")
        // An empty token sends the request with no Authorization header rather than an empty
        // bearer value.
        if (TokenUtil.getTokenFromMemory().isNotEmpty()) {
            builder.addHeader("Authorization", "Bearer " + TokenUtil.getTokenFromMemory())
        }


        return chain.proceed(builder.build())
    }
}
