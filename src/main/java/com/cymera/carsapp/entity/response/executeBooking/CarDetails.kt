/*
 * Models one car offer that Gson parses from a booking response, with its pricing, colours and
 * image. It also has a locally chosen colour that is marked @Transient, so Gson neither reads nor
 * writes it.
 */
package com.cymera.carsapp.entity.response.executeBooking

import com.google.gson.annotations.SerializedName

data class CarDetails(val CategoryId: Int?,
                      @SerializedName("CategoryName") val categoryName: String?,
                      @SerializedName("ModelName") val modelName: String?,
                      @SerializedName("ManufactureYear") val manufactureYear: Int?,
                      @SerializedName("Colors") val colors:ArrayList<CarColor>?,
                      @SerializedName("ModelId") val modelId: Int?,
                      val PriceForDay: Double?,
                      @SerializedName("PriceForPeriod") val priceForPeriod: Double?,
                      val CurrencyId: Int?,
                      @SerializedName("CurrencyIsoCode") val currencyIsoCode: String?,
                      val DayNo: Int?,
                      val HourNo: Int?,
                      @SerializedName("CarImagePath") val carImagePath: String?, @SerializedName("IsPromoted") val isPromoted: Boolean?,
                    @kotlin.jvm.Transient var selectedColor:CarColor?)
