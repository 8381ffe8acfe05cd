/*
 * Map variant whose book-now action records the chosen branch as the pickup branch, then reopens
 * the main activity on the book-now destination.
 */
package com.cymera.carsapp.view.fragment.branches

import android.content.Intent
import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.entity.response.BranchInfo
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.MainActivity

class MoreBranchesMapFragment : BranchesMapFragment() {

    override fun onBookNowClicked(branch: BranchInfo) {
        BookingCycleModel.pickupBranch = branch
        runCatching {
            val mainIntent = Intent(requireActivity(), MainActivity::class.java)
            mainIntent.putExtra("navigate", YeloEnums.BottomNavigation.BookNow.destinationId)
            // Together these flags clear the activities above an existing main activity;
            // runCatching swallows any failure, such as the fragment being detached.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(mainIntent)
        }
    }
}
