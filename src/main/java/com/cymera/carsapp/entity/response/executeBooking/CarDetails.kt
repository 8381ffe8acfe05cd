package com.cymera.carsapp.entity.response.executeBooking

/**
 * Every server field is nullable. selectedColor is the only mutable property; its JVM field is
 * transient, yet it still counts in equals, hashCode and copy.
 */
data class CarDetails(val CategoryId: Int?,
                      val CategoryName: String?,
                      val ModelName: String?,
                      val ManufactureYear: Int?,
                      val Colors:ArrayList<CarColor>?,
                      val ModelId: Int?,
                      val PriceForDay: Double?,
                      val PriceForPeriod: Double?,
                      val CurrencyId: Int?,
                      val CurrencyIsoCode: String?,
                      val DayNo: Int?,
                      val HourNo: Int?,
                      val CarImagePath: String?, val IsPromoted: Boolean?,
                    @kotlin.jvm.Transient var selectedColor:CarColor?)
