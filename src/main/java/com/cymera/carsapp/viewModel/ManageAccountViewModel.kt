/*
 * Exposes account deletion by returning AuthenticateRepo's LiveData directly; the caller observes
 * the ServerCallBack for the outcome, and this class keeps no state.
 */
package com.cymera.carsapp.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.cymera.carsapp.entity.response.authenticate.DeleteAccountResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.AuthenticateRepo

class ManageAccountViewModel(application: Application) :
    BaseViewModel(application) {

    fun deleteAccount(): MutableLiveData<ServerCallBack<DeleteAccountResponse>> =
        AuthenticateRepo.deleteAccount()

}
