/*
 * Loads the available cars for the booking whose id is held in the shared
 * ExecuteBookingCycleModel. The chosen car is written back to that model, and the model's car data
 * can be cleared there.
 */
package com.cymera.carsapp.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.cymera.carsapp.entity.model.ExecuteBookingCycleModel
import com.cymera.carsapp.entity.response.executeBooking.CarDetails
import com.cymera.carsapp.entity.response.executeBooking.ExecuteBookingCarsResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.ExecuteBookingRepo

import java.util.ArrayList

class CarsAvailableViewModel(application: Application) : BaseViewModel(application) {



    var cars:ArrayList<CarDetails>? = null

    fun getAvailableCars(): MutableLiveData<ServerCallBack<ExecuteBookingCarsResponse>> = ExecuteBookingRepo.getAvailableCars(ExecuteBookingCycleModel.bookingId)

    fun saveCarDetails(car: CarDetails?) {
        ExecuteBookingCycleModel.carDetails = car
    }

    fun sortCars(cars:ArrayList<CarDetails>){
        // Sorts in place on a Boolean key where false orders first, so cars with isPromoted null
        // or false come before promoted ones.
        cars.sortBy {
            !(it.isPromoted == null || it.isPromoted == false)


        }
    }
    fun destroyCarsDataInSingleton() {
        ExecuteBookingCycleModel.destroyCarsData()
    }
}
