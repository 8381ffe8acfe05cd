/*
 * Forwards inquiry feedback lookups and message sends to InquiriesRepo and returns the
 * repository's LiveData unchanged, so callers observe each ServerCallBack result; it keeps no
 * state of its own.
 */
package com.cymera.carsapp.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.cymera.carsapp.entity.request.inquiries.ConversationMessageObject
import com.cymera.carsapp.entity.response.inquiries.InquiryFeedBackResponse
import com.cymera.carsapp.entity.response.inquiries.SendMessageResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.InquiriesRepo
import com.cymera.carsapp.util.TokenUtil

class InquiryDetailsViewModel(application: Application) : BaseViewModel(application) {

    fun getFeedBackById(id: Int?): MutableLiveData<ServerCallBack<InquiryFeedBackResponse>> =
        InquiriesRepo.getFeedBackById(id)

    fun getUserFirstName() = TokenUtil.getFirstName(getApplication<Application>())

    /**
     * The inquiry id and text, nulls included, are packed into one ConversationMessageObject
     * before the repository call, with no checks here.
     */
    fun sendMessage(
        inquiryId: Int?,
        message: String?
    ): MutableLiveData<ServerCallBack<SendMessageResponse>> =
        InquiriesRepo.sendMessage(ConversationMessageObject(inquiryId, message))

}
