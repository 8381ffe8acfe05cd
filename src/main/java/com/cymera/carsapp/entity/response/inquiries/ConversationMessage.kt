/*
 * One entry of FeedBack.conversationMessages: its text, a sender flag and a date kept as a raw
 * string.
 */
package com.cymera.carsapp.entity.response.inquiries

import com.google.gson.annotations.SerializedName

data class ConversationMessage(
    @SerializedName("Text")
    val text: String?,
    @SerializedName("IsCustomer")
    val isCustomer: Boolean?,
    @SerializedName("Date")
    val date: String?
)
