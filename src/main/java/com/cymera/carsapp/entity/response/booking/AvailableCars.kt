/*
 * Groups a car search result: offered car models, rental length in days and hours, channel and
 * partner ids, and an out-of-stock filter, with every field nullable.
 */
package com.cymera.carsapp.entity.response.booking

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AvailableCars(
	@SerializedName("CarModels") val carModels: ArrayList<CarModel>?,
	@SerializedName("DaysNo") val daysNo: Int?,
	@SerializedName("HoursNo") val hoursNo: Int?,
	@SerializedName("IsPayLaterAllowed") val isPayLaterAllowed: Boolean?,
	val BookingPartnerId: Int?,
	@SerializedName("BookingChannelId") val bookingChannelId: String?,
	@SerializedName("OutOfStockCarsFilter") val outOfStockCarsFilter: OutOfStockCarsFilter?
)
