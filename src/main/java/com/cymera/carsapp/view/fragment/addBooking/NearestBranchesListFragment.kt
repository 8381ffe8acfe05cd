/*
 * List variant of the nearest-branches picker with the Book Now button always shown. The
 * activity's branchClosedErrorCode extra decides whether the tapped branch replaces the pickup
 * branch or the drop-off branch. Then ChooseBookingCarActivity opens and this activity finishes.
 */
package com.cymera.carsapp.view.fragment.addBooking

import android.content.Intent
import com.cymera.carsapp.entity.response.BranchInfo
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.addBooking.ChooseBookingCarActivity
import com.cymera.carsapp.view.fragment.branches.BranchesListFragment

class NearestBranchesListFragment : BranchesListFragment() {

    override fun showBookNowButton(): Boolean = true

    override fun onBookNowClicked(branchInfo: BranchInfo) {
        // A missing or unmatched code sets neither branch, but the next screen still opens.
        when (activity?.intent?.getStringExtra("branchClosedErrorCode")) {
            YeloEnums.ClosedBranchErrorCodes.PickupClosed.code ->
                viewModel.setPickupBranch(branchInfo)
            YeloEnums.ClosedBranchErrorCodes.DropOffClosed.code ->
                viewModel.setDropOffBranch(branchInfo)
        }
        startActivity(Intent(requireContext(), ChooseBookingCarActivity::class.java))
        activity?.finish()
    }
}
