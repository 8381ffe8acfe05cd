/*
 * Holds one branch record that Gson reads from JSON, plus mutable fields the app fills in after
 * parsing, such as opening state, distance, duration and a map marker. Fields with @SerializedName
 * take that key; the others use their own property name as the JSON key. The class is
 * Serializable, so the whole object can be passed between components.
 */
package com.cymera.carsapp.entity.response

import com.google.gson.annotations.SerializedName
import com.google.android.gms.maps.model.Marker
import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps those
 * defaults for keys missing from the JSON, e.g. isSorted stays false and openingTime stays "". The
 * marker is transient, so Java serialization and Gson both skip it, and it comes back null after a
 * round trip. Coordinates arrive as strings and must be parsed before use. Data-class equals and
 * hashCode cover the mutable fields too, so changing isOpenNow or distance changes both.
 */
data class BranchInfo(

    @SerializedName("Id") val id: String?=null,
    @SerializedName("CityID") val cityID: Int?=null,
    val BranchTypeID: Int?=null,
    val IsActive: Boolean?=null,
    val Code: String?=null,
    var NameEN: String?=null,
    var NameAR: String?=null,
    @SerializedName("Mobile") val mobile: String?=null,
    val Fax: String?=null,
    @SerializedName("Address") var address: String?=null,
    @SerializedName("IsAirport") val isAirport: Boolean?=null,
    val Street: String?=null,
    val IsIndividualBookingEnabled: Boolean?=null,
    @SerializedName("IsOnlinePaymentEnabled") val isOnlinePaymentEnabled: Boolean?=null,
    @SerializedName("CoordinateLongitude") val coordinateLongitude: String?=null,
    @SerializedName("CoordinateLatitude") val coordinateLatitude: String?=null,
    @SerializedName("WorkingHours") val workingHours: ArrayList<WorkingHourInfo>?=null,
    @SerializedName("IsSorted") val isSorted: Boolean?=false,
    @SerializedName("DistanceToUser") val distanceToUser: Double?=null,
    @SerializedName("DistanceToOriginBranch") val distanceToOriginBranch: Double?=null,
    var days: ArrayList<WorkingHourInfo>?=null,
    val IsRenting: Boolean?=null,
    @SerializedName("Name") var name: String?=null,
    @SerializedName("BookingChannelId") val bookingChannelId: String?=null,
    val IsOPLContractEnabled: Boolean?=null,
    //not from API
    var isOpen24:Boolean=false,
    var isOpenNow:Boolean=false,
    var openingTime:String?="",
    var closingTime:String?="",
    @Transient var marker: Marker?=null,
    var distance: Long? = null,
    var distanceHumanReadable: String? = null,
    var todayName: String?=null,
    var durationHumanReadable: String? = null,
    var duration: Long? = null,
    var closingOpeningTimeStatus: String? = "",
    @SerializedName("CityName") val cityName: String?=null,
    val CountryName: String? = null,
    val CountryNameForTerms: String? =null,
    @SerializedName("CountryCode") val countryCode: String? =null,
    val Currency: String? =null,
    val CurrencyIsoCode: String? = null,
    val CurrencyId: Int?=null,
    val Email: String?=null,
    val IATACode: String?=null,
    val TermConditionUrl: String?=null,
    @SerializedName("IsPayNowPaymentEnabled") val allowPayNow: Boolean?=null,
    val BookingPartnerId: Int? = null,
    ):Serializable{
}
