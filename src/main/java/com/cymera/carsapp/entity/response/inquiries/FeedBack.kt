package com.cymera.carsapp.entity.response.inquiries

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Keys must match the JSON exactly, including "Numer". StatusId and TypeId are non-null Int, so a
 * missing key yields 0 rather than null. Every other field may be null.
 */
data class FeedBack(
    @SerializedName("AllowAddConversationMessage")
    val AllowAddConversationMessage: Boolean?,
    @SerializedName("ConversationMessages")
    val ConversationMessages: ArrayList<ConversationMessage>?,
    @SerializedName("Id")
    val Id: Int?,
    @SerializedName("Numer")
    val Numer: String?,
    @SerializedName("StatusId")
    val StatusId: Int,
    @SerializedName("Status")
    val Status: String?,
    @SerializedName("TypeId")
    val TypeId: Int,
    @SerializedName("Type")
    val Type: String?,
    @SerializedName("CreationDate")
    val CreationDate: String?,
    @SerializedName("Branch")
    val Branch: String?,
    @SerializedName("City")
    val City: String?,
    @SerializedName("Category")
    val Category: String?,
    @SerializedName("SubCategory")
    val SubCategory: String?,
    @SerializedName("SubSubCategory")
    val SubSubCategory: String?,
    @SerializedName("BookingNumber")
    val BookingNumber: String?,
    @SerializedName("ContractNumber")
    val ContractNumber: String?,
    @SerializedName("Comment")
    val Comment: String?,
    @SerializedName("Rate")
    val Rate: Rate?
)
