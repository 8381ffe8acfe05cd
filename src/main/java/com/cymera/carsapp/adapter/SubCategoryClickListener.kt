/*
 * Callback for picking an inquiry category, saying whether it was selected or deselected.
 */
package com.cymera.carsapp.adapter

import com.cymera.carsapp.entity.response.inquiries.InquiryCategory

interface SubCategoryClickListener{

    fun onCategorySelected(category: InquiryCategory?, isSelected: Boolean)

}
