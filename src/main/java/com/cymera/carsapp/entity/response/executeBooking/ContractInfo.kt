/*
 * Holds contract details parsed by Gson from a JSON response. Each SerializedName ties a property
 * to its JSON key. Every property is nullable, so a key missing from the payload leaves that value
 * null.
 */
package com.cymera.carsapp.entity.response.executeBooking

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The pickup and drop-off values come in pairs, out and in times with branch ids and names, next
 * to kilometre allowance and pricing. CurrencyId has no SerializedName, so Gson reads it from a
 * key spelled exactly CurrencyId.
 */
data class ContractInfo(
    @SerializedName("DateTimeOut") val dateTimeOut: String?,
    @SerializedName("DateTimeIn") val dateTimeIn: String?,
    @SerializedName("PickupBranchId") val pickupBranchId: Int?,
    @SerializedName("DropOffBranchId") val dropOffBranchId: Int?,
    @SerializedName("PickupBranchName") val pickupBranchName: String?,
    @SerializedName("DropOffBranchName") val dropOffBranchName: String?,
    @SerializedName("CarId") val carId: Int?,
    @SerializedName("FreeKm") val freeKm: Int?,
    @SerializedName("AdditionalKmPrice") val additionalKmPrice: Double?,
    @SerializedName("AdoptedMemberships") val adoptedMemberships: ArrayList<AdoptedMemberships>?,
    @SerializedName("AdoptedDiscounts") val adoptedDiscounts: ArrayList<AdoptedDiscounts>?,
    @SerializedName("BlockingKey") val blockingKey: String?,
    val CurrencyId: Int?,
    @SerializedName("CurrencyIsoCode") val currencyIsoCode: String?,
    @SerializedName("DateTimeInMinHours") val dateTimeInMinHours: Int?,
    @SerializedName("DateTimeInMaxDays") val dateTimeInMaxDays: Int?
)
