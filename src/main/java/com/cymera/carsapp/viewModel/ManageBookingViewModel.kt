/*
 * Looks up a booking by its number and a last name through BookingRepo and returns the
 * repository's LiveData unchanged; both values may be null and are passed on unchecked.
 */
package com.cymera.carsapp.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.cymera.carsapp.entity.response.OfflineBookingResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.BookingRepo

class ManageBookingViewModel(application: Application) : BaseViewModel(application) {

    fun getOfflineBooking(
        bookingNumber: String?,
        lastName: String?
    ): MutableLiveData<ServerCallBack<OfflineBookingResponse>> =
        BookingRepo.getBookingByIdAndLastName(bookingNumber, lastName)
}
