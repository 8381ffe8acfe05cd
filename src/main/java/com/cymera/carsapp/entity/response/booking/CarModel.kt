package com.cymera.carsapp.entity.response.booking

import java.io.Serializable

/**
 * Every property is nullable, so callers must handle absent values; Amount, DiscountDetails and
 * Label must also be Serializable for serialization to succeed.
 */
data class CarModel(
    val BookingKey:String?,
    val ModelName:String?,
    val ModelYear: Int?,
    val CategoryKey:String?,
    val CategoryName:String?,
    val TotalCostWithoutPayNowDiscount: Amount?,
    val TotalCost: Amount?,
    val TotalCostWithDiscounts: Amount?,
    val DailyRate: Amount?,
    val Discounts: ArrayList<DiscountDetails>?,
    val NumberOfDoors:String?,
    val NumberOfSeats: Int?,
    val IsAutomatic: Boolean?,
    val AirConditioning: Boolean?,
    val Luggage: Int?,
    val ImagePath:String?,
    val RateId:String?,
    val IsAvailable: Boolean?,
    val Label: Label?
):Serializable
