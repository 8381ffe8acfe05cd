/*
 * Declares Retrofit suspend endpoints that register, update, subscribe and unsubscribe an FCM
 * token on the backend, each returning a Response wrapping NoResultResponse.
 */
package com.cymera.carsapp.services

import com.cymera.carsapp.entity.request.RegisterFCMTokenRequestBody
import com.cymera.carsapp.entity.request.SubscribeFCMRequestBody
import com.cymera.carsapp.entity.request.UpdateFCMTokenRequestBody
import com.cymera.carsapp.entity.response.NoResultResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface FCMServices {
    @POST("FCMNotification/TokenRegistration")
    suspend fun registerToken(@Body registerTokenRequestBody: RegisterFCMTokenRequestBody): Response<NoResultResponse>
    @PUT("FCMNotification/TokenUpdate")
    suspend fun updateToken(@Body updateTokenRequestBody: UpdateFCMTokenRequestBody): Response<NoResultResponse>
    @POST("FCMNotification/Subscription")
    suspend fun subscribe(@Body subscribeRequestBody: SubscribeFCMRequestBody): Response<NoResultResponse>
    /**
     * Unsubscribe takes the same body type as subscribe and differs only in its path.
     */
    @POST("FCMNotification/UnSubscription")
    suspend fun unsubscribe(@Body unSubscribeRequestBody: SubscribeFCMRequestBody): Response<NoResultResponse>
}
