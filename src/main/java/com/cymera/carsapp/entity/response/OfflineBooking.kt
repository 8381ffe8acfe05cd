/*
 * Holds one booking record as parsed by Gson from JSON whose keys are PascalCase, with money
 * values as Amount, the car as CarModel and extras as ExtraBody lists. Every property is nullable,
 * so a key missing from the JSON leaves its property null and readers must handle that case. The
 * class is Serializable, so Java serialization of an instance succeeds only if the Amount,
 * CarModel and ExtraBody values it holds are Serializable too.
 */
package com.cymera.carsapp.entity.response

import com.google.gson.annotations.SerializedName
import com.cymera.carsapp.entity.request.booking.ExtraBody
import com.cymera.carsapp.entity.response.booking.Amount
import com.cymera.carsapp.entity.response.booking.CarModel
import java.io.Serializable

/**
 * Only allowCancel and allowEdit are var, so they can be changed after parsing while the other
 * properties stay fixed. The generated equals and hashCode cover all 32 properties, and this
 * includes those two flags. Changing either flag therefore changes equality and the hash, which
 * matters if an instance is used as a map key or kept in a set.
 */
data class OfflineBooking(
        @SerializedName("Id") val id: String?,
        @SerializedName("BookingNumber") val bookingNumber: String?,
        @SerializedName("BookingDate") val bookingDate: String?,
        @SerializedName("Status") val status: String?,
        @SerializedName("StatusId") val statusId: Int?,
        @SerializedName("CustomerId") val customerId: Int?,
        @SerializedName("CustomerName") val customerName: String?,
        @SerializedName("StartDate") val startDate: String?,
        @SerializedName("EndDate") val endDate: String?,
        @SerializedName("CheckoutBranchId") val checkoutBranchId: String?,
        @SerializedName("CheckoutBranchName") val checkoutBranchName: String?,
        @SerializedName("CheckInBranchId") val checkInBranchId: String?,
        @SerializedName("CheckInBranchName") val checkInBranchName: String?,
        @SerializedName("BookingFrom") val bookingFrom: Int?,
        @SerializedName("RateId") val rateId: String?,
        @SerializedName("BookingChannelId") val bookingChannelId: String?,
        @SerializedName("AllowCancel") var allowCancel: Boolean?,
        @SerializedName("AllowEdit") var allowEdit: Boolean?,
        @SerializedName("AllowExecute") val allowExecute: Boolean?,
        @SerializedName("AllowPay") val allowPay: Boolean?,
        @SerializedName("TotalCost") val totalCost: Amount?,
        @SerializedName("AllowPayNowOption") val allowPayNowOption: Boolean?,
        @SerializedName("AllowPayLaterOption") val allowPayLaterOption: Boolean?,
        @SerializedName("TotalCostWithoutPayNowDiscount") val totalCostWithoutPayNowDiscount: Amount?,
        @SerializedName("TotalCostWithDiscounts") val totalCostWithDiscounts: Amount?,
        @SerializedName("PaidAmount") val paidAmount: Amount?,
        @SerializedName("CarModel") val carModel: CarModel?,
        @SerializedName("OfferIds") val offerIds: java.util.ArrayList<Int>?,
        @SerializedName("Extras") val extras: java.util.ArrayList<ExtraBody>?,
        @SerializedName("MembershipSettingId") val membershipSettingId: Int?,
        @SerializedName("MembershipSettingName") val membershipSettingName: String?,
        @SerializedName("CountryId") val countryId: Int?
) : Serializable
