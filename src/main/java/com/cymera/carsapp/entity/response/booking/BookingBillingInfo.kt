package com.cymera.carsapp.entity.response.booking

import com.google.gson.annotations.SerializedName

/**
 * The priced booking. Every field is nullable; a null "included" flag leaves its note as the
 * layout set it.
 */
data class BookingBillingInfo(
    @SerializedName("TotalCost") val totalCost: Amount?,
    @SerializedName("TotalCostWithDiscounts") val totalCostWithDiscounts: Amount?,
    @SerializedName("AmountToPay") val amountToPay: Amount?,
    @SerializedName("Currency") val currency: Currency?,
    @SerializedName("Items") val items: ArrayList<ContractItemDetails>?,
    @SerializedName("IsAirportFeesIncluded") val isAirportFeesIncluded: Boolean?,
    @SerializedName("IsGPSCostIncluded") val isGPSCostIncluded: Boolean?,
    @SerializedName("IsVATIncluded") val isVATIncluded: Boolean?,
    @SerializedName("IsChildSeatCostIncluded") val isChildSeatCostIncluded: Boolean?,
    @SerializedName("WalletPaymentDetails") val walletPaymentDetails: WalletPaymentDetails?
)
