/*
 * Holds one booking and the user's location, and turns them into requests for cancelling, checking
 * the cancel penalty, validating execution and reloading the profile. It also copies the booking
 * into two shared singletons. BookingCycleModel is wiped and refilled so the booking and payment
 * flow can resume from this booking. ExecuteBookingCycleModel gets the branch, date and coordinate
 * fields that execution needs. prepareBooking, or a direct assignment, must set booking first,
 * because every method that reads it sends nulls otherwise.
 */
package com.cymera.carsapp.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.entity.model.ExecuteBookingCycleModel
import com.cymera.carsapp.entity.request.executeBooking.ValidateExecuteBookingRequest
import com.cymera.carsapp.entity.response.BranchInfo
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.entity.response.booking.Booking
import com.cymera.carsapp.entity.response.booking.BookingResponse
import com.cymera.carsapp.entity.response.booking.CancelBookingPenaltyResponse
import com.cymera.carsapp.entity.response.booking.Extra
import com.cymera.carsapp.entity.response.executeBooking.ValidateExecuteBookingResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.BookingRepo
import com.cymera.carsapp.repository.ExecuteBookingRepo
import com.cymera.carsapp.util.DateUtil

import java.util.ArrayList

class BookingProfileViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Source for cancelBooking, validateExecuteBooking and saveRequiredDataInExecuteCycleModel;
     * none of them check it for null.
     */
    var booking: Booking? = null
    var userLocation: LatLng? = null

    fun prepareBooking(bookingResponse: Booking) {
        booking = bookingResponse
    }

    /**
     * Uses the stored booking's id and channel, so with no booking set both arguments are null.
     */
    fun cancelBooking(): MutableLiveData<ServerCallBack<NoResultResponse>> {
        return BookingRepo.cancelBooking(
            bookingId = booking?.id,
            bookingChannelId = booking?.bookingChannelId
        )
    }

    fun getCancelBookingPenalty(bookingId: String?): MutableLiveData<ServerCallBack<CancelBookingPenaltyResponse>> {
        return BookingRepo.getCancelBookingPenalty(bookingId = bookingId)
    }

    /**
     * Coordinates are sent as strings, and as empty strings when the location is unknown, instead
     * of being left out.
     */
    fun validateExecuteBooking(): MutableLiveData<ServerCallBack<ValidateExecuteBookingResponse>> =
        ExecuteBookingRepo.validateExecuteBooking(
            body = ValidateExecuteBookingRequest(
                BookingId = booking?.id?.toInt(),
                SourceLatitude = userLocation?.latitude?.toString() ?: "",
                SourceLongitude = userLocation?.longitude?.toString() ?: ""
            )
        )


    fun getBookingProfile(
        bookingId: String?,
        bookingChannelId: String?
    ): MutableLiveData<ServerCallBack<BookingResponse>> {
        return BookingRepo.getBookingProfile(
            bookingId = bookingId, bookingChannelId = bookingChannelId
        )
    }


    /**
     * Clears BookingCycleModel first so nothing from an earlier flow survives, then maps check-in
     * to drop-off and checkout to pickup.
     */
    fun initBookingCycleModel(booking: Booking?, isPayment: Boolean) {
        BookingCycleModel.destroy()
        // Inside apply, a pay-now example: paid 300 against a discounted total of 300 gives true,
        // and 250 gives false unless isPayment is true.
        BookingCycleModel.apply {
            bookingNumber = booking?.bookingNumber
            bookingChannelId = booking?.bookingChannelId
            bookingId = booking?.id
            carModel = booking?.carModel
            dropOffBranch = BranchInfo(
                id = booking?.checkInBranchId,
                name = booking?.checkInBranchName,
                bookingChannelId = booking?.bookingChannelId
            )

            // Dates are parsed with the server's 12-hour pattern, month first, with an AM/PM
            // marker.
            dropOffDate = DateUtil.getDateFromString(
                booking?.endDate, "MM/dd/yyyy hh:mm:ss aaa"
            )
            // Pay-now applies when paying, or when the paid amount already covers the discounted total
            isUserChoosesPayNow = isPayment ||
                    (booking?.paidAmount?.valueInBookingCurrency != null && booking.totalCostWithDiscounts?.valueInBookingCurrency != null &&
                            booking.paidAmount.valueInBookingCurrency!! >= booking.totalCostWithDiscounts?.valueInBookingCurrency!!)
            pickUpDate = DateUtil.getDateFromString(
                booking?.startDate, "MM/dd/yyyy hh:mm:ss aaa"
            )
            // Only the pickup branch carries the booking's allowPayNowOption.
            pickupBranch = BranchInfo(
                id = booking?.checkoutBranchId,
                name = booking?.checkoutBranchName,
                bookingChannelId = booking?.bookingChannelId,
                isOnlinePaymentEnabled = booking?.allowPayNowOption
            )

            // Each booked extra is rebuilt as an Extra with the booking's channel id and the fixed
            // flag true; a booking without extras gives an empty list.
            selectedExtras = ArrayList(booking?.extras?.map {
                Extra(
                    it.id, it.name, null, null, booking.bookingChannelId, null, null, true
                )
            }.orEmpty())
        }

        // Set after apply, these store the booking's raw extras list and pay-later option
        // alongside the rebuilt selectedExtras.
        BookingCycleModel.manageBookingExtras = booking?.extras
        BookingCycleModel.payLaterAllowed = booking?.allowPayLaterOption

    }

    /**
     * Parses the server pattern, then reformats it with the day name, day and month, followed by
     * "at" and a 12-hour time; null input gives an empty string.
     */
    fun getDateFormatted(date: String?): String {
        return if (date != null) {
            DateUtil.formatDate(
                DateUtil.getDateFromString(date, "MM/dd/yyyy hh:mm:ss aaa"), "EEEE, d MMM 'at' hh:mm aaa"
            )
        } else {
            ""
        }
    }

    /**
     * Overwrites only these fields of the execute singleton; ids are converted with toInt and the
     * coordinates are stored as strings.
     */
    fun saveRequiredDataInExecuteCycleModel() {
        ExecuteBookingCycleModel.apply {
            pickupBranchName = booking?.checkoutBranchName
            dropOffBranchName = booking?.checkInBranchName
            bookingId = booking?.id?.toInt()
            bookingChannelId = booking?.bookingChannelId
            pickupBranchId = booking?.checkoutBranchId?.toInt()
            dateTimeOut = booking?.startDate
            coordinateLat = userLocation?.latitude?.toString()
            coordinateLong = userLocation?.longitude?.toString()
        }
    }

    fun destroyExecuteBookingSingletonData(){
        ExecuteBookingCycleModel.destroyMyBookingPageData()
    }
}
