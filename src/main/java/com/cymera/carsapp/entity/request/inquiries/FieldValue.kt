/*
 * One entry of AddInquiryRequest's FieldsValues list, pairing an Id with a Value and ValueId.
 */
package com.cymera.carsapp.entity.request.inquiries

import com.google.gson.annotations.SerializedName

data class FieldValue (
    @SerializedName("Id") var id: Int?,
    @SerializedName("Value") var value: String?,
    @SerializedName("ValueId") var valueId: String?
)
