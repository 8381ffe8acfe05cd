/*
 * Returns the pickup and drop-off branches currently stored in the shared BookingCycleModel
 * singleton to its callers.
 */
package com.cymera.carsapp.viewModel

import android.app.Application

import com.cymera.carsapp.entity.model.BookingCycleModel

class BranchClosedViewModel(application: Application) : BaseViewModel(application) {

    fun getSelectedPickupBranch() = BookingCycleModel.pickupBranch

    fun getSelectedDropOffBranch() = BookingCycleModel.dropOffBranch
}
