/*
 * Groups the account-related server requests behind one object with no state of its own. Each
 * method hands NetworkCall.makeCall a response class plus a block that gets AuthenticateService
 * from ServiceFactory and invokes one of its methods. The caller receives the MutableLiveData that
 * makeCall returns and observes it for a ServerCallBack carrying the typed response. Nothing here
 * enforces an order between calls such as requestOTP, validateRegistration and saveRegistration.
 */
package com.cymera.carsapp.repository

import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.request.authenticate.LoginObject
import com.cymera.carsapp.entity.request.authenticate.RegistrationOTPObject
import com.cymera.carsapp.entity.request.authenticate.SaveRegistrationObject
import com.cymera.carsapp.entity.request.authenticate.ValidateRegistrationObject
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.entity.response.authenticate.DeleteAccountResponse
import com.cymera.carsapp.entity.response.authenticate.LoginResponse
import com.cymera.carsapp.entity.response.authenticate.RegistrationOTPResponse
import com.cymera.carsapp.entity.response.authenticate.SaveRegistrationResponse
import com.cymera.carsapp.entity.response.authenticate.ValidateRegistrationResponse
import com.cymera.carsapp.network.api.authenticate.AuthenticateService
import com.cymera.carsapp.network.networkCall.NetworkCall
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.network.retrofit.ServiceFactory

/**
 * Declared as a Kotlin object, so there is a single shared instance, and callers write
 * AuthenticateRepo.login(...) without constructing anything.
 */
object AuthenticateRepo {

    /**
     * The service lookup sits inside the lambda, so it runs only when makeCall executes the block,
     * not at the moment login is called. The class literal passes makeCall the expected response
     * type.
     */
    fun login(loginBody: LoginObject): MutableLiveData<ServerCallBack<LoginResponse>> {
        return NetworkCall.makeCall(LoginResponse::class.java) {
            ServiceFactory.create(AuthenticateService::class.java).login(loginBody)
        }
    }

    fun validateRegistration(validateRegistrationObject: ValidateRegistrationObject): MutableLiveData<ServerCallBack<ValidateRegistrationResponse>> {
        return NetworkCall.makeCall(ValidateRegistrationResponse::class.java) {
            ServiceFactory.create(AuthenticateService::class.java).validateRegistration(validateRegistrationObject)
        }
    }

    fun saveRegistration(saveRegistrationObject: SaveRegistrationObject):MutableLiveData<ServerCallBack<SaveRegistrationResponse>>{
        return NetworkCall.makeCall(SaveRegistrationResponse::class.java) {
            ServiceFactory.create(AuthenticateService::class.java).saveRegistration(saveRegistrationObject)
        }
    }

    fun requestOTP(registrationOTPObject: RegistrationOTPObject):MutableLiveData<ServerCallBack<RegistrationOTPResponse>>{
        return NetworkCall.makeCall(RegistrationOTPResponse::class.java) {
            ServiceFactory.create(AuthenticateService::class.java).requestOTP(registrationOTPObject)
        }
    }

    /**
     * Calls that return no payload share NoResultResponse as their expected type, and the email
     * goes to the service as given.
     */
    fun forgetPassword(email:String): MutableLiveData<ServerCallBack<NoResultResponse>>{
        return NetworkCall.makeCall(NoResultResponse::class.java) {
            ServiceFactory.create(AuthenticateService::class.java).forgetPassword(email)
        }
    }

    /**
     * Both passwords are nullable and are forwarded unchecked, new before old, in the same order
     * as the service method's parameters.
     */
    fun changePassword(newPassword:String?,oldPassword:String?): MutableLiveData<ServerCallBack<NoResultResponse>>{
        return NetworkCall.makeCall(NoResultResponse::class.java) {
            ServiceFactory.create(AuthenticateService::class.java).changePassword(newPassword,oldPassword)
        }
    }
    /**
     * Takes no arguments, so which account is deleted is not decided in this method.
     */
    fun deleteAccount(): MutableLiveData<ServerCallBack<DeleteAccountResponse>>{
        return NetworkCall.makeCall(DeleteAccountResponse::class.java) {
            ServiceFactory.create(AuthenticateService::class.java).deleteAccount()
        }
    }

}
