/*
 * Holds one booking parsed by Gson from a JSON response, with its dates, branches, amounts, car
 * model, extras and the flags that govern which actions it permits. Annotated properties take
 * their JSON key from @SerializedName, while unannotated ones such as BookingDate or RateId match
 * a key spelled exactly like the property. Every property is nullable because Gson leaves any key
 * absent from the JSON as null. channelConfiguration is @Transient, so neither Gson nor Java
 * serialization reads or writes it, and it stays null until assigned.
 */
package com.cymera.carsapp.entity.response.booking

import com.google.gson.annotations.SerializedName
import com.cymera.carsapp.entity.request.booking.ExtraBody
import java.io.Serializable

/**
 * Java serialization of a Booking also needs the nested Amount, CarModel and ExtraBody values to
 * be Serializable. allowCancel and allowEdit are var, so unlike the other flags they can be
 * changed on an existing instance.
 */
data class Booking(
    @SerializedName("Id") val id: String?,
    @SerializedName("BookingNumber") val bookingNumber: String?,
    val BookingDate: String?,
    @SerializedName("BookingDescription") val bookingDescription: String?,
    val CustomerName: String?,
    @SerializedName("Status") val status: String?,
    @SerializedName("StatusId") val statusId: Int?,
    @SerializedName("StartDate") val startDate: String?,
    @SerializedName("EndDate") val endDate: String?,
    @SerializedName("TotalAmount") val totalAmount: Amount?,
    @SerializedName("TotalPaidAmount") val totalPaidAmount: Amount?,
    @SerializedName("CheckoutBranchId") val checkoutBranchId: String?,
    @SerializedName("CheckoutBranchName") val checkoutBranchName: String?,
    @SerializedName("CheckInBranchId") val checkInBranchId: String?,
    @SerializedName("CheckInBranchName") val checkInBranchName: String?,
    val BookingFrom: Int?,
    val LastRefreshDate: String?,
    @SerializedName("CarImagePath") val carImagePath: String?,
    @SerializedName("CarModel") val carModel: CarModel?,
    val OfferIds:ArrayList<Int>?,
    @SerializedName("Extras") val extras:ArrayList<ExtraBody>?,
    @SerializedName("AllowCancel") var allowCancel: Boolean?,
    @SerializedName("AllowEdit") var allowEdit: Boolean?,
    @SerializedName("AllowExecute") val allowExecute: Boolean?,
    @SerializedName("AllowPay") val allowPay: Boolean?,
    val RateId: String?,
    @SerializedName("BookingChannelId") val bookingChannelId: String?,
    @Transient var channelConfiguration: ChannelConfiguration?,
    @SerializedName("AllowPayNowOption") val allowPayNowOption: Boolean?,
    @SerializedName("AllowPayLaterOption") val allowPayLaterOption: Boolean?,
    val TotalCost: Amount?,
    @SerializedName("TotalCostWithoutPayNowDiscount") val totalCostWithoutPayNowDiscount: Amount?,
    @SerializedName("TotalCostWithDiscounts") val totalCostWithDiscounts: Amount?,
    @SerializedName("PaidAmount") val paidAmount: Amount?,
    val MembershipSettingId: Int?,
    val MembershipSettingName: String?,
    val TermConditionUrl: String?,
    val CountryId:Int?,

    ) : Serializable
