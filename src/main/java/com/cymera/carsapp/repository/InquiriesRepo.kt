/*
 * Each method asks ServiceFactory for InquiryService inside a lambda and passes that lambda, with
 * the expected response class, to NetworkCall.makeCall. The method then returns the
 * MutableLiveData that makeCall produces, so callers observe a ServerCallBack instead of receiving
 * a value directly. getCustomerServiceNumber is the only method that keeps state between calls. It
 * shares that state with DataSessionManager.customerServiceNumber, which acts as a cache.
 */
package com.cymera.carsapp.repository

import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.request.inquiries.AddInquiryRequest
import com.cymera.carsapp.entity.request.inquiries.ConversationMessageObject
import com.cymera.carsapp.entity.request.inquiries.RateInquiryObject
import com.cymera.carsapp.entity.response.CustomerServiceNumberResponse
import com.cymera.carsapp.entity.response.inquiries.AddInquiryResponse
import com.cymera.carsapp.entity.response.inquiries.FieldDataResponse
import com.cymera.carsapp.entity.response.inquiries.InquiriesResponse
import com.cymera.carsapp.entity.response.inquiries.InquiryCategoryResponse
import com.cymera.carsapp.entity.response.inquiries.InquiryFeedBackResponse
import com.cymera.carsapp.entity.response.inquiries.InquiryTypesResponse
import com.cymera.carsapp.entity.response.inquiries.RateInquiryResponse
import com.cymera.carsapp.entity.response.inquiries.SendMessageResponse
import com.cymera.carsapp.network.api.inquiries.InquiryService
import com.cymera.carsapp.network.networkCall.NetworkCall
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.network.retrofit.ServiceFactory
import com.cymera.carsapp.util.DataSessionManager

/**
 * A singleton with no fields of its own, so the repository can be called from anywhere without
 * setup.
 */
object InquiriesRepo {

    fun addInquiry(body: AddInquiryRequest): MutableLiveData<ServerCallBack<AddInquiryResponse>> =
        NetworkCall.makeCall(AddInquiryResponse::class.java) {
            ServiceFactory.create(InquiryService::class.java).addInquiry(body)
        }

    fun getInquiries(): MutableLiveData<ServerCallBack<InquiriesResponse>> =
        NetworkCall.makeCall(InquiriesResponse::class.java) {
            ServiceFactory.create(InquiryService::class.java).getInquiries()
        }

    fun getInquiryTypes(): MutableLiveData<ServerCallBack<InquiryTypesResponse>> =
        NetworkCall.makeCall(InquiryTypesResponse::class.java) {
            ServiceFactory.create(InquiryService::class.java).getInquiryTypes()
        }


    fun getInquiryCategories(typeId:Int?): MutableLiveData<ServerCallBack<InquiryCategoryResponse>> =
        NetworkCall.makeCall(InquiryCategoryResponse::class.java) {
            // Top-level categories use the same endpoint as sub categories, with parentId sent as
            // null. eagerLoad is always null from this repository.
            ServiceFactory.create(InquiryService::class.java).getInquiryCategories(typeId = typeId, parentId = null, eagerLoad = null )
        }

    /**
     * Uses the same endpoint as getInquiryCategories and only adds parentId. For example,
     * getInquirySubCategories(3, null) sends the same request as getInquiryCategories(3).
     */
    fun getInquirySubCategories(typeId:Int?, parentId:Int?): MutableLiveData<ServerCallBack<InquiryCategoryResponse>> =
        NetworkCall.makeCall(InquiryCategoryResponse::class.java) {
            ServiceFactory.create(InquiryService::class.java).getInquiryCategories(typeId = typeId, parentId = parentId, eagerLoad = null )
        }


    fun rateInquiry(rateInquiryObject: RateInquiryObject): MutableLiveData<ServerCallBack<RateInquiryResponse>> =
        NetworkCall.makeCall(RateInquiryResponse::class.java) {
            ServiceFactory.create(InquiryService::class.java).rateInquiry(rateInquiryObject)
        }

    /**
     * The id is forwarded as is, including null.
     */
    fun getFeedBackById(id:Int?): MutableLiveData<ServerCallBack<InquiryFeedBackResponse>> =
        NetworkCall.makeCall(InquiryFeedBackResponse::class.java) {
            ServiceFactory.create(InquiryService::class.java).getFeedBackById(id)
        }

    fun sendMessage(message: ConversationMessageObject): MutableLiveData<ServerCallBack<SendMessageResponse>> =
        NetworkCall.makeCall(SendMessageResponse::class.java) {
            ServiceFactory.create(InquiryService::class.java).sendMessage(message)
        }

    /**
     * All three arguments reach getFieldData in this order and unchanged, nulls included.
     */
    fun getFieldData(fieldId:Int?, dependentFieldId:Int?, dependentFieldSelectedValue: String?): MutableLiveData<ServerCallBack<FieldDataResponse>> =
        NetworkCall.makeCall(FieldDataResponse::class.java) {
            ServiceFactory.create(InquiryService::class.java).getFieldData(fieldId, dependentFieldId, dependentFieldSelectedValue)
        }

    /**
     * On the first call, or whenever the stored result has not reached SUCCESS (still pending or
     * failed), this starts a new request. When the stored result has succeeded, it skips the
     * network entirely.
     */
    fun getCustomerServiceNumber(): MutableLiveData<ServerCallBack<CustomerServiceNumberResponse>>{
        val data : MutableLiveData<ServerCallBack<CustomerServiceNumberResponse>>
        // Reuse the cached result once it has been loaded successfully
        if (DataSessionManager.customerServiceNumber?.value?.status == ServerCallBack.Status.SUCCESS) {
            // Returns a new LiveData rather than the cached one. Setting value directly uses
            // LiveData.setValue, which must run on the main thread.
            data = MutableLiveData()
            data.value = DataSessionManager.customerServiceNumber?.value
        }
        else {
            data = NetworkCall.makeCall(CustomerServiceNumberResponse::class.java){
                ServiceFactory.create(InquiryService::class.java).getCustomerServiceNumber()
            }
            // The LiveData is stored before the request finishes, so the status check above reads
            // whatever this request eventually reports. If a second call arrives while this one is
            // still pending or after it failed, it sends another request and replaces the stored
            // LiveData.
            DataSessionManager.customerServiceNumber = data
        }

        return data
    }
}
