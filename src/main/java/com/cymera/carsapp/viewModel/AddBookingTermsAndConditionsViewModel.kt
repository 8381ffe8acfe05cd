/*
 * Builds a create-booking request from the values held in BookingCycleModel and hands it to
 * BookingRepo, returning the LiveData that carries the server result. BookingCycleModel must be
 * filled by earlier steps before createBooking is called, since every field is read from it.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.entity.request.booking.CreateBookingRequest
import com.cymera.carsapp.entity.request.booking.ExtraBody
import com.cymera.carsapp.entity.response.booking.CreateBookingResponse
import com.cymera.carsapp.entity.response.booking.Extra
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.BookingRepo
import com.cymera.carsapp.util.DateUtil

class AddBookingTermsAndConditionsViewModel(application: Application) :  BaseViewModel(application) {

    fun createBooking(): MutableLiveData<ServerCallBack<CreateBookingResponse>> {
        return BookingRepo.createBooking(
            CreateBookingRequest(
                bookingId = BookingCycleModel.bookingId,
                pickUpDate = DateUtil.getAPIFormat(BookingCycleModel.pickUpDate),
                dropOffDate = DateUtil.getAPIFormat(BookingCycleModel.dropOffDate),
                bookingKey = BookingCycleModel.carModel?.bookingKey,
                modelYear = if (BookingCycleModel.carModel?.modelYear != null) BookingCycleModel.carModel?.modelYear.toString() else "",
                pickupBranchId = BookingCycleModel.pickupBranch?.id,
                dropOffBranchId = BookingCycleModel.dropOffBranch?.id,
                extras = getExtrasSelected(BookingCycleModel.selectedExtras),
                flightNumber = BookingCycleModel.flightNumber,
                rateId = BookingCycleModel.carModel?.rateId,
                isPayNow = BookingCycleModel.isUserChoosesPayNow ?: false,
                bookingChannelId = BookingCycleModel.bookingChannelId,
                couponCode = BookingCycleModel.couponCode,
            )
        )
    }

    /**
     * Turns each selected extra into an ExtraBody with id, name and a fixed 1; null or empty input
     * gives an empty list, never null.
     */
    private fun getExtrasSelected(selectedExtras: ArrayList<Extra>?): ArrayList<ExtraBody> {
        val extras = arrayListOf<ExtraBody>()

        if (!selectedExtras.isNullOrEmpty())
            for (item in selectedExtras)
                extras.add(ExtraBody(item.id, item.name, 1))

        return extras
    }


    /**
     * Falls back to 0.0 when paymentDetails, amountToPay or its value is null.
     */
    fun getAmountToPay() = BookingCycleModel.paymentDetails?.amountToPay?.valueInBookingCurrency ?: 0.0

}
