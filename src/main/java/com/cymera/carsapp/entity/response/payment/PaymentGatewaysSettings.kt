/*
 * Holds one payment gateway's settings, as parsed by Gson, with every field nullable.
 */
package com.cymera.carsapp.entity.response.payment

import com.google.gson.annotations.SerializedName

/**
 * Without a naming policy, Gson reads each field from the JSON key of the same name; only id is
 * renamed, from key Id.
 */
data class PaymentGatewaysSettings(
    val AccessCode: String?,
    val RequestPassPharse: String?,
    val ResponsePassPharse: String? ,
    val MarchantId: String?,
    val IsActive: Boolean?,
    val Url: String? ,
    val MerchantPage2Url: String?,


    val APAccessCode: String? ,
    val APRequestPassPharse: String? ,
    val APResponsePassPharse: String? ,
    @SerializedName("Id") val id: Int?,
)
