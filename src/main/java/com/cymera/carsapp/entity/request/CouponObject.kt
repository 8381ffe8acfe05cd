/*
 * Coupon request body whose Kotlin names differ from its JSON keys: for example CouponName is sent
 * as "CouponCode", BookingKey as "ModelId" and CouponAction as "OperationType"; ModelYear and
 * BookingId keep their names.
 */
package com.cymera.carsapp.entity.request

import com.google.gson.annotations.SerializedName

data class CouponObject(
    @SerializedName("CouponCode") val CouponName: String?,
    @SerializedName("StartDate") val PickUpDate: String?,
    @SerializedName("CheckOutBranchId") val PickUpBranchId: String?,
    @SerializedName("EndDate") val DropOffDate: String?,
    @SerializedName("ModelId") val BookingKey: String?,
    val ModelYear: Int?,
    val BookingId: Int?,
    @SerializedName("OperationType") val CouponAction: Int?
)
