/*
 * Keeps the email typed on the forgot-password screen and sends it through AuthenticateRepo,
 * returning that call's LiveData. A null email is sent as an empty string.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.AuthenticateRepo

class ForgetPasswordViewModel(application: Application) : BaseViewModel(application) {

    var email: String? = null

    fun forgetPassword(): MutableLiveData<ServerCallBack<NoResultResponse>> {
        return AuthenticateRepo.forgetPassword(email?:"")
    }
}
