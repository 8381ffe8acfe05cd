/*
 * Holds tracker readings and GPS position; without @SerializedName, Gson matches JSON keys to the
 * property names exactly as spelled.
 */
package com.cymera.carsapp.entity.response.roadAssistance

data class PayloadData(
    val server_time: Long?,
    val Sensor_TotalDistance: Int?,
    val Latitude_GPS: Double?,
    val Longitude_GPS: Double?,
    val Sensor_VBAT: Int?,
    val Sensor_doors_rl: Int?,
    val Sensor_VCC: Int?,
    val valid: Boolean?,
    val unitId: String?,
    val imei: String?,
    val tracker_time: Long?
)
