package com.cymera.carsapp.entity.response.executeBooking

import com.cymera.carsapp.entity.response.booking.WalletPaymentDetails

import java.util.ArrayList

/**
 * Every field is nullable, so callers must handle a missing total, amount, flag or currency
 * instead of assuming zero or false.
 */
data class ContractPaymentDetails(
    val TotalAmount: Double?,
    val PaidAmount: Double?,
    val RemainingAmount: Double?,
    val IsPaymentMandatory: Boolean?,
    val IsPartialAmountAllowed: Boolean?,
    val MinimumAmounttoPay: Double?,
    val PaymentGatewaySettingId: Int?,
    val IsNeedCheckMaintenance: Boolean?,
    val IsInsuranceDepositEnabled: Boolean?,
    val InsuranceDepositAmount: Double?,
    val Items: ArrayList<ContractItem>?,
    val Currency: Currency?,
    val WalletPaymentDetails: WalletPaymentDetails?
)
