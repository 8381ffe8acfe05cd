/*
 * Abstract activity for a branches screen that swaps a list fragment and a map fragment in one
 * host container. Subclasses supply both fragments and the branch request. The isMapViewOpen flag
 * links the toolbar to the screen: each open method sets it and invalidates the menu, so
 * onPrepareOptionsMenu shows only the item that switches away from the current view. Branch
 * responses go to the shared view model, which prepares them and saves them to the data session.
 * The binding is set in onCreate and must exist before either open method runs, because both use
 * its host container id.
 */
package com.cymera.carsapp.view.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.ActivityBranchesBinding
import com.cymera.carsapp.entity.response.BranchResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.fragment.branches.BranchesListFragment
import com.cymera.carsapp.view.fragment.branches.BranchesMapFragment
import com.cymera.carsapp.viewModel.BranchesViewModel

abstract class BranchesActivity : BaseActivity() {

    val viewModel by viewModels<BranchesViewModel>()

    lateinit var binding: ActivityBranchesBinding
    var menu: Menu? = null
    /**
     * Starts false, so the list item shows and the map item is hidden.
     */
    private var isMapViewOpen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_branches)
        val toolbar = binding.toolbar
        setToolBar(toolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.branches_menu, menu)
        // Kept in the public menu field so the inflated items can be reached after creation.
        this.menu = menu
        return super.onCreateOptionsMenu(menu)
    }

    // The list menu item switches to the map; any other item switches back to the list.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.branches_list_menu_item)
            openMapFragment()
        else
            openListFragment()
        // Returns false without calling super, so the item is reported as not consumed.
        return false
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // In map view only the map item shows; in list view only the list item shows.
        menu?.findItem(R.id.branches_map_menu_item)?.isVisible = isMapViewOpen
        menu?.findItem(R.id.branches_list_menu_item)?.isVisible = !isMapViewOpen
        return super.onPrepareOptionsMenu(menu)
    }

    abstract fun requestBranches()
    fun openListFragment() {
        isMapViewOpen = false
        // Makes the menu be prepared again, so onPrepareOptionsMenu reads the new flag value.
        invalidateOptionsMenu()
        supportFragmentManager.beginTransaction()
            .replace(binding.branchesHostFragment.id, branchesListFragment).commit()

    }

    abstract val branchesListFragment: BranchesListFragment
    fun openMapFragment() {
        isMapViewOpen = true
        invalidateOptionsMenu()
        supportFragmentManager.beginTransaction()
            .replace(binding.branchesHostFragment.id, branchesMapFragment).commit()
    }

    abstract val branchesMapFragment: BranchesMapFragment

    fun handleBranchesResponse(response: ServerCallBack<BranchResponse>) {
        // If response.data or its inner data is null, nothing is prepared or saved.
        response.data?.data?.let {
            viewModel.prepareBranches(it)
            // The whole response is passed on, not just the unwrapped branch data.
            saveBranchesToDataSession(response)
        }

    }

    private fun saveBranchesToDataSession(response: ServerCallBack<BranchResponse>) {
        viewModel.saveOrderedLocationsToDataSession(response)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
