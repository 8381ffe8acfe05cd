/*
 * Gson model of one feedback record: status and type as ids plus text, location and category
 * labels, booking and contract numbers, a comment, a Rate and a list of ConversationMessage items,
 * with dates kept as raw strings.
 */
package com.cymera.carsapp.entity.response.inquiries

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * statusId and TypeId are the only non-null fields, and as Int they read as 0 when the key is
 * absent; the number comes only from the JSON key Numer.
 */
data class FeedBack(
    @SerializedName("AllowAddConversationMessage")
    val allowAddConversationMessage: Boolean?,
    @SerializedName("ConversationMessages")
    val conversationMessages: ArrayList<ConversationMessage>?,
    @SerializedName("Id")
    val id: Int?,
    @SerializedName("Numer")
    val Numer: String?,
    @SerializedName("StatusId")
    val statusId: Int,
    @SerializedName("Status")
    val status: String?,
    @SerializedName("TypeId")
    val TypeId: Int,
    @SerializedName("Type")
    val type: String?,
    @SerializedName("CreationDate")
    val creationDate: String?,
    @SerializedName("Branch")
    val branch: String?,
    @SerializedName("City")
    val city: String?,
    @SerializedName("Category")
    val category: String?,
    @SerializedName("SubCategory")
    val subCategory: String?,
    @SerializedName("SubSubCategory")
    val subSubCategory: String?,
    @SerializedName("BookingNumber")
    val bookingNumber: String?,
    @SerializedName("ContractNumber")
    val contractNumber: String?,
    @SerializedName("Comment")
    val comment: String?,
    @SerializedName("Rate")
    val rate: Rate?
)
