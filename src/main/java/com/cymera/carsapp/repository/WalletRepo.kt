/*
 * Wallet requests from the app go through here: each method passes the expected response class and
 * a lambda that builds a WalletService call to NetworkCall.makeCall, and returns the
 * MutableLiveData of ServerCallBack that makeCall produces. The adding-card setting is the one
 * value kept between calls, in DataSessionManager.isCardAddingEnabled.
 */
package com.cymera.carsapp.repository

import androidx.lifecycle.MutableLiveData

import com.cymera.carsapp.entity.request.myWallet.AddCardRequest
import com.cymera.carsapp.entity.request.myWallet.BalancePaymentRequest
import com.cymera.carsapp.entity.response.AddingCardEnabledResponse
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.entity.response.WalletCardsResponse
import com.cymera.carsapp.network.api.payment.WalletService
import com.cymera.carsapp.network.networkCall.NetworkCall
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.network.retrofit.ServiceFactory
import com.cymera.carsapp.util.DataSessionManager

object WalletRepo {

    fun addNewCard(card :AddCardRequest) =NetworkCall.makeCall(NoResultResponse::class.java){
        ServiceFactory.create(WalletService::class.java).addNewCard(card)
    }

    fun requestBalancePayment(payment: BalancePaymentRequest) =NetworkCall.makeCall(NoResultResponse::class.java){
        ServiceFactory.create(WalletService::class.java).requestPayment(payment)
    }

    fun getWalletCards() =NetworkCall.makeCall(WalletCardsResponse::class.java){
        ServiceFactory.create(WalletService::class.java).getWalletCards()
    }
    /**
     * cardId is nullable and is passed to the service unchanged, with no check here.
     */
    fun setDefaultCard(cardId:Int?) =NetworkCall.makeCall(NoResultResponse::class.java){
        ServiceFactory.create(WalletService::class.java).setDefaultCard(cardId)
    }
    fun removeCard(cardId:Int?) =NetworkCall.makeCall(NoResultResponse::class.java){
        ServiceFactory.create(WalletService::class.java).removeCard(cardId)
    }
    fun getAddingCardSetting(): MutableLiveData<ServerCallBack<AddingCardEnabledResponse>> {
        val data = MutableLiveData<ServerCallBack<AddingCardEnabledResponse>>()
        // Reuse the cached setting once it has loaded successfully; otherwise fetch and cache the call
        if (DataSessionManager.isCardAddingEnabled?.value?.status == ServerCallBack.Status.SUCCESS) {
            // The cached result is copied into a new LiveData, so the caller gets a separate
            // object that already holds the successful value.
            data.value = DataSessionManager.isCardAddingEnabled?.value
        } else {
            return NetworkCall.makeCall(AddingCardEnabledResponse::class.java) {
                ServiceFactory.create(WalletService::class.java).getAddingCardEnabled()
            }.apply {
                // The LiveData is stored before its result arrives, so a call made while it is
                // pending or failed sees no SUCCESS and starts another request.
                DataSessionManager.isCardAddingEnabled = this
            }
        }
        // Reached only when the cached setting was used.
        return data
    }
}
