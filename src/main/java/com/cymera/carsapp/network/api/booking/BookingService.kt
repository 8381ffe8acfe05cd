/*
 * Declares the Retrofit endpoints for the booking flow: coupon checks, pricing, car and extras
 * lookup, branch search, channel configuration, and creating, reading and cancelling bookings.
 * Every method is a suspend call returning Response, so a non-2xx status is reported through that
 * wrapper instead of being thrown. Most query arguments are nullable, and Retrofit omits a @Query
 * whose value is null, so passing null drops that filter from the URL.
 */
package com.cymera.carsapp.network.api.booking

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

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface BookingService {
    @POST("Booking/Coupon")
    suspend fun validateCoupon(@Body couponObject: CouponObject): Response<CouponResponse>

    /**
     * This POST shares the Booking/Booking path with getBookingProfile's GET, and the two are
     * distinguished only by HTTP method.
     */
    @POST("Booking/Booking")
    suspend fun createBooking(@Body body: CreateBookingRequest): Response<CreateBookingResponse>

    @POST("Booking/Amount")
    suspend fun calculateBookingBillingInfo(@Body body: BookingBillingInfoRequest): Response<BookingBillingInfoResponse>

    /**
     * bookingStatuses is sent as one Statuses string, so any combining of several statuses has to
     * be done by the caller before this call.
     */
    @GET("Booking/Bookings")
    suspend fun getCustomerBookings(@Query("Statuses") bookingStatuses: String?): Response<BookingsResponse>

    @GET("Booking/Booking")
    suspend fun getBookingProfile(
        @Query("bookingId") bookingId: String?,
        @Query("bookingChannelId") bookingChannelId: String?
    ): Response<BookingResponse>

    @GET("Booking/Cars")
    suspend fun getAvailableCars(
        @Query("checkOutBranchId") pickupBranchId: String?,
        @Query("dateTimeOut") pickupDate: String?,
        @Query("checkInBranchId") dropOffBranchId: String?,
        @Query("dateTimeIn") dropOffDate: String?,
        @Query("countryId") countryCode: String?,
        @Query("bookingKey") bookingKey: String?,
        @Query("bookingChannelId") bookingChannelId: String?
    ): Response<AvailableCarsResponse>

    /**
     * This call uses POST to read the extras list, so its criteria travel in the ExtraRequestBody
     * rather than as query parameters.
     */
    @POST("Booking/Extras")
    suspend fun getExtras(@Body body: ExtraRequestBody): Response<ExtrasResponse>

    @GET("Booking/ChannelsConfiguration")
    suspend fun requestChannelsConfigurations(): Response<ChannelConfigurationResponse>

    @GET("Booking/OfflineBooking")
    suspend fun getBookingByIdAndLastName(
        @Query("bookingNumber") bookingNumber: String?,
        @Query("customerLastName") lastName: String?
    ): Response<OfflineBookingResponse>

    /**
     * Here bookingId and pickupBranchId are Int, while most other calls take ids as String. Either
     * way they end up as text in the query string.
     */
    @GET("Booking/Branches")
    suspend fun quickSearchForBranch(
        @Query("searchCriteria") searchCriteria: String?,
        @Query("countryCode") countryCode: String?,
        @Query("bookingChannelId") bookingChannelId: String?,
        @Query("bookingId") bookingId: Int?,
        @Query("pickupBranchId") pickupBranchId: Int?
    ): Response<BranchResponse>

    @GET("Booking/CancelPenalty")
    suspend fun getCancelBookingPenalty(
        @Query("bookingId") bookingId: String?
    ): Response<CancelBookingPenaltyResponse>

    /**
     * getCancelBookingPenalty takes the same bookingId, but nothing in this interface requires
     * calling it before this PATCH.
     */
    @PATCH("Booking/Cancel")
    suspend fun cancelBooking(
        @Query("bookingId") bookingId: String?,
        @Query("bookingChannelId") bookingChannelId: String?
    ): Response<NoResultResponse>

    /**
     * Unlike getAvailableCars, this call sends its pickup and drop-off values under keys that
     * match the parameter names, and it takes the ids as Int.
     */
    @GET("Booking/NearestAvailableCarBranches")
    suspend fun requestNearestAvailableCarBranches(
        @Query("pickupBranchId") pickupBranchId: Int?,
        @Query("pickupDate") pickupDate: String?,
        @Query("dropOffDate") dropOffDate: String?,
        @Query("bookingId") bookingId: Int?,
        @Query("modelId") modelId: Int?,
        @Query("year") year: Int?
    ): Response<BranchResponse>
}
