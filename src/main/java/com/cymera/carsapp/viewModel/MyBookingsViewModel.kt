/*
 * Loads bookings for the active or all tab through BookingRepo, attaches channel configuration to
 * each booking, and handles cancelling, penalty lookups and booking profiles. For execution,
 * selectedBookingToExecute and userLocation are set first; validateExecuteBooking then sends them
 * to ExecuteBookingRepo, and saveRequiredDataInExecuteCycleModel copies them into the
 * ExecuteBookingCycleModel singleton for later steps. initBookingCycleModel refills the
 * BookingCycleModel singleton from one booking. Both singletons live outside this class, so
 * anything reading them sees these writes.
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
import com.cymera.carsapp.entity.response.booking.BookingsResponse
import com.cymera.carsapp.entity.response.booking.CancelBookingPenaltyResponse
import com.cymera.carsapp.entity.response.booking.Extra
import com.cymera.carsapp.entity.response.executeBooking.ValidateExecuteBookingResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.BookingRepo
import com.cymera.carsapp.repository.ExecuteBookingRepo
import com.cymera.carsapp.util.DataSessionManager
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.YeloEnums.BookingRequestStatus

import java.util.ArrayList

class MyBookingsViewModel(application: Application) :
    BaseViewModel(application) {
    /**
     * Starts as true, so the first getBookings call asks for active bookings.
     */
    val isActiveTabSelected: MutableLiveData<Boolean?> = MutableLiveData(true)
    var selectedBookingToExecute: Booking? = null
    var userLocation: LatLng? = null
    var completeProfileRequestCode = 1234

    fun getBookings(): MutableLiveData<ServerCallBack<BookingsResponse>> {
        return BookingRepo.getCustomerBookings(getSelectedTabStatus())
    }

    /**
     * Null and false both fall back to the All status; only an explicit true gives Active.
     */
    private fun getSelectedTabStatus() =
        if (isActiveTabSelected.value != null && isActiveTabSelected.value!!)
            BookingRequestStatus.Active.status else BookingRequestStatus.All.status

    /**
     * Changes the given bookings in place, looking up each one's channel configuration by its
     * bookingChannelId; a booking with no channel id keeps whatever configuration it already had.
     */
    fun prepareBookings(bookingsResponse: ArrayList<Booking>) {
        if (bookingsResponse.isNotEmpty()) {
            for (booking in bookingsResponse) {
                booking.bookingChannelId?.let {
                    booking.channelConfiguration =
                        DataSessionManager.getChannelConfigurationById(it)
                }
            }
        }
    }

    fun cancelBooking(booking: Booking): MutableLiveData<ServerCallBack<NoResultResponse>> =
        BookingRepo.cancelBooking(booking.id, booking.bookingChannelId)

    fun getCancelBookingPenalty(bookingId: String?): MutableLiveData<ServerCallBack<CancelBookingPenaltyResponse>> =
        BookingRepo.getCancelBookingPenalty(bookingId)

    /**
     * Sends the selected booking id together with the user coordinates as strings. A missing
     * location becomes empty strings and a missing booking gives a null id, so set both fields
     * before calling.
     */
    fun validateExecuteBooking(): MutableLiveData<ServerCallBack<ValidateExecuteBookingResponse>> {
        return ExecuteBookingRepo.validateExecuteBooking(
            ValidateExecuteBookingRequest(
                selectedBookingToExecute?.id?.toInt(),
                userLocation?.latitude?.toString() ?: "",
                userLocation?.longitude?.toString() ?: ""
            )
        )
    }

    /**
     * Unlike validateExecuteBooking, a missing location is stored here as null rather than as an
     * empty string, and every field is overwritten even when no booking is selected.
     */
    fun saveRequiredDataInExecuteCycleModel() {
        //Safely save data required while executing the booking
        ExecuteBookingCycleModel.pickupBranchName = selectedBookingToExecute?.checkoutBranchName
        ExecuteBookingCycleModel.dropOffBranchName = selectedBookingToExecute?.checkInBranchName
        ExecuteBookingCycleModel.bookingId = selectedBookingToExecute?.id?.toInt()
        ExecuteBookingCycleModel.bookingChannelId = selectedBookingToExecute?.bookingChannelId
        ExecuteBookingCycleModel.pickupBranchId =
            selectedBookingToExecute?.checkoutBranchId?.toInt()
        ExecuteBookingCycleModel.dateTimeOut = selectedBookingToExecute?.startDate
        ExecuteBookingCycleModel.coordinateLat = userLocation?.latitude?.toString()
        ExecuteBookingCycleModel.coordinateLong = userLocation?.longitude?.toString()
    }

    fun getBookingProfile(
        bookingId: String?,
        bookingChannelId: String?
    ): MutableLiveData<ServerCallBack<BookingResponse>> =
        BookingRepo.getBookingProfile(bookingId, bookingChannelId)

    fun destroyExecuteBookingSingletonData() = ExecuteBookingCycleModel.destroyMyBookingPageData()

    fun initBookingCycleModel(booking: Booking?, isPayment: Boolean) {
        // This runs before any assignment, so whatever destroy resets cannot overwrite the values
        // set below.
        BookingCycleModel.destroy()
        BookingCycleModel.bookingNumber = booking?.bookingNumber
        BookingCycleModel.bookingChannelId = booking?.bookingChannelId
        BookingCycleModel.bookingId = booking?.id
        BookingCycleModel.carModel = booking?.carModel
        BookingCycleModel.dropOffBranch = BranchInfo(
            id = booking?.checkInBranchId,
            name = booking?.checkInBranchName,
            bookingChannelId = booking?.bookingChannelId
        )
        // Parses endDate as month/day/four-digit year with a 12-hour clock and an AM/PM marker;
        // pickUpDate below uses the same pattern.
        BookingCycleModel.dropOffDate = DateUtil.getDateFromString(
            booking?.endDate,
            "MM/dd/yyyy hh:mm:ss aaa"
        )
        // isPayment forces pay-now. Otherwise pay-now holds only when the paid amount already
        // covers the discounted total in booking currency: 450 paid against 450 gives true, and
        // 300 against 450 gives false. A null paid amount or a null total gives false.
        BookingCycleModel.isUserChoosesPayNow =
            isPayment || (booking?.paidAmount?.valueInBookingCurrency?.let {
                (booking.totalCostWithDiscounts?.valueInBookingCurrency != null &&
                        booking.totalCostWithDiscounts != null &&
                        booking.paidAmount!!.valueInBookingCurrency!! >= booking.totalCostWithDiscounts!!.valueInBookingCurrency!!)
            } ?: kotlin.run { false })

        BookingCycleModel.pickUpDate = DateUtil.getDateFromString(
            booking?.startDate,
            "MM/dd/yyyy hh:mm:ss aaa"
        )

        // Only the pickup branch carries isOnlinePaymentEnabled, taken from allowPayNowOption.
        BookingCycleModel.pickupBranch = BranchInfo(
            id = booking?.checkoutBranchId,
            name = booking?.checkoutBranchName,
            bookingChannelId = booking?.bookingChannelId,
            isOnlinePaymentEnabled = booking?.allowPayNowOption
        )

        //Save booking selected extras in BookingCycleModel
        val extrasList = ArrayList<Extra>()
        // The copies are flagged isSelected and carry the booking channel;
        // manageBookingExtras below keeps the original list.
        booking?.extras?.forEach {
            extrasList.add(
                Extra(
                    it.id,
                    it.name,
                    bookingChannelId = booking.bookingChannelId,
                    isSelected = true
                )
            )
        }
        // A null booking or extras list leaves selectedExtras as an empty list, whereas
        // manageBookingExtras below may be null.
        BookingCycleModel.selectedExtras = extrasList

        //Manage Booking Page Extras
        BookingCycleModel.manageBookingExtras = booking?.extras

        //Allow pay later option
        BookingCycleModel.payLaterAllowed = booking?.allowPayLaterOption


    }
}
