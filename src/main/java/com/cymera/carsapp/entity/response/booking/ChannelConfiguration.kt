/*
 * Holds one booking channel's settings as read from JSON by Gson: its name and id, excluded
 * countries and cities, flags for what a booking may do, payment options, and terms and logo URLs.
 */
package com.cymera.carsapp.entity.response.booking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChannelConfiguration(

    @SerializedName("ChannelName") var channelName : String?,
    var ExcludedCountries : String?,
    var ExcludedCities : String?  ,
    @SerializedName("BookingChannelId") var bookingChannelId  : String?  ,
    var UseModelYearForCarSelect  : Boolean?  ,
    var IsExtrasInfoProvided  : Boolean?  ,
    @SerializedName("IsDefaultChannel") var isDefaultChannel  : Boolean?  ,
    var EnableNotification  : Boolean?  ,
    var EnableSelfExecuteBooking  : Boolean?  ,
    var CanCancelBooking  : Boolean?  ,
    var CanEditBooking  : Boolean?  ,
    var CanChangeBookingStatus  : Boolean?  ,
    var CanPrintBooking  : Boolean?  ,
    var CanExecuteBooking  : Boolean?  ,
    var PaymentReferenceTypeId  : Int?  ,
    @SerializedName("TermsConditionsUrl") var termsConditionsUrl  : String?  ,
    @SerializedName("PaymentGatewaySettingId") var paymentGatewaySettingId  : Int?  ,
    var IsAirportFeesIncluded  : Boolean?  ,
    var IsGPSChildSeatCostIncluded  : Boolean?  ,
    var IsVATIncluded  : Boolean?  ,
    var IsArabicSupported  : Boolean?  ,
    @SerializedName("LogoUrl") var logoUrl  : String?  ,
    var IsApplePayEnabled : Boolean?,
    @SerializedName("IsSadadPayEnabled") var isSadadPayEnabled : Boolean?,
    var PaymentOption : Int?

) : Serializable
