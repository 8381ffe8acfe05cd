/*
 * Holds one rental contract as Gson reads it from a JSON response, with vehicle, dates, amounts,
 * currency, branches, status and odometer readings. Every property is nullable, so a key missing
 * from the JSON leaves that property null instead of failing the parse.
 */
package com.cymera.carsapp.entity.response.contract

import com.google.gson.annotations.SerializedName

data class Contract (
     @SerializedName("ContractId") val contractId: Int?,
     @SerializedName("ContractNumber") val contractNumber: String?,
     val ModelId: Int?,
     @SerializedName("ModelName") val modelName: String?,
     val CarImageId: String?,
     @SerializedName("CarImagePath") val carImagePath: String?,
     @SerializedName("ModelYear") val modelYear: Int?,
     @SerializedName("PlateNo") val plateNo: String?,
     val CategoryId: Int?,
     @SerializedName("DateTimeOut") val dateTimeOut: String?,
     @SerializedName("DateTimeIn") val dateTimeIn: String?,
     @SerializedName("ExpectedDateTimeIn") val expectedDateTimeIn: String?,
     @SerializedName("ContractTotal") val contractTotal: Double?,
     @SerializedName("PaidAmount") val paidAmount: Double?,
     @SerializedName("RemainingAmount") val remainingAmount: Double?,
     val CurrencyId: Int?,
     @SerializedName("CurrencyIsoCode") val currencyIsoCode: String?,
     @SerializedName("PickupBranchId") val pickupBranchId: Int?,
     val DropOffBranchId: Int?,
     @SerializedName("Status") val status: String?,
     @SerializedName("StatusId") val statusId: Int?,
     @SerializedName("IsExtendEnabled") val isExtendEnabled: Boolean?,
     @SerializedName("IsOnlinePaymentEnabled") val isOnlinePaymentEnabled: Boolean?,
     val CurrentOdometer: Int?,
     @SerializedName("OutOdometer") val outOdometer: Int?,
     @SerializedName("InOdometer") val inOdometer: Int?,
     val ContractType: Int?,
     val CategoryName: String?,
     @SerializedName("PickupBranchName") val pickupBranchName: String?,
     @SerializedName("DropOffBranchName") val dropOffBranchName: String?
)
