/*
 * Holds a settings record that Gson decodes from JSON, using each property name as its JSON key.
 */
package com.cymera.carsapp.entity.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null; only id is
 * renamed, from the key Id.
 */
data class AmyaliSetting (
    var AdvancedPaymentIndebtPeriodMonths: Int?,
    var AdvancedPaymentPercentage: Int?,
    var BranchId: Int?,
    var CreatedBy: Int?,
    var CreatedDate: String?,
    var Discount: Double?,
    var ExpiryMonths: Int?,
    var ExtraDailyFreeKm: Int?,
    var ExtraHourlyFreeKm: Int?,
    var FreeHours: Int?,
    var Logo: String?,
    var RedemptionPointConvertionFactor: Double?,
    var RedemptionPointExpiryMonths: Int?,
    var RedemptionPointFactor: Double?,
    var TierPointExpiryMonths: Int?,
    var TierPointFactor: Double?,
    var TierPointFrom: Int?,
    var TypeId: Int?,
    var TypeName: String?,
    var UpdatedBy: Int?,
    var UpdatedDate: String?,
    var MinimumContractsNumber: Int?,
    @SerializedName("Id") var id: Int?
)
