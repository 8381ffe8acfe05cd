package com.cymera.carsapp.entity.response.contract

/**
 * Every property is nullable with no default, so each read must handle null; dates stay raw
 * strings and amounts are plain Doubles, so parsing and rounding fall to callers.
 */
data class Contract (
     val ContractId: Int?,
     val ContractNumber: String?,
     val ModelId: Int?,
     val ModelName: String?,
     val CarImageId: String?,
     val CarImagePath: String?,
     val ModelYear: Int?,
     val PlateNo: String?,
     val CategoryId: Int?,
     val DateTimeOut: String?,
     val DateTimeIn: String?,
     val ExpectedDateTimeIn: String?,
     val ContractTotal: Double?,
     val PaidAmount: Double?,
     val RemainingAmount: Double?,
     val CurrencyId: Int?,
     val CurrencyIsoCode: String?,
     val PickupBranchId: Int?,
     val DropOffBranchId: Int?,
     val Status: String?,
     val StatusId: Int?,
     val IsExtendEnabled: Boolean?,
     val IsOnlinePaymentEnabled: Boolean?,
     val CurrentOdometer: Int?,
     val OutOdometer: Int?,
     val InOdometer: Int?,
     val ContractType: Int?,
     val CategoryName: String?,
     val PickupBranchName: String?,
     val DropOffBranchName: String?
)
