/*
 * Sends all booking-related server requests from one object. For each request, a method creates a
 * BookingService through ServiceFactory and passes the call, with the expected response class, to
 * NetworkCall.makeCall. The method then returns the LiveData of ServerCallBack that makeCall
 * produces, so callers observe the outcome. Parameters go to the service unchanged, nulls
 * included. Only the channels configuration keeps state between calls, stored in
 * DataSessionManager; every other method starts a new request each time.
 */
package com.cymera.carsapp.repository

import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.request.CouponObject
import com.cymera.carsapp.entity.request.booking.BookingBillingInfoRequest
import com.cymera.carsapp.entity.request.booking.CreateBookingRequest
import com.cymera.carsapp.entity.request.booking.ExtraRequestBody
import com.cymera.carsapp.entity.response.BranchResponse
import com.cymera.carsapp.entity.response.CouponResponse
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.entity.response.OfflineBookingResponse
import com.cymera.carsapp.entity.response.booking.AvailableCarsResponse
import com.cymera.carsapp.entity.response.booking.BookingBillingInfoResponse
import com.cymera.carsapp.entity.response.booking.BookingResponse
import com.cymera.carsapp.entity.response.booking.BookingsResponse
import com.cymera.carsapp.entity.response.booking.CancelBookingPenaltyResponse
import com.cymera.carsapp.entity.response.booking.ChannelConfigurationResponse
import com.cymera.carsapp.entity.response.booking.CreateBookingResponse
import com.cymera.carsapp.entity.response.booking.ExtrasResponse
import com.cymera.carsapp.network.api.booking.BookingService
import com.cymera.carsapp.network.networkCall.NetworkCall
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.network.retrofit.ServiceFactory
import com.cymera.carsapp.util.DataSessionManager

object BookingRepo
{

     // Both this search and getNearestAvailableCarBranches are parsed as BranchResponse, so one
     // observer type can handle either result.
     fun quickSearchForBranch( searchCriteria: String?, countryCode: String?, bookingChannelId: String?,bookingId:Int?,pickupBranchId:Int?
     ) = NetworkCall.makeCall(BranchResponse::class.java)
     {
          val service = ServiceFactory.create(BookingService::class.java)
          return@makeCall service.quickSearchForBranch(searchCriteria, countryCode, bookingChannelId,bookingId,pickupBranchId)
     }

     // Either serves a copy of the stored successful result or starts a new request and stores its
     // LiveData in DataSessionManager for the next caller to check.
     fun requestChannelsConfiguration(): MutableLiveData<ServerCallBack<ChannelConfigurationResponse>>
     {
          val channelsConfiguration :MutableLiveData<ServerCallBack<ChannelConfigurationResponse>>
          // Reuse the cached configuration while its last request succeeded
          if(DataSessionManager.channelsConfiguration != null &&
               DataSessionManager.channelsConfiguration?.value?.status == ServerCallBack.Status.SUCCESS)
          {
               // A new LiveData holding the cached value is handed out rather than the stored one,
               // so the caller's observer receives that value as soon as it subscribes.
               channelsConfiguration = MutableLiveData()
               // Setting value directly is a synchronous LiveData update, which LiveData allows
               // only on the main thread.
               channelsConfiguration.value =DataSessionManager.channelsConfiguration?.value
          }else{
               // A miss covers three cases: no stored request, a stored one still pending, or one
               // that failed. For example, a second call made before the first response arrives
               // finds a non-SUCCESS status and starts another request, which then replaces the
               // stored one.
               channelsConfiguration = NetworkCall.makeCall(ChannelConfigurationResponse::class.java)
               {
                    val service = ServiceFactory.create(BookingService::class.java)
                    // The last expression of the lambda is its result, the same as the
                    // return@makeCall form used in the other methods.
                    service.requestChannelsConfigurations()
               }
               // The LiveData is stored before its response arrives, so its status is read later,
               // on the next call.
               DataSessionManager.channelsConfiguration = channelsConfiguration
          }

          return channelsConfiguration
     }
     // Arguments are passed to the service in the same order they are received; a swap of the
     // pickup and drop-off values here would not be caught by the compiler because they are all
     // String?.
     fun getAvailableCars( pickupBranchId: String?,pickUpDate: String?, dropOffBranchId: String?,dropOffDate: String?
                           ,countryCode:String?,bookingKey:String?,bookingChannelId:String?) = NetworkCall.makeCall(AvailableCarsResponse::class.java)
     {
          val service = ServiceFactory.create(BookingService::class.java)
          return@makeCall service.getAvailableCars(pickupBranchId, pickUpDate, dropOffBranchId, dropOffDate,countryCode,bookingKey,bookingChannelId)
     }

     // Extras, billing info and booking creation all send a single request body object instead of
     // separate parameters.
     fun getExtras(body: ExtraRequestBody) = NetworkCall.makeCall(ExtrasResponse::class.java)
     {
          val service = ServiceFactory.create(BookingService::class.java)
          return@makeCall service.getExtras(body)
     }

     fun calculateBookingBillingInfo(body: BookingBillingInfoRequest) = NetworkCall.makeCall(BookingBillingInfoResponse::class.java)
     {
          val service = ServiceFactory.create(BookingService::class.java)
          return@makeCall service.calculateBookingBillingInfo(body)
     }

     fun createBooking(body: CreateBookingRequest) = NetworkCall.makeCall(CreateBookingResponse::class.java)
     {
          val service = ServiceFactory.create(BookingService::class.java)
          return@makeCall service.createBooking(body)
     }

     // The statuses are passed on as one string without splitting or checking.
     fun getCustomerBookings(bookingStatuses: String?) = NetworkCall.makeCall(BookingsResponse::class.java)
     {
          val service = ServiceFactory.create(BookingService::class.java)
          return@makeCall service.getCustomerBookings(bookingStatuses)
     }

     // The result is parsed as NoResultResponse.
     fun cancelBooking(bookingId: String?, bookingChannelId:String?)  =
          NetworkCall.makeCall(NoResultResponse::class.java)
          {
               val service = ServiceFactory.create(BookingService::class.java)
               return@makeCall service.cancelBooking(bookingId, bookingChannelId)
          }

     fun getCancelBookingPenalty(bookingId: String?) = NetworkCall.makeCall(CancelBookingPenaltyResponse::class.java)
     {
          val service = ServiceFactory.create(BookingService::class.java)
          return@makeCall service.getCancelBookingPenalty(bookingId)
     }

     fun getBookingProfile(bookingId: String?, bookingChannelId: String?) = NetworkCall.makeCall(BookingResponse::class.java)
     {
          val service = ServiceFactory.create(BookingService::class.java)
          return@makeCall service.getBookingProfile(bookingId, bookingChannelId)
     }

     // The return type is written out here, but it is the same LiveData of ServerCallBack that
     // makeCall returns for the other methods.
     fun getBookingByIdAndLastName(bookingNumber: String?, lastName: String?): MutableLiveData<ServerCallBack<OfflineBookingResponse>> = NetworkCall.makeCall(OfflineBookingResponse::class.java)
     {
          val service = ServiceFactory.create(BookingService::class.java)
          return@makeCall service.getBookingByIdAndLastName(bookingNumber, lastName)
     }
     fun validateCoupon(couponObject: CouponObject) = NetworkCall.makeCall(CouponResponse::class.java)
     {
          val service = ServiceFactory.create(BookingService::class.java)
          return@makeCall service.validateCoupon(couponObject)
     }


     // The Int? ids and the date strings are passed in this order, so the service's parameter
     // order must match.
     fun getNearestAvailableCarBranches( pickupBranchId: Int?,  pickUpDate: String?,
                                         dropOffDate: String?, bookingId: Int?,modelId:Int?,year:Int?)
          =NetworkCall.makeCall(BranchResponse::class.java)
     {
          val service = ServiceFactory.create(BookingService::class.java)
          return@makeCall service.requestNearestAvailableCarBranches( pickupBranchId, pickUpDate,
               dropOffDate, bookingId,modelId,year)
     }
}
