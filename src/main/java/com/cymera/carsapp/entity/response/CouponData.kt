package com.cymera.carsapp.entity.response

/**
 * Only Id is non-null; every other field may be absent.
 */
data class CouponData(
    var Id: Int,
    var Name: String?,
    var IsFullyPaid: Boolean?,
    var IsAccumulative: Boolean?,
    var Items: List<String>?
)
