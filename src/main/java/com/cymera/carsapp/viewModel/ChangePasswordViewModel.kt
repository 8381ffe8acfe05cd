/*
 * Passes the new and old password values to AuthenticateRepo.changePassword and returns its
 * LiveData result; the two Boolean fields are plain state that starts as false.
 */
package com.cymera.carsapp.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.AuthenticateRepo

class ChangePasswordViewModel(application: Application) : BaseViewModel(application) {
    var toggleValue = false
    var oldPasswordToggleValue: Boolean = false

    /**
     * Either argument may be null; it is forwarded as it is.
     */
    fun changePassword(newPassword:String?,oldPassword:String?): MutableLiveData<ServerCallBack<NoResultResponse>> {
        return AuthenticateRepo.changePassword(
            newPassword = newPassword,
            oldPassword = oldPassword
        )
    }
}
