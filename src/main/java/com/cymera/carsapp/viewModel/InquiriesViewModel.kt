/*
 * Loads the user's inquiries and sends a rating with a comment for one inquiry through
 * InquiriesRepo. Both return the repository's LiveData for the screen to observe.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.request.inquiries.RateInquiryObject
import com.cymera.carsapp.entity.response.inquiries.InquiriesResponse
import com.cymera.carsapp.entity.response.inquiries.RateInquiryResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.InquiriesRepo

class InquiriesViewModel(application: Application) : BaseViewModel(application) {
    fun getInquiries(): MutableLiveData<ServerCallBack<InquiriesResponse>> {
        return InquiriesRepo.getInquiries()
    }

    /**
     * Passes the id, rating and comment into RateInquiryObject in that order; the rating's range
     * is not checked here.
     */
    fun sendRate(
        inquiryId: Int,
        rating: Int,
        comment: String
    ): MutableLiveData<ServerCallBack<RateInquiryResponse>> {
        return InquiriesRepo.rateInquiry(
            RateInquiryObject(
                inquiryId,
                rating,
                comment
            )
        )
    }
}
