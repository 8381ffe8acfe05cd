/*
 * Callback reporting the inquiry type the user selected.
 */
package com.cymera.carsapp.adapter

import com.cymera.carsapp.entity.response.inquiries.InquiryType

interface InquiryTypeListener {
    fun onInquiryTypeSelected(inquiryType: InquiryType)
}
