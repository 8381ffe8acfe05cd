package com.cymera.carsapp.entity.response.booking

import java.io.Serializable

/**
 * Every property is a nullable var, so callers must handle null separately from false or zero.
 * Serializable works here because every property is a String, Boolean or Int, all themselves
 * serializable.
 */
data class ChannelConfiguration(

    var ChannelName : String?,
    var ExcludedCountries : String?,
    var ExcludedCities : String?  ,
    var BookingChannelId  : String?  ,
    var UseModelYearForCarSelect  : Boolean?  ,
    var IsExtrasInfoProvided  : Boolean?  ,
    var IsDefaultChannel  : Boolean?  ,
    var EnableNotification  : Boolean?  ,
    var EnableSelfExecuteBooking  : Boolean?  ,
    var CanCancelBooking  : Boolean?  ,
    var CanEditBooking  : Boolean?  ,
    var CanChangeBookingStatus  : Boolean?  ,
    var CanPrintBooking  : Boolean?  ,
    var CanExecuteBooking  : Boolean?  ,
    var PaymentReferenceTypeId  : Int?  ,
    var TermsConditionsUrl  : String?  ,
    var PaymentGatewaySettingId  : Int?  ,
    var IsAirportFeesIncluded  : Boolean?  ,
    var IsGPSChildSeatCostIncluded  : Boolean?  ,
    var IsVATIncluded  : Boolean?  ,
    var IsArabicSupported  : Boolean?  ,
    var LogoUrl  : String?  ,
    var IsApplePayEnabled : Boolean?,
    var IsSadadPayEnabled : Boolean?,
    var PaymentOption : Int?

) : Serializable
