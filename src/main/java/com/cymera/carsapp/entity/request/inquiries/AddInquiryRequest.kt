/*
 * Carries an inquiry submission, which Gson writes under the capitalized keys named in
 * SerializedName.
 */
package com.cymera.carsapp.entity.request.inquiries

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Both the list and each of its entries may be null.
 */
data class AddInquiryRequest (
    @SerializedName("FieldsValues") val valuesList: ArrayList<FieldValue?>?,
    @SerializedName("Comment") val comment: String?,
    @SerializedName("TypeId") val inquiryTypeId: Int?,
    @SerializedName("CategoryId") val inquiryCategoryId: Int?
)
