package com.cymera.carsapp.entity.response.executeBooking

import java.util.ArrayList

/**
 * Every field is nullable, so callers must handle each value being absent, including both adopted
 * lists.
 */
data class ContractInfo(
    val DateTimeOut: String?,
    val DateTimeIn: String?,
    val PickupBranchId: Int?,
    val DropOffBranchId: Int?,
    val PickupBranchName: String?,
    val DropOffBranchName: String?,
    val CarId: Int?,
    val FreeKm: Int?,
    val AdditionalKmPrice: Double?,
    val AdoptedMemberships: ArrayList<AdoptedMemberships>?,
    val AdoptedDiscounts: ArrayList<AdoptedDiscounts>?,
    val BlockingKey: String?,
    val CurrencyId: Int?,
    val CurrencyIsoCode: String?,
    val DateTimeInMinHours: Int?,
    val DateTimeInMaxDays: Int?
)
