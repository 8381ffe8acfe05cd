package com.cymera.carsapp.entity.response.booking

import java.util.ArrayList

/**
 * Every field is nullable. A null CarModels list is not the same as an empty one.
 */
data class AvailableCars(
	val CarModels: ArrayList<CarModel>?,
	val DaysNo: Int?,
	val HoursNo: Int?,
	val IsPayLaterAllowed: Boolean?,
	val BookingPartnerId: Int?,
	val BookingChannelId: String?,
	val OutOfStockCarsFilter: OutOfStockCarsFilter?
)
