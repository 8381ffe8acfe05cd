/*
 * Lists alternative branches after a branch-closed error by plugging nearest-branch list and map
 * fragments into the BranchesActivity base and opening the list view first. requestBranches passes
 * the intent's "branchClosedErrorCode" extra to the view model and reacts to each status the
 * returned LiveData emits: loading shows the shared spinner, success hands the response to the
 * base handler, and error opens a failure screen whose retry repeats the request and whose OK
 * closes the activity.
 */
package com.cymera.carsapp.view.activity.addBooking

import android.os.Bundle
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.view.activity.BranchesActivity
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.fragment.addBooking.NearestBranchesListFragment
import com.cymera.carsapp.view.fragment.addBooking.NearestBranchesMapFragment
import com.cymera.carsapp.view.fragment.branches.BranchesListFragment
import com.cymera.carsapp.view.fragment.branches.BranchesMapFragment

class NearestBranchesActivity: BranchesActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openListFragment()
    }

    /**
     * Each read of this getter builds a new fragment instance; nothing is cached here.
     */
    override val branchesMapFragment: BranchesMapFragment get() {
        return NearestBranchesMapFragment()
    }

    override val branchesListFragment: BranchesListFragment get() {
        return NearestBranchesListFragment()
    }

    override fun requestBranches() {
        // getStringExtra yields null when the extra is absent, and that null is passed on to the
        // view model as is.
        viewModel.getAvailableBranchesWithSameDateTime(intent.getStringExtra("branchClosedErrorCode"))
            .observe(this) { back ->
                when (back.status) {
                    ServerCallBack.Status.SUCCESS -> {
                        hideDefaultLoading()
                        handleBranchesResponse(back)
                    }

                    ServerCallBack.Status.ERROR -> {
                        hideDefaultLoading()
                        // Retry calls requestBranches again, which makes a new request and
                        // attaches a new observer to it.
                        startFailureScreen(
                            message = back.message,
                            onRetry = { requestBranches() },
                            onOkAction = { finish() },
                            error = back.data?.error
                        )
                    }

                    ServerCallBack.Status.LOADING -> {
                        showDefaultLoading()
                    }
                    else -> {}
                }
            }
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "nearest_branches_branch_closed")
    }
}
