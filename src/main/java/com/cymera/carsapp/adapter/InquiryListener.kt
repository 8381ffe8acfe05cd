/*
 * Callbacks for rating an inquiry or tapping its card.
 */
package com.cymera.carsapp.adapter

import com.cymera.carsapp.entity.response.inquiries.Inquiry

interface InquiryListener {
    fun onRateClicked(inquiry: Inquiry)

    fun onCardClicked(inquiry: Inquiry)
}
