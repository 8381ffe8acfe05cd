/*
 * Shows the branches where the car chosen earlier in the booking flow can be picked up, as a
 * searchable list, and hands the user's choice back to the hosting activity. On creation it asks
 * for fine location permission; a grant calls checkGPSProvider, and the first location update is
 * kept as the start point for Maps directions. Branches come from the activity-scoped
 * BranchesViewModel. A non-empty list builds a BranchesAdapter that the search box filters, while
 * a null or empty list shows a dialog that cancels the activity. Booking a branch writes it into
 * BookingCycleModel before finishing with RESULT_OK.
 */
package com.cymera.carsapp.view.fragment.addBooking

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
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.google.android.gms.location.LocationListener
import com.google.android.gms.maps.model.LatLng
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.BranchListener
import com.cymera.carsapp.adapter.BranchesAdapter
import com.cymera.carsapp.databinding.FragmentCarAvailabilityInBranchesListBinding
import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.entity.response.BranchInfo
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.util.PermissionUtil
import com.cymera.carsapp.view.dialog.YeloInfoDialog
import com.cymera.carsapp.view.extentions.navigateViaGoogleMaps
import com.cymera.carsapp.view.fragment.BaseFragment
import com.cymera.carsapp.viewModel.BranchesViewModel
import kotlin.jvm.JvmStatic

class CarAvailabilityInBranchesListFragment : BaseFragment(), BranchListener,
    LocationListener, PermissionUtil.PermissionListener {

    lateinit var binding: FragmentCarAvailabilityInBranchesListBinding
    /**
     * Start point for Maps navigation until onUserLocationUpdated supplies a real fix; it stays
     * (0,0) if permission is denied or no update arrives.
     */
    private val defaultLocation = LatLng(0.0, 0.0)
    /**
     * Scoped to the activity, so the branch list is shared with the activity and any other
     * fragment of it using the same view model.
     */
    private val viewModel: BranchesViewModel by activityViewModels()
    private var userLocation = defaultLocation
    private var branchesAdapter: BranchesAdapter? = null
    /**
     * Stored so that onRequestPermissionsResult can pass PermissionUtil the code that was actually
     * requested.
     */
    private var locationPermissionRequestCode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkPermission(Constants.LOCATION_PERMISSION_REQUEST_CODE)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarAvailabilityInBranchesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        displayCarInfo()

        // Runs on every emission. A null or empty list leads to the dialog that closes the
        // activity; any other list rebuilds the adapter.
        viewModel.branches.observe(viewLifecycleOwner) { branches ->
            if (branches != null && branches.isNotEmpty()) {
                displayBranches()
            } else {
                displayNoBranchesErrorDialog()
            }
        }

        this.handleSearchBranchFilter()
    }

    private fun checkPermission(requestCode: Int) {
        locationPermissionRequestCode = requestCode
        PermissionUtil.checkPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION, requestCode, this
        )
    }

    private fun handleSearchBranchFilter() {
        binding.branchFilterAutoComplete.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Null or empty text resets the filter with an empty query. Until the first
                // branches arrive the adapter is null, so typing has no effect.
                if (s?.toString().isNullOrEmpty()) {
                    branchesAdapter?.filter?.filter("")
                } else {
                    branchesAdapter?.filter?.filter(s)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    private fun displayNoBranchesErrorDialog() {
        try {
            YeloInfoDialog(requireContext())
                .setTitle(getString(R.string.sorry))
                .setTitleIcon(R.drawable.ic_info)
                .setOkText(getString(R.string.got_it))
                .setMessage(getString(R.string.currently_the_car_in_not_available_in_any_branch))
                .setCancelButtonVisibility(false)
                .setOkBtnClickListener { dialog, _ ->
                    dialog.dismiss()

                    try {
                        // RESULT_CANCELED with car_nearest_branches_availability set to false
                        // tells the caller that the car is in no branch; any failure while
                        // finishing is ignored.
                        requireActivity().setResult(
                            Activity.RESULT_CANCELED, Intent().putExtra(
                                "car_nearest_branches_availability",
                                false
                            )
                        )
                        requireActivity().finish()
                    } catch (e: Throwable) {
                    }
                }.build()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    private fun displayBranches() {
        // Reads the current LiveData value rather than the observed argument. Each call replaces
        // the adapter, so a filter applied to the previous adapter is not carried over.
        viewModel.branches.value?.let {
            branchesAdapter = BranchesAdapter(it, this, true)
            binding.branchesRv.adapter = branchesAdapter
        }
    }

    private fun displayCarInfo() {
        BookingCycleModel.fleetSelectedCarModel?.let { car ->
            binding.categoryTv.visibility =
                if (car.categoryName.isNullOrEmpty()) View.GONE else View.VISIBLE
            car.categoryName?.let {
                binding.categoryTv.text = it
            }
            // Example: modelName "Camry" with modelYear 2022 gives "Camry 2022", and a null year
            // gives "Camry " with a trailing space. A null modelName leaves the text unchanged.
            car.modelName?.let { "$it ${car.modelYear ?: ""}" }?.let {
                binding.carModelNameTv.text = it
            }

            car.imagePath?.let {
                Glide.with(this).load(it).into(binding.carImageIv)
            }
        }
    }

    override fun onAddressClicked(branchInfo: BranchInfo) {
        branchInfo?.coordinateLatitude?.let { lat ->
            if (lat.isNotEmpty()) {
                branchInfo.coordinateLongitude?.let { lng ->
                    if (lng.isNotEmpty()) {
                        val branchLtLng = LatLng(lat.toDouble(), lng.toDouble())
                        try {
                            requireActivity().navigateViaGoogleMaps(userLocation, branchLtLng)
                        } catch (e: Throwable) {
                        }
                    }
                }
            }
        }
    }

    override fun onBranchBookNowClicked(branchInfo: BranchInfo) {
        // The result Intent carries no extras, so the chosen branch reaches the caller only
        // through the shared BookingCycleModel.
        BookingCycleModel.pickupBranch = branchInfo
        try {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        } catch (e: Throwable) {
        }
    }

    override fun onUserLocationUpdated(location: Location) {
        // Only the first fix is kept, because location updates are stopped right after it is
        // stored.
        userLocation = LatLng(location.latitude, location.longitude)
        stopLocationUpdate()
    }

    override fun permissionGranted() {
        checkGPSProvider()
    }

    /**
     * On denial nothing happens, and userLocation stays at defaultLocation.
     */
    override fun permissionDenied() {}

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        PermissionUtil.onRequestPermissionsResult(
            locationPermissionRequestCode,
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onLocationChanged(location: Location) {

    }

    companion object {
        @JvmStatic
        fun newInstance() = CarAvailabilityInBranchesListFragment()
    }
}
