/*
 * Declares the saved-card wallet endpoints: checking whether adding cards is enabled, listing
 * cards, paying, and adding, removing or marking a default card. Every write returns
 * NoResultResponse, so the Response status is the main signal of the outcome.
 */
package com.cymera.carsapp.network.api.payment

import com.cymera.carsapp.entity.request.myWallet.AddCardRequest
import com.cymera.carsapp.entity.request.myWallet.BalancePaymentRequest
import com.cymera.carsapp.entity.response.AddingCardEnabledResponse
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.entity.response.WalletCardsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface WalletService {

    @GET("Wallet/CardsAddingEnabled")
    suspend fun getAddingCardEnabled(): Response<AddingCardEnabledResponse>

    @GET("Wallet/Cards")
    suspend fun getWalletCards(): Response<WalletCardsResponse>

    @POST("Wallet/Payment")
    suspend fun requestPayment(@Body payment: BalancePaymentRequest): Response<NoResultResponse>

    /**
     * removeCard and setDefaultCard put the id in the path. Retrofit throws instead of sending the
     * request when the id is null, so a card id is required.
     */
    @DELETE("Wallet/Card/{id}")
    suspend fun removeCard(
        @Path("id") cardId: Int? = null
    ): Response<NoResultResponse>

    @PATCH("Wallet/CardDefaulting/{id}")
    suspend fun setDefaultCard(
        @Path("id") cardId: Int? = null
    ): Response<NoResultResponse>

    @POST("Wallet/Card")
    suspend fun addNewCard(@Body card: AddCardRequest): Response<NoResultResponse>
}
