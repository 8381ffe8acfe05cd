/*
 * Shows the user's bookings and routes each booking action through a network step to another
 * screen. Loading the list takes two stages: a channel configuration request must succeed before
 * the bookings are fetched. The active/all tab flag in the view model starts that chain again
 * whenever it changes. Manage and add-payment load a booking profile into the view model before
 * opening an activity, and cancel fetches a penalty message, asks for confirmation, cancels and
 * then reloads. Execute stores the chosen booking, asks for fine location, and on a location
 * update validates with the server before opening the available cars screen; every request's
 * LiveData states drive the shared loading indicator and failure screen.
 */
package com.cymera.carsapp.view.fragment.navigation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.model.LatLng
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.BookingItemListener
import com.cymera.carsapp.adapter.BookingsAdapter
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.analytics.PushIO
import com.cymera.carsapp.databinding.FragmentMyBookingsBinding
import com.cymera.carsapp.entity.response.booking.Booking
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.util.PermissionUtil
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.activity.addBooking.ManageBookingDetailsActivity
import com.cymera.carsapp.view.activity.bookings.BookingProfileActivity
import com.cymera.carsapp.view.activity.bookings.ExistBookingPaymentActivity
import com.cymera.carsapp.view.activity.executeBooking.CarsAvailableActivity
import com.cymera.carsapp.view.activity.profile.CompleteProfileActivity
import com.cymera.carsapp.view.dialog.YeloAlertDialog
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.extentions.startPrivacyPolicyWarningScreen
import com.cymera.carsapp.view.extentions.startSuccessScreen
import com.cymera.carsapp.view.fragment.BaseFragment
import com.cymera.carsapp.viewModel.MyBookingsViewModel

/**
 * Open base for the bookings screen: subclasses add filter UI through setupFilterActions. It
 * receives row callbacks as the BookingItemListener and the permission outcome as the
 * PermissionListener.
 */
open class MyBookingsFragmentBase : BaseFragment(), BookingItemListener, PermissionUtil.PermissionListener {

    /**
     * Code of the last permission request made through checkPermission. It stays 0 until then, and
     * while it is 0 permissionGranted starts nothing.
     */
    private var permissionRequestCode: Int = 0
    /**
     * Scoped to this fragment, it carries the tab flag, the booking chosen for execution and the
     * user location between the asynchronous steps below.
     */
    val viewModel: MyBookingsViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMyBookingsBinding

    /**
     * Empty hook, called in onViewCreated after the swipe listener is set and before the tab
     * observer is registered.
     */
    open fun setupFilterActions() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_my_bookings, container, false
        )
        // Because of the safe cast, a host other than MainActivity gets no toolbar and no error;
        // any exception from setSupportActionBar is swallowed as well.
        try {
            (requireActivity() as? MainActivity)?.setSupportActionBar(binding.toolbar)
        } catch (ignored: Exception) {
        }

        setHasOptionsMenu(true)
        return binding.root
    }

    override fun setScreenName() {
        // runCatching stops a failing analytics call, including requireActivity throwing when the
        // fragment is detached, from crashing the screen.
        kotlin.runCatching { Analytics.setScreenName(requireActivity(), "booking_list") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an explicit false under "active" changes the tab. Missing arguments, a missing key
        // or true keep the view model's current value. Example: arguments {active=false} set the
        // flag to false before the observer exists, so the first delivered value is false.
        val args = arguments
        if (args != null) {
            if (args.containsKey("active")) {
                if (!args.getBoolean("active")) {
                    viewModel.isActiveTabSelected.value = false
                }
            }
        }

        // Pull to refresh reruns the whole configuration-then-bookings chain. The swipe spinner is
        // cleared at once; the LOADING state's default loading indicator covers the wait.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getChannelConfigurations()
            binding.swipeRefreshLayout.isRefreshing = false
        }
        setupFilterActions()
        // Registering this observer triggers the first load, because LiveData delivers a value it
        // already holds on registration. Each later assignment, even of the same value, reloads
        // the list again.
        viewModel.isActiveTabSelected.observe(viewLifecycleOwner) {
            binding.isActive = it
            getChannelConfigurations()
        }

        // The badge is only computed for logged-in users; otherwise isNeedToCompleteProfile keeps
        // its binding default.
        if (viewModel.isUserLoggedIn) {
            handleCompleteProfileBadge()
        }
        // Started for result so that onActivityResult can recompute the badge when this screen
        // returns RESULT_OK.
        binding.completeProfileBadgeIv.setOnClickListener {
            startActivityForResult(
                Intent(requireActivity(), CompleteProfileActivity::class.java),
                viewModel.completeProfileRequestCode
            )
        }
    }

    /**
     * Public tab switches. Setting the value fires the observer in onViewCreated, which reloads
     * the list for that tab.
     */
    fun displayActiveBookings() {
        viewModel.isActiveTabSelected.value = true
    }

    fun displayAllBookings() {
        viewModel.isActiveTabSelected.value = false
    }

    /**
     * Every call asks the view model for a new LiveData and observes it for the view's lifetime.
     * SUCCESS moves on to getBookings, and ERROR logs an event and shows a failure screen whose
     * retry restarts this first step.
     */
    private fun getChannelConfigurations() {
        viewModel.requestChannelConfiguration().observe(viewLifecycleOwner) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    getBookings()
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()

                    kotlin.runCatching {
                        Analytics.setEvent(
                            requireContext(),
                            "booking_error_channelConfiguration"
                        )
                    }

                    // A null message is shown as an empty string.
                    startFailureScreen(
                        it.message ?: "", onRetry = {
                            getChannelConfigurations()
                        }, error = it.data?.error
                    )
                }
            }
        }
    }

    /**
     * Runs only after the configuration step succeeds. A SUCCESS with a null payload or a null
     * list leaves the screen as it was.
     */
    private fun getBookings() {
        viewModel.getBookings().observe(viewLifecycleOwner) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    if (it.data != null) {
                        if (it.data?.data != null) {
                            val bookings = it.data!!.data!!
                            // prepareBookings runs on the same list instance that
                            // displayBookingList then hands to the adapter.
                            viewModel.prepareBookings(bookings)
                            displayBookingList(bookings)
                        }
                    }

                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()

                    kotlin.runCatching {
                        Analytics.setEvent(requireContext(), "booking_error_bookings")
                    }

                    startFailureScreen(
                        it.message ?: "", onRetry = {
                            getBookings()
                        }, error = it.data?.error
                    )
                }
            }
        }

    }

    /**
     * A new adapter is built on every load. Example: 0 bookings shows noDataTv and hides
     * bookingsRv; 3 bookings do the reverse and bind all 3.
     */
    private fun displayBookingList(bookings: ArrayList<Booking>) {
        if (bookings.isNotEmpty()) {
            binding.noDataTv.visibility = View.GONE
            binding.bookingsRv.visibility = View.VISIBLE
            val adapter = BookingsAdapter(bookings, this)
            binding.bookingsRv.adapter = adapter
        } else {
            binding.noDataTv.visibility = View.VISIBLE
            binding.bookingsRv.visibility = View.GONE
        }

    }

    /**
     * Loads the profile with isPayment false, which ends on ManageBookingDetailsActivity.
     */
    override fun onManageClicked(booking: Booking) {
        kotlin.runCatching { Analytics.setEvent(requireContext(), "manage_booking") }
        getBookingProfile(booking, false)
    }

    /**
     * The booking is stored before the permission check because the location arrives later, in
     * onUserLocationUpdated. startExecuteBooking then works from the view model's state, not from
     * this parameter.
     */
    override fun onExecuteClicked(booking: Booking) {
        Analytics.setEvent(requireContext(), "execute_booking")
        viewModel.selectedBookingToExecute = booking
        // location permission request code
        checkPermission(Constants.LOCATION_PERMISSION_REQUEST_CODE)
    }

    /**
     * First of three cancel steps: fetch the penalty text, confirm in a dialog, then cancel.
     */
    override fun onCancelClicked(booking: Booking) {
        if (booking != null) {
            viewModel.getCancelBookingPenalty(booking.id).observe(this) {
                when (it.status) {
                    ServerCallBack.Status.LOADING -> {
                        showDefaultLoading()
                    }
                    ServerCallBack.Status.SUCCESS -> {
                        hideDefaultLoading()
                        // The server text is used when it is neither null nor empty; otherwise the
                        // cancel_warning_message resource is shown.
                        val message =
                            if (!it.data?.data.isNullOrEmpty()) {
                                it.data?.data!!
                            } else {
                                getString(R.string.cancel_warning_message)
                            }

                        displayCancellationWarningDialog(message, booking)
                    }
                    ServerCallBack.Status.ERROR -> {
                        hideDefaultLoading()
                        startFailureScreen(
                            it.message ?: "", onRetry = {
                                onCancelClicked(booking)
                            }, error = it.data?.error
                        )
                    }
                }
            }
        }
    }

    /**
     * "No" only dismisses the dialog. "Yes" dismisses it, logs cancel_booking and starts
     * cancelBooking with the same booking.
     */
    private fun displayCancellationWarningDialog(message: String, booking: Booking) {
        YeloAlertDialog(requireContext())
            .setTitle(getString(R.string.warning))
            .setMessage(message)
            .setCancelText(getString(R.string.no))
            .setCancelBtnClickListener { dialog, _ ->
                dialog?.dismiss()
            }
            .setOkText(getString(R.string.yes))
            .setOkBtnClickListener { dialog, _ ->
                dialog.dismiss()
                Analytics.setEvent(requireContext(), "cancel_booking")
                cancelBooking(booking)
            }
            .build()
    }

    /**
     * On success it logs two events and shows a success screen; both of its callbacks rerun
     * getChannelConfigurations, so the list shows the booking's new state. An error's retry goes
     * back to onCancelClicked, which fetches the penalty again and asks again.
     */
    private fun cancelBooking(booking: Booking) {
        viewModel.cancelBooking(booking).observe(viewLifecycleOwner) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()

                    Analytics.setEvent(requireContext(), "success_screen_cancelled_booking")

                    kotlin.runCatching {
                        PushIO.logEvent(
                            requireContext(),
                            PushIO.getCancelBookingProperties(booking.bookingNumber)
                        )
                    }

                    startSuccessScreen(
                        getString(R.string.cancel_booking_success_msg),
                        getString(R.string.ok_tamm), { getChannelConfigurations() },

                        {
                            getChannelConfigurations()
                        })
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    Analytics.setEvent(requireContext(), "booking_error_cancel")
                    startFailureScreen(
                        it.message ?: "", onRetry = {
                            onCancelClicked(booking)
                        }, error = it.data?.error
                    )
                }
            }
        }
    }

    /**
     * Same profile load as manage, but isPayment true leads to ExistBookingPaymentActivity.
     */
    override fun onAddPaymentClicked(booking: Booking) {
        getBookingProfile(booking, true)
    }

    /**
     * The booking's id and bookingChannelId are passed as the id and token; both are null when
     * booking is null. The started activities get no intent extras, because the profile is handed
     * to initBookingCycleModel before navigation. A SUCCESS without a payload does not navigate.
     */
    private fun getBookingProfile(booking: Booking?, isPayment: Boolean) {
        val bookingID: String? = booking?.id
        val token: String? = booking?.bookingChannelId
        viewModel.getBookingProfile(bookingID, token)
            .observe(viewLifecycleOwner) { response ->

                when (response.status) {
                    ServerCallBack.Status.LOADING -> {
                        showDefaultLoading()
                    }
                    ServerCallBack.Status.SUCCESS -> {
                        hideDefaultLoading()

                        response.data?.data?.let {
                            viewModel.initBookingCycleModel(it, isPayment)
                            if (isPayment) {
                                navigateToBookingPaymentPage()
                            } else {
                                navigateToManageBookingDetailsPage()
                            }
                        }

                    }
                    ServerCallBack.Status.ERROR -> {
                        hideDefaultLoading()
                        startFailureScreen(
                            response.message, onRetry = {
                                getBookingProfile(booking, isPayment)
                            }, error = response.data?.error
                        )
                    }

                }
            }

    }

    private fun navigateToBookingPaymentPage() {
        startActivity(Intent(requireActivity(), ExistBookingPaymentActivity::class.java))

    }

    private fun navigateToManageBookingDetailsPage() {
        startActivity(Intent(requireActivity(), ManageBookingDetailsActivity::class.java))

    }

    /**
     * Opens the profile screen with no network call, passing the booking itself as the
     * "booking_model" extra.
     */
    override fun onCardClicked(booking: Booking) {
        val bookingProfileIntent = Intent(requireActivity(), BookingProfileActivity::class.java)
        bookingProfileIntent.putExtra("booking_model", booking)
        startActivity(bookingProfileIntent)
    }

    private fun checkPermission(locationPermissionRequestCode: Int) {
        // The stored code is read again in onRequestPermissionsResult and permissionGranted. Only
        // LOCATION_PERMISSION_REQUEST_CODE leads to location updates.
        permissionRequestCode = locationPermissionRequestCode
        // This fragment is passed as the listener, so the outcome comes back through
        // permissionGranted, permissionDenied or permissionNotAllowed.
        PermissionUtil.checkPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION,
            locationPermissionRequestCode, this
        )
    }

    /**
     * Hands the system result to PermissionUtil, together with the code that checkPermission
     * stored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        PermissionUtil.onRequestPermissionsResult(
            permissionRequestCode,
            requestCode,
            permissions,
            grantResults, this
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK for LOCATION_SETTINGS_REQUEST_CODE goes through the same permissionGranted
        // path as a granted permission.
        if (requestCode == Constants.LOCATION_SETTINGS_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                permissionGranted()
            }
        }
        // Only RESULT_OK from the complete-profile screen recomputes the badge; a cancelled result
        // leaves it as it was.
        if (requestCode == viewModel.completeProfileRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                handleCompleteProfileBadge()
            }
        }
    }

    /**
     * If checkGPSProvider returns false, nothing starts. The execute flow goes on only when this
     * method runs again, for example after settings return RESULT_OK.
     */
    override fun permissionGranted() {
        if (!checkGPSProvider()) {
            return
        }

        when (permissionRequestCode) {
            Constants.LOCATION_PERMISSION_REQUEST_CODE -> {
                startLocationUpdate()
            }
        }
    }

    /**
     * A denial keeps selectedBookingToExecute set and shows nothing.
     */
    override fun permissionDenied() {
    }

    override fun permissionNotAllowed(screenTitle: String) {
        super.permissionNotAllowed(screenTitle)
    }

    /**
     * The badge shows while the view model reports the profile as incomplete.
     */
    private fun handleCompleteProfileBadge() {
        binding.isNeedToCompleteProfile = !viewModel.isCompletedProfile()
    }

    /**
     * Each location callback stores the coordinates as a LatLng and starts a new validation
     * request.
     */
    override fun onUserLocationUpdated(location: Location) {
        viewModel.userLocation = LatLng(location.latitude, location.longitude)
        startExecuteBooking()
    }

    /**
     * Server check before execution. Only a SUCCESS whose data is true saves the execute-cycle
     * data and opens the cars screen; false or null does nothing. For ERROR, the error code string
     * is compared with the privacy policy enum code as text. A match shows the privacy warning,
     * whose first callback retries; other errors show the failure screen with a retry.
     */
    private fun startExecuteBooking() {
        viewModel.validateExecuteBooking().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    it.data?.data?.let {
                        if (it) {
                            viewModel.saveRequiredDataInExecuteCycleModel()
                            navigateToCarsAvailablePage()
                        }
                    }

                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    if (it.data?.error?.code == YeloEnums.NetworkResponseCodes.PrivacyPolicyError.code.toString()) {
                        startPrivacyPolicyWarningScreen({
                            startExecuteBooking()
                        }, {}, null == it.data)
                    } else {
                        startFailureScreen(
                            it.message ?: "", onRetry = {
                                startExecuteBooking()
                            }, error = it.data?.error
                        )
                    }
                }
            }
        }
    }

    private fun navigateToCarsAvailablePage() {
        startActivity(Intent(requireActivity(), CarsAvailableActivity::class.java))
    }

    /**
     * Location updates and the execute-booking singleton data are cleared with the view, so an
     * execute flow in progress does not outlive the screen.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopLocationUpdate()
        viewModel.destroyExecuteBookingSingletonData()
    }
}
