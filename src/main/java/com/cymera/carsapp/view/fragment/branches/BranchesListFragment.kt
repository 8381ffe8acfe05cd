/*
 * Shows the branch list and ties it to the user's location. After the view is built, text typed in
 * the filter box is fed to the adapter's filter, and fine-location permission is checked. On a
 * grant, location updates start if the GPS check passes. The first fix is stored in the shared
 * view model, the host activity is asked to load branches, and updates stop. A denial or a
 * cancelled settings prompt loads branches without a location, and each change to the observed
 * branch list rebuilds the adapter. Subclasses decide whether the book-now button appears and what
 * it does.
 */
package com.cymera.carsapp.view.fragment.branches

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.gms.location.LocationListener
import com.google.android.gms.maps.model.LatLng
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.BranchListener
import com.cymera.carsapp.adapter.BranchesAdapter
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.FragmentBranchesListBinding
import com.cymera.carsapp.entity.response.BranchInfo
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.util.PermissionUtil
import com.cymera.carsapp.view.activity.BranchesActivity
import com.cymera.carsapp.view.extentions.navigateViaGoogleMaps
import com.cymera.carsapp.view.fragment.BaseFragment
import com.cymera.carsapp.viewModel.BranchesViewModel

/**
 * Abstract base for branch list screens; a subclass supplies only the book-now visibility and the
 * book-now action.
 */
abstract class BranchesListFragment : BaseFragment(), BranchListener, LocationListener,
    PermissionUtil.PermissionListener {

    /**
     * Scoped to the activity, so the branch list and user location are shared with other fragments
     * of the same activity.
     */
    val viewModel: BranchesViewModel by activityViewModels()

    private var branchesAdapter: BranchesAdapter? = null

    /**
     * Kept so onRequestPermissionsResult can hand PermissionUtil the code this fragment asked
     * with.
     */
    private var locationPermissionRequestCode = 0
    /**
     * Read from showBookNowButton each time data is shown, then passed to every new adapter.
     */
    private var showBookNow = false

    lateinit var binding: FragmentBranchesListBinding

    abstract fun showBookNowButton(): Boolean
    abstract fun onBookNowClicked(branchInfo: BranchInfo)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_branches_list,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.clearFilterIc.setOnClickListener {
            val filterText = binding.branchFilterAutoComplete.text
            // Clears only when there is text; setting the text to empty also runs
            // afterTextChanged, which filters with the empty string again.
            if (filterText.isNullOrEmpty().not()) {
                binding.branchFilterAutoComplete.setText("")
                branchesAdapter?.filter?.filter("")
            }
        }

        binding.branchFilterAutoComplete.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null or empty Editable becomes the empty string, so the adapter filter gets a
                // non-null query that should show the full list.
                if (s?.toString().isNullOrEmpty()) {
                    branchesAdapter?.filter?.filter("")
                } else {
                    branchesAdapter?.filter?.filter(s)
                }
            }
        })

        // Runs on every view creation, so returning to this fragment starts the permission and
        // location flow again.
        checkPermission(Constants.LOCATION_PERMISSION_REQUEST_CODE)

        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.branches.observe(viewLifecycleOwner) { showData() }
    }

    private fun showData() {
        // A null or empty list leaves the current adapter in place.
        if (!viewModel.branches.value.isNullOrEmpty()) {
            showBookNow = showBookNowButton()
            setBranchesAdapter(viewModel.branches.value!!)
        }
    }

    private fun setBranchesAdapter(branches: ArrayList<BranchInfo>) {
        // A new adapter starts from the full list, so any text still in the filter box takes
        // effect only on the next edit.
        branchesAdapter = BranchesAdapter(branches, this, showBookNow)
        binding.branchListRv.adapter = branchesAdapter
    }

    override fun setScreenName() {
        // runCatching absorbs the exception requireActivity throws when the fragment is not
        // attached.
        runCatching {
            Analytics.setScreenName(requireActivity(), "branches_list")
        }
    }

    override fun onAddressClicked(branchInfo: BranchInfo) {
        // Coordinates arrive as strings; if either one is null or empty, no navigation happens.
        // For example, "24.7" and "46.6" become LatLng(24.7, 46.6).
        branchInfo?.let {
            val latitude = it.coordinateLatitude
            if (latitude.isNullOrEmpty()) return
            val longitude = it.coordinateLongitude
            if (longitude.isNullOrEmpty()) return
            val latLng = LatLng(latitude.toDouble(), longitude.toDouble())

            runCatching {
                // The start point is whatever userLocation holds; onUserLocationUpdated sets it
                // when a fix arrives.
                requireActivity().navigateViaGoogleMaps(viewModel.userLocation, latLng)
            }
        }
    }

    /**
     * Required by LocationListener; fixes are handled in onUserLocationUpdated.
     */
    override fun onLocationChanged(p0: Location) {}

    override fun onBranchBookNowClicked(branchInfo: BranchInfo) {
        onBookNowClicked(branchInfo)
    }

    /* ---------------------
        handle user location
    ---------------------- */

    private fun checkPermission(requestCode: Int) {
        // Stored before the check, because the permission result may come back later through
        // onRequestPermissionsResult.
        locationPermissionRequestCode = requestCode
        PermissionUtil.checkPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION,
            requestCode,
            this
        )
    }

    override fun onUserLocationUpdated(location: Location) {
        // Only the first fix is used: branches are requested with it, and then updates stop.
        viewModel.userLocation = LatLng(location.latitude, location.longitude)

        (activity as BranchesActivity).requestBranches()

        stopLocationUpdate()
    }

    override fun permissionGranted() {
        // If the GPS check fails, nothing else happens here.
        if (!checkGPSProvider()) return
        startLocationUpdate()
    }

    override fun permissionDenied() {
        // Loads branches without a location if none are loaded yet; otherwise redraws the list
        // already held.
        if (viewModel.branches.value.isNullOrEmpty()) {
            (activity as BranchesActivity).requestBranches()
        } else {
            showData()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        PermissionUtil.onRequestPermissionsResult(
            locationPermissionRequestCode,
            requestCode,
            permissions,
            grantResults,
            this@BranchesListFragment
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the location settings resolution request
        if (requestCode == Constants.LOCATION_SETTINGS_REQUEST_CODE) {
            // OK restarts location updates, and cancel loads branches without a location; any
            // other result code is ignored.
            if (resultCode == Activity.RESULT_OK) {
                startLocationUpdate()
            } else if (resultCode == Activity.RESULT_CANCELED) {
                (activity as BranchesActivity).requestBranches()
            }
        }
    }

}
