/*
 * Shows the branches held by the activity-scoped BranchesViewModel as markers on a Google map, and
 * shows a card for the selected branch with its address, phone, distance, working hours and open
 * or closed status, plus buttons to call, navigate or book. onViewCreated asks for the map and
 * connects a GoogleApiClient. onConnected then starts the location permission check: a grant leads
 * through the GPS check to setUpMap and a single location fix, while a denial only draws the
 * branches. displayBranches is the one drawing routine and does nothing until both the branch list
 * and the map exist. Selection state lives in the view model, and each marker carries its branch
 * id as its tag so onMarkerClick can find the branch again; subclasses supply onBookNowClicked.
 */
package com.cymera.carsapp.view.fragment.branches

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.WorkingHoursAdapter
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.FragmentBranchesMapBinding
import com.cymera.carsapp.entity.response.BranchInfo
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.util.ImageUtil
import com.cymera.carsapp.util.PermissionUtil
import com.cymera.carsapp.view.activity.BranchesActivity
import com.cymera.carsapp.view.extentions.dialUp
import com.cymera.carsapp.view.extentions.navigateViaGoogleMaps
import com.cymera.carsapp.view.fragment.BaseFragment
import com.cymera.carsapp.viewModel.BranchesViewModel
import kotlin.math.roundToInt

/**
 * Abstract base: a concrete subclass decides what booking a branch means, while this class handles
 * the map, the location flow and the branch card.
 */
abstract class BranchesMapFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
    GoogleMap.OnMapClickListener, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks,
    LocationListener, PermissionUtil.PermissionListener {
    
    lateinit var binding: FragmentBranchesMapBinding
    /**
     * Scoped to the activity, so other fragments of the same activity share the branch list and
     * the selection state.
     */
    val viewModel: BranchesViewModel by activityViewModels()
    private val ZOOM_LEVEL = 16f

    /**
     * Stored by checkPermission so that onRequestPermissionsResult can pass the code it asked with
     * to PermissionUtil.
     */
    private var locationPermissionRequestCode = 0
    private lateinit var map: GoogleMap
    /**
     * Created once in onViewCreated. placeMarkerOnMap adds every marker position to it, and
     * zoomToBranchesBoundsLevel builds the camera bounds from it.
     */
    private var builder: LatLngBounds.Builder? = null
    private var googleApiClient: GoogleApiClient? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_branches_map, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map arrives asynchronously in onMapReady, so the map field stays uninitialised until
        // then; displayBranches checks for this.
        mapFragment.getMapAsync(this)
        builder = LatLngBounds.builder()
        setUpGClient()
        binding.apply {
            phoneTv.setOnClickListener {
                // Acts on the branch last selected through onMarkerClick; if no branch is selected
                // or it has no mobile number, the tap does nothing.
                viewModel.lastSelectedBranch?.run {
                    mobile?.let {
                        runCatching {
                            requireActivity().dialUp(it)
                        }
                    }
                }
            }
            bookNowBtn.setOnClickListener {
                viewModel.lastSelectedBranch?.let {
                    onBookNowClicked(it)
                }
            }
            navigateBtn.setOnClickListener {
                viewModel.lastSelectedBranch?.apply {
                    // Both coordinates must be non-empty before navigation starts. The user's
                    // location, set in onUserLocationUpdated, is the start point.
                    if (!this.coordinateLatitude.isNullOrEmpty() && !this.coordinateLongitude.isNullOrEmpty()) {
                        coordinateLatitude?.let { latitude ->
                            coordinateLongitude?.let { longitude ->
                                val branchLatLong = LatLng(latitude.toDouble(), longitude.toDouble())
                                runCatching {
                                    requireActivity().navigateViaGoogleMaps(viewModel.userLocation, branchLatLong)
                                }
                            }
                        }
                    }
                }
            }
            nearestBtn.setOnClickListener {
                // Moves the camera to the first branch that displayBranches picked. About one
                // second later it replays a marker click, which marks that marker as selected and
                // opens its card.
                viewModel.nearestLocation?.let { nearestLocation ->
                    markerZoomIn(nearestLocation, ZOOM_LEVEL)
                    Handler().postDelayed({
                        onMarkerClick(nearestLocation.marker)
                    }, 1000)
                }
            }
        }
        // Redraws the map on every change to the branch list, including the first value if the
        // list was loaded before the map was ready.
        viewModel.branches.observe(viewLifecycleOwner, {
            displayBranches()
        })
    }

    override fun setScreenName() {
        runCatching {
            Analytics.setScreenName(requireActivity(), "branches_map")
        }
    }

    /**
     * An empty or null list asks the activity to load branches and returns; the observer brings
     * control back here once they arrive.
     */
    private fun displayBranches() {
        viewModel.branches.value.let {
            if (it.isNullOrEmpty()) {
                (activity as BranchesActivity).requestBranches()
                return
            }
        }
        // Branch data can arrive before onMapReady; in that case onMapReady calls this method
        // again.
        if (!::map.isInitialized) {
            return
        }
        // Clears the old markers before drawing again, so a redraw does not stack duplicate
        // markers.
        map.clear()
        placeMarkerOnMap(viewModel.branches.value, R.drawable.ic_yelo_marker)
        zoomToBranchesBoundsLevel()
        viewModel.branches.value?.let {
            // The first element of the list is treated as the nearest branch and is selected at
            // once, so the card is always filled after a redraw.
            val nearestLocation = it.first()
            selectNearestBranch(nearestLocation)
        }
    }

    private fun placeMarkerOnMap(
        markersLocation: ArrayList<BranchInfo>?,
        @DrawableRes
        markerIcon: Int
    ) {
        markersLocation?.forEach {
            // Branches missing either coordinate get no marker, so they can't be selected on the
            // map or included in the bounds.
            if (!it.coordinateLatitude.isNullOrEmpty() && !it.coordinateLongitude.isNullOrEmpty()) {
                it.coordinateLatitude?.let { latitude ->
                    it.coordinateLongitude?.let { longitude ->
                        val latLng = LatLng(latitude.toDouble(), longitude.toDouble())
                        val markerOptions = MarkerOptions().position(latLng)
                        runCatching {
                            markerOptions.icon(
                                BitmapDescriptorFactory.fromBitmap(
                                    ImageUtil.getBitmapFromSVG(
                                        requireContext(),
                                        markerIcon
                                    )
                                )
                            )
                            markerOptions.title(it.name)
                            val marker = map.addMarker(markerOptions)
                            // The branch id stored as the tag is how onMarkerClick maps a tapped
                            // marker back to its BranchInfo.
                            marker.tag = it.id
                            // Anchor coordinates are fractions of the icon image: 0.5 centres the
                            // info window horizontally, and 2.2 puts it below the icon's bottom
                            // edge.
                            marker.setInfoWindowAnchor(0.5f, 2.2f)
                            // Keeping the marker on the branch lets selectNearestBranch and the
                            // nearest button click it without searching the map.
                            it.marker = marker
                            builder?.include(marker.position)
                        }
                    }
                }
            }
        }
    }

    /**
     * isSorted controls the nearest button only when it is non-null; otherwise the button keeps
     * its current visibility.
     */
    private fun selectNearestBranch(nearestLocation: BranchInfo) {
        viewModel.nearestLocation = nearestLocation
        onMarkerClick(nearestLocation.marker)
        nearestLocation.isSorted?.let {
            binding.nearestBtn.isVisible = it
        }
    }

    private fun zoomToBranchesBoundsLevel() {
        runCatching {
            // build() throws if no position was ever included, for example when no branch has
            // coordinates. The failure is printed and the camera stays where it was.
            val bounds = builder?.build()
            // 37 is the padding in pixels kept between the bounds and the map edges.
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, 37)
            map.animateCamera(cu)
        }.onFailure {
            it.printStackTrace()
        }
    }

    private fun markerZoomIn(branch: BranchInfo?, zoomLevel: Float) {
        val latitude = branch?.coordinateLatitude
        val longitude = branch?.coordinateLongitude
        val latLang = if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()) {
            LatLng(latitude.toDouble(), longitude.toDouble())
        } else {
            null
        }
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLang, zoomLevel))
    }

    abstract fun onBookNowClicked(branch: BranchInfo)

    private fun checkPermission(permission: Int) {
        // The request code is saved before asking, because the permission result is matched
        // against it later.
        locationPermissionRequestCode = permission
        PermissionUtil.checkPermission(this, "android.permission.ACCESS_FINE_LOCATION", permission, this)
    }

    private fun setUpGClient() {
        runCatching {
            googleApiClient?.isConnected
            // enableAutoManage ties the client to the activity lifecycle; onPause stops that link
            // and disconnects.
            googleApiClient = GoogleApiClient.Builder(requireContext())
                .enableAutoManage(requireActivity(), 0, this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build()
            googleApiClient?.connect()
        }
    }

    /**
     * Called only after the permission and GPS checks pass, or after the location-settings screen
     * returns RESULT_OK, since the my-location layer needs the location permission.
     */
    private fun setUpMap() {
        map.isMyLocationEnabled = true
        map.uiSettings.isMyLocationButtonEnabled = true
        runCatching {
            // A failure to start updates is swallowed, so the map still becomes usable without a
            // location fix.
            startLocationUpdate()
        }
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
    }

    private fun displayBranchCardInfo() {
        viewModel.lastSelectedBranch?.let { branch ->
            binding.apply {
                locationInfoCard.visibility = View.VISIBLE
                addressTv.text = branch.address
                phoneTv.text = branch.mobile
                // The distance text is reset first so a branch without distances doesn't show the
                // previous branch's value. The distance to the user is preferred, with the
                // distance from the origin branch as the fallback; a distance of 3.6 is rounded to
                // 4 and shown in brackets with the km string.
                binding.distance.text = ""
                branch.distanceToUser?.run {
                    binding.distance.text = "(${this.roundToInt()}${getString(R.string.km)})"
                } ?: run {
                    branch.distanceToOriginBranch?.run {
                        binding.distance.text = "(${this.roundToInt()}${getString(R.string.km)})"
                    }
                }
                if (!branch.days.isNullOrEmpty()) {
                    displayWorkingHoursList(branch)
                    // Tapping the header toggles the hours list and refills its adapter each time
                    // the list is shown again; each selection replaces this listener with one
                    // bound to the new branch.
                    workingHoursContainer.setOnClickListener {
                        if (workingHoursListContainer.visibility == View.VISIBLE) {
                            workingHoursListContainer.visibility = View.GONE
                        } else {
                            workingHoursListContainer.visibility = View.VISIBLE
                            displayWorkingHoursList(branch)
                        }
                    }
                    handleTime(branch)
                }
                // The working-hours section is hidden when the branch has no days, so the list and
                // open or closed status only show when data exists.
                setDisplayWorkingHoursSection(!branch.days.isNullOrEmpty())
            }
        }
    }

    private fun handleTime(branch: BranchInfo) {
        try {
            binding.apply {
                dayName.text = branch.todayName
                branchTime.text = branch.closingOpeningTimeStatus
                // branch supplies isOpenNow, todayName and closingOpeningTimeStatus as ready
                // values; this method only chooses between the green open style and the red closed
                // style.
                if (!branch.isOpenNow) {
                    handleClosedStatus()
                } else {
                    handleOpenStatus()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleOpenStatus() {
        try {
            binding.branchStatus.text = getString(R.string.open)
            // On API 23 and above the colour is read through the theme-aware getColor overload;
            // older versions use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.branchStatus.setTextColor(
                    resources.getColor(
                        R.color.YeloGreen,
                        resources.newTheme()
                    )
                )
            } else {
                binding.branchStatus.setTextColor(resources.getColor(R.color.YeloGreen))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleClosedStatus() {
        try {
            binding.branchStatus.text = getString(R.string.closed)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.branchStatus.setTextColor(
                    resources.getColor(
                        R.color.YeloRed,
                        resources.newTheme()
                    )
                )
            } else {
                binding.branchStatus.setTextColor(resources.getColor(R.color.YeloRed))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun displayWorkingHoursList(branchInfo: BranchInfo) {
        runCatching {
            // The non-null assertion holds because callers only get here when days is not null or
            // empty.
            val workingHoursAdapter = WorkingHoursAdapter(requireContext(), branchInfo.days!!)
            binding.workingHoursRecyclerView.adapter = workingHoursAdapter
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Callback when map is ready to set some properties
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map.uiSettings.isZoomControlsEnabled = true
        map.uiSettings.isMyLocationButtonEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isZoomControlsEnabled = false
        map.setOnMarkerClickListener(this)
        map.setOnMapClickListener(this)
        // Covers branches that arrived before the map: it draws them now instead of waiting for
        // the next observer update.
        if (!viewModel.branches.value.isNullOrEmpty()) {
            displayBranches()
        }
    }

    /**
     * When map marker is clicked handle it by changing icon
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        marker?.let { clickedMarker ->
            runCatching {
                // Restores the normal icon on the marker selected before this one; runCatching
                // absorbs failures such as a missing context.
                viewModel.lastClickedMarker?.icon = BitmapDescriptorFactory.fromBitmap(
                    ImageUtil.getBitmapFromSVG(
                        requireContext(),
                        R.drawable.ic_yelo_marker
                    )
                )
            }
            viewModel.lastClickedMarker = clickedMarker
            runCatching {
                // If no branch id matches the tag, first throws and runCatching swallows the
                // error. lastSelectedBranch then keeps its old value and the selected icon is not
                // applied.
                viewModel.lastSelectedBranch = viewModel.branches.value?.first { it.id == clickedMarker.tag }
                runCatching {
                    clickedMarker.icon = BitmapDescriptorFactory.fromBitmap(
                        ImageUtil.getBitmapFromSVG(
                            requireContext(),
                            R.drawable.ic_yelo_marker_selected
                        )
                    )
                }
            }
            runCatching {
                clickedMarker.showInfoWindow()
            }
            // The card always shows lastSelectedBranch, so it is refreshed after the lookup above.
            displayBranchCardInfo()
        }
        // Returning false keeps the map's default marker-click behaviour, which moves the camera
        // to the marker and shows its info window.
        return false
    }

    /**
     * Callback when the map is clicked
     */
    override fun onMapClick(p0: LatLng) {
    }

    /**
     * Callback when user unable to connect
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }

    /**
     * Callback for user location changes
     */
    override fun onLocationChanged(location: Location) {

    }

    /**
     * Stores the position that the navigate button uses as its start point, redraws the branches,
     * and stops updates so only one fix is used for each setUpMap.
     */
    override fun onUserLocationUpdated(location: Location) {
        viewModel.userLocation = LatLng(location.latitude, location.longitude)
        displayBranches()
        stopLocationUpdate()
    }

    /**
     * If permission allowed call map set up
     */
    override fun permissionGranted() {
        // If the GPS check fails, the method stops without enabling the my-location layer or
        // requesting updates.
        if (!checkGPSProvider()) {
            return
        }
        setUpMap()
    }

    override fun permissionNotAllowed(permission: String) {
        super.permissionNotAllowed(permission)
    }

    /**
     * If permission denied display all branches on map
     */
    override fun permissionDenied() {
        // Without location access the branches are still drawn, just without the user's position.
        displayBranches()
    }

    /**
     * Forwards permission results to PermissionUtil
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        PermissionUtil.onRequestPermissionsResult(
            locationPermissionRequestCode,
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK from the location-settings screen goes on to map setup. RESULT_CANCELED
        // instead makes the activity reload the branch list.
        if (requestCode == Constants.LOCATION_SETTINGS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setUpMap()
        } else if (requestCode == Constants.LOCATION_SETTINGS_REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
            (activity as BranchesActivity).requestBranches()
        }
    }

    override fun onConnectionSuspended(i: Int) {

    }

    override fun onConnected(bundle: Bundle?) {
        // The location permission is checked only after the Play services client connects, so
        // setUpMap runs once location services are available.
        checkPermission(Constants.LOCATION_PERMISSION_REQUEST_CODE)
    }

    override fun onPause() {
        super.onPause()
        runCatching {
            // Stops the auto-managed connection and disconnects when the fragment pauses;
            // runCatching covers the case where the activity is no longer attached.
            googleApiClient?.stopAutoManage(requireActivity())
            googleApiClient?.disconnect()
        }
    }

}
