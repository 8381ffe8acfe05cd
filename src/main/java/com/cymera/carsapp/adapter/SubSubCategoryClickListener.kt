/*
 * Callback reporting the inquiry sub-category the user picked, which may be null.
 */
package com.cymera.carsapp.adapter

import com.cymera.carsapp.entity.response.inquiries.InquiryCategory

interface SubSubCategoryClickListener{

    fun onSubCategorySelected(subCategory: InquiryCategory?)

}
