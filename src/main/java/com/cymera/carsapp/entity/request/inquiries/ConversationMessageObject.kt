/*
 * Pairs an inquiry id with message text, using capitalized property names and no SerializedName.
 */
package com.cymera.carsapp.entity.request.inquiries

data class ConversationMessageObject (
    val InquiryId: Int?,
    val Text: String?

)
