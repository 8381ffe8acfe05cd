package com.cymera.carsapp.entity.response

import com.google.android.gms.maps.model.Marker
import java.io.Serializable
import java.util.ArrayList

/**
 * Every property has a default, so absent response fields stay null. Equality covers all
 * properties, including locally computed ones, so one branch with different distance or open-state
 * values compares unequal. marker is transient because Marker is not Serializable; it is lost when
 * the object is serialized and comes back null.
 */
data class BranchInfo(

    val Id: String?=null,
    val CityID: Int?=null,
    val BranchTypeID: Int?=null,
    val IsActive: Boolean?=null,
    val Code: String?=null,
    var NameEN: String?=null,
    var NameAR: String?=null,
    val Mobile: String?=null,
    val Fax: String?=null,
    var Address: String?=null,
    val IsAirport: Boolean?=null,
    val Street: String?=null,
    val IsIndividualBookingEnabled: Boolean?=null,
    val IsOnlinePaymentEnabled: Boolean?=null,
    val CoordinateLongitude: String?=null,
    val CoordinateLatitude: String?=null,
    val WorkingHours: ArrayList<WorkingHourInfo>?=null,
    val IsSorted: Boolean?=false,
    val DistanceToUser: Double?=null,
    val DistanceToOriginBranch: Double?=null,
    var days: ArrayList<WorkingHourInfo>?=null,
    val IsRenting: Boolean?=null,
    var Name: String?=null,
    val BookingChannelId: String?=null,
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
    val CityName: String?=null,
    val CountryName: String? = null,
    val CountryNameForTerms: String? =null,
    val CountryCode: String? =null,
    val Currency: String? =null,
    val CurrencyIsoCode: String? = null,
    val CurrencyId: Int?=null,
    val Email: String?=null,
    val IATACode: String?=null,
    val TermConditionUrl: String?=null,
    val IsPayNowPaymentEnabled: Boolean?=null,
    val BookingPartnerId: Int? = null,
    ):Serializable{
}
