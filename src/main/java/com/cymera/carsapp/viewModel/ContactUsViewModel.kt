/*
 * Passes the customer-service number request from InquiriesRepo through as LiveData. Nothing here
 * writes serviceNumber, so it stays empty until the screen sets it from a response.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.response.CustomerServiceNumberResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.InquiriesRepo

class ContactUsViewModel(application: Application) : BaseViewModel(application){

    val serviceNumber= MutableLiveData<String>()

    fun getCustomerServiceNumber(): MutableLiveData<ServerCallBack<CustomerServiceNumberResponse>>{
        return InquiriesRepo.getCustomerServiceNumber()
    }

}
