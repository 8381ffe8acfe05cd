/*
 * Declares the feedback and inquiry endpoints: the support phone number, form field data, inquiry
 * types and categories, the user's inquiries, a single inquiry by id, and posting new inquiries,
 * messages and ratings. Paths with a v2 prefix resolve against the same base URL as the others, so
 * only the methods that carry the prefix reach that version. Each suspend call returns Response,
 * which leaves handling of the status and error body to the caller.
 */
package com.cymera.carsapp.network.api.inquiries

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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InquiryService {

    @GET("Feedback/CustomerServicePhone")
    suspend fun getCustomerServiceNumber(): Response<CustomerServiceNumberResponse>

    /**
     * dependentFieldId and dependentFieldSelectedValue carry another field's id and the value
     * chosen for it, sent as text. Both are omitted when null.
     */
    @GET("Feedback/DataSource")
    suspend fun getFieldData(
        @Query("fieldId") fieldId: Int? = null,
        @Query("dependentFieldId") dependentFieldId: Int? = null,
        @Query("dependentFieldSelectedValue") dependentFieldSelectedValue: String? = null
    ): Response<FieldDataResponse>

    @GET("v2/Feedback/Types")
    suspend fun getInquiryTypes(): Response<InquiryTypesResponse>

    @GET("v2/Feedback/Feedbacks")
    suspend fun getInquiries(): Response<InquiriesResponse>

    /**
     * id is substituted into the path. Retrofit throws instead of sending the request when a path
     * value is null, so callers must pass a real id.
     */
    @GET("Feedback/Feedback/{id}")
    suspend fun getFeedBackById(
        @Path("id") id: Int? = null
    ): Response<InquiryFeedBackResponse>

    /**
     * eagerLoad is serialized as true or false, and leaving it null omits it.
     */
    @GET("Feedback/Categories")
    suspend fun getInquiryCategories(
        @Query("typeId") typeId: Int? = null,
        @Query("parentId") parentId: Int? = null,
        @Query("eagerLoad") eagerLoad: Boolean? = null
    ): Response<InquiryCategoryResponse>

    @POST("v2/Feedback/Feedback")
    suspend fun addInquiry(
        @Body body: AddInquiryRequest
    ): Response<AddInquiryResponse>

    @POST("Feedback/ConversationMessage")
    suspend fun sendMessage(
        @Body message: ConversationMessageObject
    ): Response<SendMessageResponse>

    @POST("Feedback/Rate")
    suspend fun rateInquiry(@Body rateInquiryObject: RateInquiryObject): Response<RateInquiryResponse>
}
