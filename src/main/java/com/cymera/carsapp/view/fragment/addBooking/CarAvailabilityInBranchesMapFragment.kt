/*
 * Map variant of the car-availability branch picker. Book Now stores the branch as
 * BookingCycleModel.pickupBranch, then finishes the activity with RESULT_OK and no extras,
 * ignoring any failure.
 */
package com.cymera.carsapp.view.fragment.addBooking

import android.app.Activity
import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.entity.response.BranchInfo
import com.cymera.carsapp.view.fragment.branches.BranchesMapFragment

class CarAvailabilityInBranchesMapFragment : BranchesMapFragment(){
    override fun onBookNowClicked(branch: BranchInfo) {
        BookingCycleModel.pickupBranch = branch
        try {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        } catch (e: Throwable) {
        }
    }
}
