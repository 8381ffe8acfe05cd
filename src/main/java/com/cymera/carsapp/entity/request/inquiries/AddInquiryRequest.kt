package com.cymera.carsapp.entity.request.inquiries

import java.util.ArrayList

/**
 * Every field is nullable, so any part of the inquiry may be left unset.
 */
data class AddInquiryRequest (
    val FieldsValues: ArrayList<FieldValue>?,
    val Comment: String?,
    val TypeId: Int?,
    val CategoryId: Int?
)
