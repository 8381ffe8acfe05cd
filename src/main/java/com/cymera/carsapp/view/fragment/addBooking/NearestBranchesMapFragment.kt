/*
 * Map variant of the nearest-branches picker. The tapped branch becomes the pickup or the drop-off
 * branch, chosen by the activity's branchClosedErrorCode extra, and then ChooseBookingCarActivity
 * replaces this activity.
 */
package com.cymera.carsapp.view.fragment.addBooking

import android.content.Intent
import com.cymera.carsapp.entity.response.BranchInfo
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.addBooking.ChooseBookingCarActivity
import com.cymera.carsapp.view.fragment.branches.BranchesMapFragment

class NearestBranchesMapFragment : BranchesMapFragment() {
    override fun onBookNowClicked(branch: BranchInfo) {
        // A missing or unmatched code leaves both branches unchanged, and navigation still
        // proceeds.
        when (activity?.intent?.getStringExtra("branchClosedErrorCode")) {
            YeloEnums.ClosedBranchErrorCodes.PickupClosed.code ->
                viewModel.setPickupBranch(branch)
            YeloEnums.ClosedBranchErrorCodes.DropOffClosed.code ->
                viewModel.setDropOffBranch(branch)
        }
        startActivity(Intent(requireContext(), ChooseBookingCarActivity::class.java))
        activity?.finish()
    }
}
