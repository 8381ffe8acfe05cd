package com.cymera.carsapp.entity.response.booking

import com.cymera.carsapp.entity.request.booking.ExtraBody
import java.io.Serializable

/**
 * Implements Serializable, so every non-transient field type, including Amount, CarModel and
 * ExtraBody, must be Serializable too, or writing fails with NotSerializableException.
 * channelConfiguration is transient, so it is skipped and comes back null after deserialization.
 */
data class Booking(
    val Id: String?,
    val BookingNumber: String?,
    val BookingDate: String?,
    val BookingDescription: String?,
    val CustomerName: String?,
    val Status: String?,
    val StatusId: Int?,
    val StartDate: String?,
    val EndDate: String?,
    val TotalAmount: Amount?,
    val TotalPaidAmount: Amount?,
    val CheckoutBranchId: String?,
    val CheckoutBranchName: String?,
    val CheckInBranchId: String?,
    val CheckInBranchName: String?,
    val BookingFrom: Int?,
    val LastRefreshDate: String?,
    val CarImagePath: String?,
    val CarModel: CarModel?,
    val OfferIds:ArrayList<Int>?,
    val Extras:ArrayList<ExtraBody>?,
    var AllowCancel: Boolean?,
    var AllowEdit: Boolean?,
    val AllowExecute: Boolean?,
    val AllowPay: Boolean?,
    val RateId: String?,
    val BookingChannelId: String?,
    @Transient var channelConfiguration: ChannelConfiguration?,
    val AllowPayNowOption: Boolean?,
    val AllowPayLaterOption: Boolean?,
    val TotalCost: Amount?,
    val TotalCostWithoutPayNowDiscount: Amount?,
    val TotalCostWithDiscounts: Amount?,
    val PaidAmount: Amount?,
    val MembershipSettingId: Int?,
    val MembershipSettingName: String?,
    val TermConditionUrl: String?,
    val CountryId:Int?,

    ) : Serializable
