/*
 * Describes one car offer in a booking response, filled by Gson from JSON with PascalCase keys.
 * Fields without @SerializedName match only when the JSON key equals the property name exactly,
 * for example NumberOfDoors.
 */
package com.cymera.carsapp.entity.response.booking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable because Gson leaves missing keys null. Java serialization also needs
 * Amount, DiscountDetails and Label to be Serializable. The JvmName targets turn the Kotlin
 * getters isAutomatic() and isAvailable() into getIsAutomatic() and getIsAvailable().
 */
data class CarModel(
    @SerializedName("BookingKey") val bookingKey:String?,
    @SerializedName("ModelName") val modelName:String?,
    @SerializedName("ModelYear") val modelYear: Int?,
    @SerializedName("CategoryKey") val categoryKey:String?,
    @SerializedName("CategoryName") val categoryName:String?,
    @SerializedName("TotalCostWithoutPayNowDiscount") val totalCostWithoutPayNowDiscount: Amount?,
    @SerializedName("TotalCost") val totalCost: Amount?,
    @SerializedName("TotalCostWithDiscounts") val totalCostWithDiscounts: Amount?,
    @SerializedName("DailyRate") val dailyRate: Amount?,
    @SerializedName("Discounts") val discounts: ArrayList<DiscountDetails>?,
    val NumberOfDoors:String?,
    val NumberOfSeats: Int?,
    @get:JvmName("getIsAutomatic") @SerializedName("IsAutomatic") val isAutomatic: Boolean?,
    val AirConditioning: Boolean?,
    val Luggage: Int?,
    @SerializedName("ImagePath") val imagePath:String?,
    @SerializedName("RateId") val rateId:String?,
    @get:JvmName("getIsAvailable") @SerializedName("IsAvailable") val isAvailable: Boolean?,
    @SerializedName("Label") val label: Label?
):Serializable
