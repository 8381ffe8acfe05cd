/*
 * Holds wallet card data in walletData for the screen and fetches cards through WalletRepo. The
 * fetch returns its own LiveData and does not fill walletData itself.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.response.WalletCardsData
import com.cymera.carsapp.entity.response.WalletCardsResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.WalletRepo

class BalanceDetailsViewModel(application: Application) : BaseViewModel(application) {
    val walletData = MutableLiveData<WalletCardsData>()
    fun getWalletCards(): MutableLiveData<ServerCallBack<WalletCardsResponse>> {
        return WalletRepo.getWalletCards()
    }
}
