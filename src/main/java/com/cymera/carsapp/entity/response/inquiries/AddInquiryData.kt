/*
 * Gson fills this Id and Number pair from AddInquiryResponse's Data object; either may be null.
 */
package com.cymera.carsapp.entity.response.inquiries

import com.google.gson.annotations.SerializedName

data class AddInquiryData(
    @SerializedName("Id")
    val Id: Int?,
    @SerializedName("Number")
    val Number: String?
)
