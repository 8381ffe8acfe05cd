/*
 * Shows branches reached from the More section. It reuses BranchesActivity but supplies the More
 * variants of the map and list fragments. onCreate picks the first fragment from the "navigate"
 * extra. requestBranches turns the branches request into a loading indicator, a failure screen or
 * a call to handleBranchesResponse.
 */
package com.cymera.carsapp.view.activity.more

import android.os.Bundle
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.BranchesActivity
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.fragment.branches.BranchesListFragment
import com.cymera.carsapp.view.fragment.branches.BranchesMapFragment
import com.cymera.carsapp.view.fragment.branches.MoreBranchesListFragment
import com.cymera.carsapp.view.fragment.branches.MoreBranchesMapFragment

class MoreBranchesActivity : BranchesActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the extra is absent it reads as 1. Only a value equal to the map destination id
        // opens the map, and every other value opens the list.
        if (intent.getIntExtra("navigate", 1) == YeloEnums.BranchesNavigation.BranchesMap.destinationId) openMapFragment()
        else openListFragment()
    }

    /**
     * These getters build a new fragment instance each time they are read.
     */
    override val branchesMapFragment: BranchesMapFragment get() = MoreBranchesMapFragment()
    override val branchesListFragment: BranchesListFragment get() = MoreBranchesListFragment()

    override fun requestBranches() {
        viewModel.requestBranches().observe(this) { res ->
            when (res.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // Retry sends the request again. OK closes the screen, leaving nothing to show
                    // without branches.
                    startFailureScreen(
                        res.message,
                        error = res.data?.error,
                        onRetry = { requestBranches() },
                        onOkAction = { finish() }
                    )
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    handleBranchesResponse(res)
                }
            }
        }
    }
}
