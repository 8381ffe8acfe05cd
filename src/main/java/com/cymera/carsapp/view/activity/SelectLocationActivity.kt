/*
 * Lets the user pick a pickup branch from a map, from airport and city lists or by text search,
 * and returns that branch to the caller. onCreate copies the country, channel, pickup branch and
 * booking ids from the intent into the view model, starts the map and requests the channel
 * configuration. Branches load only once both the map and a user location are known, and the first
 * branch returned is selected automatically. Choosing a branch from a list, from a search or
 * through a marker redraws the markers, fills the info card and writes the branch name into the
 * search field. The select button puts that branch into the intent as the result and finishes.
 */
package com.cymera.carsapp.view.activity

import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.BookingBranchAdapter
import com.cymera.carsapp.adapter.BookingBranchListener
import com.cymera.carsapp.adapter.WorkingHoursAdapter
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivitySelectLocationBinding
import com.cymera.carsapp.entity.response.BranchInfo
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.ImageUtil
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.SelectLocationViewModel

/**
 * Implements BookingBranchListener so that both branch adapters can call back into
 * onBranchSelected. The map, the bounds builder, the loading dialogs and the zoom and marker
 * helpers are inherited from BaseMapActivity.
 */
class SelectLocationActivity : BaseMapActivity(), BookingBranchListener {
    val viewModel: SelectLocationViewModel by viewModels()
    /**
     * Stays null until the airport list first emits a non-empty value, and is replaced by a new
     * adapter on every later non-empty emission.
     */
    private var airportBranchesAdapter: BookingBranchAdapter? = null
    private var cityBranchesAdapter: BookingBranchAdapter? = null
    lateinit var binding: ActivitySelectLocationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_location)
        binding.airportBranchesList.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.cityBranchesList.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        intent?.let { intent ->
            if (intent.hasExtra("country_code")) {
                // A present but null extra falls back to an empty string.
                viewModel.countryCode = intent.getStringExtra("country_code") ?: ""
            }
            if (intent.hasExtra("booking_channel_id")) {
                viewModel.bookingChannelId = intent.getStringExtra("booking_channel_id") ?: ""
            }
            if (intent.hasExtra("pick_up_branch_id")) {
                // An id of 0 counts as absent, so an extra holding 0 leaves the view model's
                // pickupBranchId unchanged.
                if (intent.getIntExtra("pick_up_branch_id", 0) != 0) {
                    viewModel.pickupBranchId = intent.getIntExtra("pick_up_branch_id", 0)
                }
            }
            if (intent.hasExtra("booking_id")) {
                if (intent.getIntExtra("booking_id", 0) != 0) {
                    viewModel.bookingId = intent.getIntExtra("booking_id", 0)
                }
            }
        }
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The activity itself receives onMapReady, which may start loading branches.
        mapFragment.getMapAsync(this)
        // Runs independently of branch loading. A failure opens the failure screen, and its retry
        // calls this method again.
        requestChannelsConfiguration()

        initViews()
    }

    private fun initViews() {
        binding.apply {
            // Starts with the branch card, both branch sections and the search results hidden,
            // until data arrives.
            showBranchCardInfo = false
            isCityBranches = false
            isAirportBranches = false
            setShowSearchResult(false)
            locationEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Every edit hides the old results and resets the bounds builder before deciding
                // whether to search.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        binding.setShowSearchResult(false)
                        initializeBoundsBuilder()
                        val searchCriteria = s.toString()
                        // Only text longer than two characters searches, so "ab" does nothing and
                        // "abc" schedules a search. The "ignoreTextChange" tag is set by
                        // onMarkerClick so that writing the chosen branch name into the field
                        // starts no search.
                        if (searchCriteria.isNotEmpty() && searchCriteria.length > 2 && binding.locationEt.tag != "ignoreTextChange") {
                            viewModel.searchCriteria = searchCriteria
                            // Search only if the text is still the same after the delay
                            val pendingRunnable = Runnable {
                                // s is the live Editable, so this reads the text as it is when the
                                // delay ends. If the user typed more in the meantime, the text
                                // differs from the captured criteria and this runnable does
                                // nothing.
                                if (s.toString() == searchCriteria) {
                                    searchBranch(searchCriteria)
                                }
                            }
                            // The Handler uses the looper of the current thread, which is the UI
                            // thread inside a TextWatcher, so the search starts on the UI thread.
                            Handler().postDelayed(pendingRunnable, 2000)
                        }
                        // The tag is cleared after every change, so only the single programmatic
                        // setText that follows a marker click is skipped.
                        binding.locationEt.tag = null
                    }
                }
            })
        }

        viewModel.airportBranches.observe(this, { branches ->
            binding.apply {
                // A null or empty list hides the airport section but leaves the previous adapter
                // attached.
                setIsAirportBranches(!branches.isNullOrEmpty())
                if (!branches.isNullOrEmpty()) {
                    airportBranchesAdapter = BookingBranchAdapter(branches, this@SelectLocationActivity)
                    airportBranchesList.adapter = airportBranchesAdapter
                }
            }
        })

        viewModel.cityBranches.observe(this, { branches ->
            binding.apply {
                setIsCityBranches(!branches.isNullOrEmpty())
                if (!branches.isNullOrEmpty()) {
                    cityBranchesAdapter = BookingBranchAdapter(branches, this@SelectLocationActivity)
                    cityBranchesList.adapter = cityBranchesAdapter
                }
            }
        })

        binding.selectLocationBtn.setOnClickListener {
            onSelectBranchClicked()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        // Branches load here only if the view model already has a user location. Otherwise
        // onUserLocationUpdated starts the load once the map is ready, so whichever of the two
        // arrives second does the loading.
        if (viewModel.isUserLocationUpdated())
            getBranches()
    }

    override fun onUserLocationUpdated(location: Location) {
        super.onUserLocationUpdated(location)
        // A location that arrives before the map is ready is not stored here, and this call loads
        // nothing.
        if (isMapUpdated()) {
            viewModel.userLocation = LatLng(location.latitude, location.longitude)
            getBranches()
        }
    }

    private fun onSelectBranchClicked() {
        // Nothing happens while no branch is selected. The incoming intent is reused, so the
        // caller gets its original extras back along with the selected branch.
        viewModel.selectedBranch?.let {
            intent.putExtra("selected_pickup_location", it)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun getBranches() {
        viewModel.requestBranches()
            .observe(this) { result ->
                when (result.status) {
                    ServerCallBack.Status.LOADING -> {
                        showDefaultLoading()
                    }
                    ServerCallBack.Status.SUCCESS -> {
                        hideDefaultLoading()
                        // prepareBranches also runs for an empty list. Only a non-empty list saves
                        // the ordered locations and treats its first element as the nearest
                        // branch.
                        result.data?.data?.let {
                            viewModel.prepareBranches(it)
                            if(it.isNotEmpty()){
                                viewModel.saveOrderedLocationsToDataSession(result)
                                viewModel.nearestBranch = it.first()
                                displayNearestBranch()
                            }

                        }
                    }
                    ServerCallBack.Status.ERROR -> {
                        hideDefaultLoading()
                        Analytics.setEvent(this, "booking_error_branches")
                    }
                }
            }
    }

    /**
     * Wraps the nearest branch in a one-item search result, because onBranchSelected draws markers
     * only from searchBranchesList. It then selects that branch as if the user had chosen it.
     */
    private fun displayNearestBranch() {
        viewModel.nearestBranch?.let { nearestBranch ->
            val branchesList = arrayListOf<BranchInfo>()
            branchesList.add(nearestBranch)
            viewModel.prepareSearchBranchesResult(branchesList)
            onBranchSelected(nearestBranch)
        }
    }

    private fun requestChannelsConfiguration() {
        viewModel.requestChannelConfiguration()
            .observe(this) { result ->
                when (result.status) {
                    ServerCallBack.Status.LOADING -> {
                        showDefaultLoading()
                    }
                    ServerCallBack.Status.SUCCESS -> {
                        hideDefaultLoading()
                    }
                    ServerCallBack.Status.ERROR -> {
                        hideDefaultLoading()
                        Analytics.setEvent(this, "booking_error_channelConfiguration")
                        startFailureScreen(
                            message = result.message,
                            onRetry = View.OnClickListener {
                                requestChannelsConfiguration()
                            },
                            error = result.data?.error
                        )
                    }
                }
            }
    }

    /**
     * searchCriteria is captured so that a result for an older query can be recognised and dropped
     * on success, and so that retry repeats the same query.
     */
    fun searchBranch(searchCriteria: String) {
        viewModel.searchLocation()
            .observe(this, { result ->
                when (result.status) {
                    ServerCallBack.Status.LOADING -> {
                        // Loading hides the keyboard and shows the loading image in place of the
                        // field's end icon.
                        hideKeyboard()
                        showSearchBranchLoading()
                    }
                    ServerCallBack.Status.SUCCESS -> {
                        hideSearchBranchLoading()
                        // If the user has since typed a newer query, viewModel.searchCriteria
                        // differs and this result is discarded.
                        if (searchCriteria == viewModel.searchCriteria) {
                            hideDefaultLoading()
                            binding.setShowSearchResult(!result.data?.data.isNullOrEmpty())
                            result.data?.data?.let { branches ->
                                viewModel.prepareSearchBranchesResult(branches)
                            }
                        }
                    }
                    ServerCallBack.Status.ERROR -> {
                        hideSearchBranchLoading()
                        startFailureScreen(
                            message = result.message,
                            onRetry = View.OnClickListener {
                                searchBranch(searchCriteria)
                            },
                            error = result.data?.error
                        )
                    }
                }
            })
    }

    private fun placeMarkerOnMap(markersLocation: ArrayList<BranchInfo>?, markerIcon: Int) {
        if (!markersLocation.isNullOrEmpty()) {
            for (marker in markersLocation) {
                val latitude = marker.coordinateLatitude
                val longitude = marker.coordinateLongitude
                if (latitude.isNullOrEmpty().not() && longitude.isNullOrEmpty().not()) {
                    val branchLatLng = LatLng(latitude!!.toDouble(), longitude!!.toDouble())
                    val markerOptions = MarkerOptions().position(branchLatLng)
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(ImageUtil.getBitmapFromSVG(this, markerIcon)))
                    markerOptions.title(marker.name)
                    val markerResult = map?.addMarker(markerOptions)
                    markerResult?.let {
                        it.tag = marker.id
                        it.title = marker.name
                        it.setInfoWindowAnchor(0.5F, 2.2F)
                    }
                    marker.marker = markerResult
                    markerResult?.let {
                        builder?.include(it.position)
                    }
                }
            }
        }
    }

    /**
     * Finishes without setting a result, so the caller receives RESULT_CANCELED.
     */
    fun closeAction(view: View) {
        finish()
    }

    /**
     * searchBranchesList is turned into mapBranchesList through setBranchesMap. If either list is
     * null, or the mapped list is empty, nothing changes. Otherwise every marker is cleared and
     * redrawn, the branch lists are hidden and the camera zooms to the chosen branch.
     */
    override fun onBranchSelected(branchInfo: BranchInfo) {
        viewModel.searchBranchesList?.let { searchBranchesList ->
            viewModel.setBranchesMap(searchBranchesList)
            viewModel.mapBranchesList?.let { mapBranchesList ->
                if (mapBranchesList.isNotEmpty()) {
                    viewModel.prepareBranches(mapBranchesList)
                    map?.clear()
                    resetLastClickedMarker()
                    placeMarkerOnMap(mapBranchesList, R.drawable.ic_yelo_marker)
                    binding.scrollView.visibility = View.GONE
                    if (branchInfo?.coordinateLatitude.isNullOrEmpty().not() && branchInfo.coordinateLongitude.isNullOrEmpty().not()) {
                        markerZoomIn(
                            branchInfo.coordinateLatitude!!.toDouble(),
                            branchInfo.coordinateLongitude!!.toDouble(),
                            ZOOM_LEVEL
                        )
                    }
                    // Passes the marker stored on branchInfo, which placeMarkerOnMap assigns only
                    // to the objects in mapBranchesList, and so opens the card as if that marker
                    // had been tapped.
                    onMarkerClick(branchInfo?.marker)
                }
            }
        }
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        super.onMarkerClick(marker)
        // setSelectedBranch resolves the branch from the marker, and displayBranchCardInfo then
        // reads that selection.
        viewModel.setSelectedBranch(marker)
        binding.setShowBranchCardInfo(true)
        displayBranchCardInfo()
        // The tag must be set before setText, because setText calls afterTextChanged synchronously
        // and that is where the tag is checked.
        binding.locationEt.tag = "ignoreTextChange"
        binding.locationEt.setText(viewModel.selectedBranch?.name ?: "")
        // Returning false keeps the Google Maps default tap handling, which centres the camera and
        // shows the info window.
        return false
    }

    private fun showSearchBranchLoading() {
        binding.apply {
            loadingIv.visibility = View.VISIBLE
            locationInputLayout.setEndIconVisible(false)
        }
    }

    private fun hideSearchBranchLoading() {
        binding.apply {
            loadingIv.visibility = View.GONE
            locationInputLayout.setEndIconVisible(true)
        }
    }

    private fun displayBranchCardInfo() {
        viewModel.selectedBranch?.let { branch ->
            branch.address.let { address ->
                binding.showBranchAddress = address.isNullOrEmpty().not() || branch.name.isNullOrEmpty().not()
                // The address falls back to the branch name. For example, a null address with the
                // name "Airport" shows "Airport", and the address row stays hidden only when both
                // are empty.
                binding.addressTv.text = if (address.isNullOrEmpty().not()) address else branch.name ?: ""
            }
            binding.showBranchPhone = branch.mobile.isNullOrEmpty().not()
            binding.phoneTv.text = branch.mobile ?: ""
            binding.showBranchWorkingHours = branch.days.isNullOrEmpty().not()
            // Today's status and the hours list are filled only when the branch has working days.
            if (branch.days.isNullOrEmpty().not()) {
                handleTime(branch)
                displayWorkingHoursList(branch)
            }
            // Setting the listener again on each display replaces the previous one, so the toggle
            // always refers to the branch shown now. Opening the list rebuilds its adapter each
            // time.
            binding.workingHoursContainer.setOnClickListener {
                if (binding.workingHoursListContainer.visibility == View.VISIBLE) {
                    binding.workingHoursListContainer.visibility = View.GONE
                } else {
                    binding.workingHoursListContainer.visibility = View.VISIBLE
                    displayWorkingHoursList(branch)
                }
            }
        }
    }

    /**
     * Any exception is printed and swallowed, which leaves the day, time and status views showing
     * whatever they held before.
     */
    private fun handleTime(branchInfo: BranchInfo) {
        try {
            binding.dayName.text = branchInfo.todayName
            binding.branchTime.text = branchInfo.closingOpeningTimeStatus
            if (branchInfo.isOpenNow.not()) {
                handleClosedStatus()
            } else {
                handleOpenStatus()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleOpenStatus() {
        try {
            binding.branchStatus.text = getString(R.string.open)
            // getColor with a Theme argument exists only from API 23, so older versions use the
            // one-argument form. A fresh empty theme is passed here, and it only affects colours
            // that depend on theme attributes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.branchStatus.setTextColor(resources.getColor(R.color.YeloGreen, resources.newTheme()))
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
                binding.branchStatus.setTextColor(resources.getColor(R.color.YeloRed, resources.newTheme()))
            } else {
                binding.branchStatus.setTextColor(resources.getColor(R.color.YeloRed))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun displayWorkingHoursList(branchInfo: BranchInfo) {
        try {
            // If days is null, the !! throws and the catch below handles it, so the old adapter
            // stays in place. The toggle listener can reach this call without checking days.
            val adapter = WorkingHoursAdapter(this, branchInfo.days!!)
            binding.workingHoursRecyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
