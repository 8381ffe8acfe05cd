/*
 * Passes wallet card requests straight to WalletRepo (listing cards, setting the default card and
 * removing a card), each returning the repository's LiveData of the server result. walletData is a
 * separate holder that callers fill; nothing here writes to it.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.entity.response.WalletCardsData
import com.cymera.carsapp.entity.response.WalletCardsResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.WalletRepo

class WalletViewModel(application: Application) : BaseViewModel(application) {
    val walletData = MutableLiveData<WalletCardsData>()

    fun getWalletCards(): MutableLiveData<ServerCallBack<WalletCardsResponse>> {
        return WalletRepo.getWalletCards()
    }


    fun setDefaultCard(
        cardId: Int?
    ): MutableLiveData<ServerCallBack<NoResultResponse>> {
        return WalletRepo.setDefaultCard(cardId)
    }

    fun removeCard(
        cardId: Int?
    ): MutableLiveData<ServerCallBack<NoResultResponse>> {
        return WalletRepo.removeCard(cardId)
    }
}
