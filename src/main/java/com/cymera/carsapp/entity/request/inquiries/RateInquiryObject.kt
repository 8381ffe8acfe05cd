/*
 * Bundles an inquiry id with an integer rate and a comment, all nullable.
 */
package com.cymera.carsapp.entity.request.inquiries

data class RateInquiryObject (
    val InquiryId: Int?,
    val Rate: Int?,
    val Comment: String?
)
