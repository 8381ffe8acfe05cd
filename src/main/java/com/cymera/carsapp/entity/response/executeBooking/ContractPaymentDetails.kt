/*
 * Describes a contract's payment state as Gson reads it from JSON: totals, paid and remaining
 * amounts, payment and insurance-deposit flags, line items, currency and wallet details. Every
 * field is nullable, so a missing key reads as null.
 */
package com.cymera.carsapp.entity.response.executeBooking

import com.google.gson.annotations.SerializedName
import com.cymera.carsapp.entity.response.booking.WalletPaymentDetails

import java.util.ArrayList

/**
 * Fields without SerializedName, such as MinimumAmounttoPay, are matched by their exact Kotlin
 * name. Renaming one changes the JSON key Gson looks for.
 */
data class ContractPaymentDetails(
    @SerializedName("TotalAmount") val totalAmount: Double?,
    @SerializedName("PaidAmount") val paidAmount: Double?,
    @SerializedName("RemainingAmount") val remainingAmount: Double?,
    val IsPaymentMandatory: Boolean?,
    val IsPartialAmountAllowed: Boolean?,
    val MinimumAmounttoPay: Double?,
    val PaymentGatewaySettingId: Int?,
    val IsNeedCheckMaintenance: Boolean?,
    @SerializedName("IsInsuranceDepositEnabled") val isInsuranceDepositEnabled: Boolean?,
    @SerializedName("InsuranceDepositAmount") val insuranceDepositAmount: Double?,
    @SerializedName("Items") val items: ArrayList<ContractItem>?,
    @SerializedName("Currency") val currency: Currency?,
    @SerializedName("WalletPaymentDetails") val walletPaymentDetails: WalletPaymentDetails?
)
