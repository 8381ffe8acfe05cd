/*
 * Shows car availability at nearby branches as either a list or a map, switching between two
 * destinations of a navigation host, and loads the branch data once when the activity is created.
 * The onCreate method binds the layout, opens the list destination and starts the branch request.
 * The request's status updates drive a loading indicator, a call to prepareBranches on success, or
 * a failure screen. The options menu follows destination changes so that only the toggle to the
 * other view is shown. Back presses move from the map to the list, and leave from the list with a
 * result for the caller.
 */
package com.cymera.carsapp.view.activity.addBooking

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityCarAvailabilityInOtherBranchesBinding
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.BranchesViewModel

class CarAvailabilityInOtherBranchesActivity : BaseActivity() {
    lateinit var binding: ActivityCarAvailabilityInOtherBranchesBinding
    /**
     * The viewModels() delegate keeps this instance for the activity's lifetime, including across
     * configuration changes.
     */
    val viewModel: BranchesViewModel by viewModels()
    var navController: NavController? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_car_availability_in_other_branches
        )

        setToolBar(binding.toolbar)

        // This lookup must come after setContentView, because the fragment_host_container view has
        // to exist before its controller can be found.
        navController = findNavController(R.id.fragment_host_container)
        navController?.navigate(R.id.car_availability_in_branches_list_fragment)

        getBranches()

    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "nearest_branches_car_availability")
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.available_car_branches_list_menu, menu)

        // Show only the menu item that switches to the other (list/map) view
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.car_availability_in_branches_list_fragment) {
                val itemMapMenu = menu?.findItem(R.id.available_car_branches_list_menu_item)
                itemMapMenu?.isVisible = false

                val itemListMenu = menu?.findItem(R.id.available_car_branches_map_menu_item)
                itemListMenu?.isVisible = true

            } else if (destination.id == R.id.car_availability_in_branches_map_fragment) {
                val itemMapMenu = menu?.findItem(R.id.available_car_branches_list_menu_item)
                itemMapMenu?.isVisible = true

                val itemListMenu = menu?.findItem(R.id.available_car_branches_map_menu_item)
                itemListMenu?.isVisible = false
            }
        }
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.available_car_branches_map_menu_item) {
            // The map is pushed on top of the list, so popping the back stack returns to the list.
            navController?.navigate(R.id.car_availability_in_branches_map_fragment)
        } else if (item.itemId == R.id.available_car_branches_list_menu_item) {
            navController?.popBackStack()
        }
        // Returns false even when an item is handled, so the selection is not reported as
        // consumed.
        return false
    }

    private fun getBranches() {
        // Each call attaches a new observer tied to this activity's lifecycle. Retry from the
        // failure screen calls this method again, which makes a fresh request.
        viewModel.getCarNearestBranches().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // If either the response or its nested data is null, prepareBranches is
                    // skipped and only the loader is hidden.
                    it.data?.data?.let { nearestBranches ->
                        viewModel.prepareBranches(nearestBranches)
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        message = it.message,
                        error = it.data?.error,
                        onRetry = {
                            getBranches()
                        }, onClose = {
                            finish()
                        }
                    )
                }
            }
        }
    }

    override fun onBackPressed() {

        val currentDestination = navController?.currentDestination

        // Leaving from the list screen reports back to the caller; otherwise return to the list
        if (currentDestination?.id == R.id.car_availability_in_branches_list_fragment) {
            val returnIntent = Intent()
            returnIntent.putExtra("car_nearest_branches_availability", true)
            // The result is RESULT_CANCELED, but it carries a true flag in the extra so the caller
            // can tell this screen apart from other screens.
            setResult(RESULT_CANCELED, returnIntent)
            super.onBackPressed()

        } else {
            navController?.popBackStack()
        }
    }


}
