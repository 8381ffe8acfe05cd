package com.cymera.carsapp.entity.response

import com.cymera.carsapp.entity.request.booking.ExtraBody
import com.cymera.carsapp.entity.response.booking.Amount
import com.cymera.carsapp.entity.response.booking.CarModel
import java.io.Serializable

/**
 * Java serialization of this object throws NotSerializableException unless the non-null Amount,
 * CarModel and ExtraBody values are Serializable too. Every field is nullable, so readers must
 * handle missing values. Only AllowCancel and AllowEdit can change after construction, which also
 * changes equals and hashCode.
 */
data class OfflineBooking(
        val Id: String?,
        val BookingNumber: String?,
        val BookingDate: String?,
        val Status: String?,
        val StatusId: Int?,
        val CustomerId: Int?,
        val CustomerName: String?,
        val StartDate: String?,
        val EndDate: String?,
        val CheckoutBranchId: String?,
        val CheckoutBranchName: String?,
        val CheckInBranchId: String?,
        val CheckInBranchName: String?,
        val BookingFrom: Int?,
        val RateId: String?,
        val BookingChannelId: String?,
        var AllowCancel: Boolean?,
        var AllowEdit: Boolean?,
        val AllowExecute: Boolean?,
        val AllowPay: Boolean?,
        val TotalCost: Amount?,
        val AllowPayNowOption: Boolean?,
        val AllowPayLaterOption: Boolean?,
        val TotalCostWithoutPayNowDiscount: Amount?,
        val TotalCostWithDiscounts: Amount?,
        val PaidAmount: Amount?,
        val CarModel: CarModel?,
        val OfferIds: java.util.ArrayList<Int>?,
        val Extras: java.util.ArrayList<ExtraBody>?,
        val MembershipSettingId: Int?,
        val MembershipSettingName: String?,
        val CountryId: Int?
) : Serializable
