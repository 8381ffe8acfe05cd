/*
 * Callback for a chosen inquiry category, which may be null.
 */
package com.cymera.carsapp.adapter

import com.cymera.carsapp.entity.response.inquiries.InquiryCategory

interface InquiryCategoryListener {
    fun onCategorySelected(category: InquiryCategory?)
}
