/*
 * Runs the quick-booking screen, where the user picks a pickup branch and, optionally, a different
 * drop-off branch before going on to the booking calendar. Branch choices come back from
 * SelectLocationActivity through onActivityResult and are held on BookNowViewModel. They are
 * copied into the shared BookingCycleModel only when the next button passes validation. For
 * logged-in users the screen also checks whether the profile is complete and observes the active
 * contract, which drives a return countdown and a late warning; the banner image and its click
 * target are read from RemoteConfig.
 */
package com.cymera.carsapp.view.fragment.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.FragmentBookNowBinding
import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.entity.response.BranchInfo
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.util.RemoteConfig
import com.cymera.carsapp.util.TokenUtil
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.activity.ManageBookingSearchActivity
import com.cymera.carsapp.view.activity.SelectLocationActivity
import com.cymera.carsapp.view.activity.addBooking.AddBookingCalendar
import com.cymera.carsapp.view.activity.profile.CompleteProfileActivity
import com.cymera.carsapp.view.dialog.YeloAlertDialog
import com.cymera.carsapp.view.extentions.setYeloError
import com.cymera.carsapp.view.fragment.BaseFragment
import com.cymera.carsapp.viewModel.BookNowViewModel

class BookNowFragment : BaseFragment() {
    lateinit var binding: FragmentBookNowBinding
    /**
     * Scoped to this fragment, so the selected branches and the return-elsewhere flag live only as
     * long as the fragment's view model does.
     */
    val viewModel: BookNowViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_book_now,
            container,
            false
        )

        // initialize all binding flags to false
        binding.isReturnToDifferentLocation = false
        binding.isNeedToCompleteProfile = false
        binding.displayFlightNumber = false

        // Restores a pickup branch already stored in the shared booking model. This runs after the
        // flags are reset, so a stored airport branch can still turn the flight number field back
        // on.
        BookingCycleModel.pickupBranch?.let { selectedLocation ->
            handleSelectedPickupLocation(selectedLocation)
        }

        handleWelcomeMessage()
        handleRemoteConfig()

        return binding.root
    }

    private fun handleRemoteConfig() {
        // The banner image is loaded only for a non-null, non-empty URL; otherwise the layout's
        // own background stays.
        RemoteConfig.getRemoteConfigResource(YeloEnums.RemoteConfigResources.BannerImage)
            ?.let { url ->
                if (url.isNotEmpty()) {
                    Glide.with(requireContext()).load(url).into(binding.backgroundImg)
                }
            }

        binding.backgroundImg.setOnClickListener {
            // The action URL is read at click time, not at setup. runCatching swallows any failure
            // from parsing or starting the view intent, such as no app being able to handle it.
            RemoteConfig.getRemoteConfigResource(YeloEnums.RemoteConfigResources.BannerAction)
                ?.let { url ->
                    runCatching {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Profile and contract checks need a logged-in user; guests see neither the badge nor the
        // countdown.
        if (viewModel.isUserLoggedIn) {
            checkForCompleteProfile()
            getActiveContract()
        }


        binding.pickupLocationEt.setOnClickListener {
            openPickUpLocationPicker(viewModel.getBookingId())
        }

        binding.dropOffLocationEt.setOnClickListener {
            // Drop-off can only be picked after a pickup exists, because the picker is given the
            // pickup's country code, booking channel and branch id.
            if (viewModel.pickupLocation != null) {
                binding.dropOffLocationLayout.setYeloError(false)

                openDropOffLocationPicker(
                    viewModel.pickupLocation?.countryCode,
                    viewModel.pickupLocation?.bookingChannelId,
                    viewModel.getPickupBranchId(),
                    viewModel.getBookingId()
                )
            } else {
                binding.dropOffLocationLayout.setYeloError(
                    true,
                    getString(R.string.please_select_pickup_branch_first)
                )
            }
        }

        // Keeps the layout flag, which shows the drop-off field, and the view model flag in step.
        binding.returnToDifferentLocationSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.isReturnToDifferentLocation = isChecked
            viewModel.isReturnToDifferentLocation = isChecked
        }

        binding.nextBtn.setOnClickListener {
            if (isSelectLocationsValid()) {
                BookingCycleModel.pickupBranch = viewModel.pickupLocation

                // With return-to-different-location off, drop-off is set to the pickup branch, so
                // the shared model always holds both branches.
                if (!viewModel.isReturnToDifferentLocation) {
                    BookingCycleModel.dropOffBranch = viewModel.pickupLocation
                } else {
                    BookingCycleModel.dropOffBranch = viewModel.dropOffLocation
                }

                // The flight number is stored only when isAirport is exactly true; a null or false
                // value leaves any earlier flight number in the shared model as it was.
                viewModel.pickupLocation?.let { location ->
                    location.isAirport?.let { isAirport ->
                        if (isAirport) {
                            BookingCycleModel.flightNumber =
                                binding.flightNumberEt.text.toString()
                        }
                    }
                }

                openCalendar()
            }
        }

        binding.manageBookingBtn.setOnClickListener {
            val intent = Intent(requireContext(), ManageBookingSearchActivity::class.java)
            startActivity(intent)
        }
        // Opens MainActivity on the contracts tab, filtered to open contracts. CLEAR_TOP reuses an
        // existing MainActivity instead of stacking a new one.
        binding.overlayBackground.setOnClickListener {
            activity?.let {
                val intent = Intent(it, MainActivity::class.java)
                intent.putExtra(
                    "navigate",
                    YeloEnums.BottomNavigation.Contracts.destinationId
                )
                intent.putExtra(
                    "contract_status_id",
                    YeloEnums.ContractStatus.Open.status
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        }

        binding.completeProfileBadgeIv.setOnClickListener {
            // The result is handled in onActivityResult, where a matching request code re-checks
            // completeness and can hide the badge.
            startActivityForResult(
                Intent(requireActivity(), CompleteProfileActivity::class.java),
                viewModel.completeProfileRequestCode
            )
        }

        viewModel.getCardAddingEnabledSetting()
    }

    override fun setScreenName() {
        // requireActivity throws when the fragment is detached, so the analytics call is wrapped
        // and any failure is dropped.
        kotlin.runCatching {
            Analytics.setScreenName(
                requireActivity(),
                "quick_booking"
            )
        }
    }

    private fun checkForCompleteProfile() {
        binding.isNeedToCompleteProfile = !viewModel.isCompletedProfile()
    }

    private fun getActiveContract() {
        viewModel.activeContract.observe(viewLifecycleOwner) {
            if (it.status == ServerCallBack.Status.SUCCESS) {
                // A contract counts as active only when its expected return time is non-null and
                // non-empty; failed or loading states leave the flag unchanged.
                binding.hasActiveContract = !it.data?.data?.expectedDateTimeIn.isNullOrEmpty()

                it.data?.data?.expectedDateTimeIn?.let { expectedReturnDataTime ->
                    if (expectedReturnDataTime.isNotEmpty())
                        displayCounter(expectedReturnDataTime)
                }
            }
        }
    }

    private fun displayCounter(expectedReturnDataTime: String) {
        // The timer observer is registered before the countdown is started, so its first tick
        // reaches the day, hour and minute views.
        viewModel.contractTimer.observe(viewLifecycleOwner) {
            binding.daysValueTv.text = it.days
            binding.hoursValueTv.text = it.hours
            binding.minutesValueTv.text = it.minutes
        }

        // A late contract sets the layout flag and shows a warning dialog with only an OK button,
        // which just dismisses it.
        viewModel.isLateContract(expectedReturnDataTime).also {
            binding.isLateContract = it
            if (it) {
                YeloAlertDialog(requireContext())
                    .setTitle(getString(R.string.warning))
                    .setMessage(getString(R.string.late_delivery))
                    .setCancelButtonVisibility(false)
                    .setOkBtnClickListener { dialog, _ ->
                        dialog?.dismiss()
                    }.build()
            }
        }

        viewModel.handleReturnCountDownTimer(expectedReturnDataTime)
    }

    /**
     * Both checks always run, so every missing field shows its error at once. For example, with
     * return-elsewhere on and neither branch picked, both layouts show errors and the result is
     * false.
     */
    private fun isSelectLocationsValid(): Boolean {
        var isPickupValid = true
        var isDropOffValid = true

        if (viewModel.pickupLocation == null) {
            isPickupValid = false

            // Two wordings are used because with a single location the pickup field stands for
            // both pickup and return.
            if (viewModel.isReturnToDifferentLocation) {
                binding.pickupLocationLayout.setYeloError(
                    true, getString(R.string.please_select_pickup_location)
                )
            } else {
                binding.pickupLocationLayout.setYeloError(
                    true, getString(R.string.please_select_location)
                )
            }
        }

        // Drop-off is only required when returning to a different location; otherwise a null
        // drop-off is accepted.
        if (viewModel.isReturnToDifferentLocation && viewModel.dropOffLocation == null) {
            isDropOffValid = false

            binding.dropOffLocationLayout.setYeloError(
                true, getString(R.string.please_select_drop_off_branch)
            )
        }

        return isPickupValid && isDropOffValid
    }

    private fun handleWelcomeMessage() {
        binding.isUserLoggedIn = viewModel.isUserLoggedIn

        if (viewModel.isUserLoggedIn) {
            val userName = TokenUtil.getFirstName(requireContext())
            binding.welcomeMessageTv.text =
                getString(R.string.welcome_message, userName)
        }
    }

    private fun openPickUpLocationPicker(bookingId: Int?) {
        val intent = Intent(requireActivity(), SelectLocationActivity::class.java).apply {
            putExtra("booking_id", bookingId)
        }
        startActivityForResult(intent, Constants.SELECT_PICKUP_LOCATION_REQUEST_CODE)
    }

    private fun openDropOffLocationPicker(
        countryCode: String?,
        bookingChannelId: String?,
        pickupBranchId: Int?,
        bookingId: Int?
    ) {
        val intent = Intent(requireActivity(), SelectLocationActivity::class.java).apply {
            putExtra("country_code", countryCode)
            putExtra("booking_channel_id", bookingChannelId)
            putExtra("pick_up_branch_id", pickupBranchId)
            putExtra("booking_id", bookingId)
        }
        startActivityForResult(intent, Constants.SELECT_DROP_OFF_LOCATION_REQUEST_CODE)
    }

    private fun openCalendar() {
        val intent = Intent(requireActivity(), AddBookingCalendar::class.java)
        requireActivity().startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed pickers are ignored, so the previous selection and any shown errors
        // remain.
        if (resultCode == Activity.RESULT_OK) {
            // The pickup and drop-off pickers are both started below.
            if (requestCode == Constants.SELECT_PICKUP_LOCATION_REQUEST_CODE) {

                if (data != null && data.hasExtra("selected_pickup_location")) {
                    val selectedPickedLocation =
                        data.getSerializableExtra("selected_pickup_location") as BranchInfo?
                    handleSelectedPickupLocation(selectedPickedLocation)
                }

            } else if (requestCode == Constants.SELECT_DROP_OFF_LOCATION_REQUEST_CODE) {

                // The drop-off result is read from the same "selected_pickup_location" extra as
                // the pickup result; only the request code tells them apart.
                if (data != null && data.hasExtra("selected_pickup_location")) {
                    val selectedDropOffLocation =
                        data.getSerializableExtra("selected_pickup_location") as BranchInfo?
                    handleSelectedDropOffLocation(selectedDropOffLocation)
                }

            } else if (requestCode == viewModel.completeProfileRequestCode) {
                // Re-reading completeness here updates the badge without rebuilding the view.
                checkForCompleteProfile()
            }
        }
    }

    private fun handleSelectedPickupLocation(selectedLocation: BranchInfo?) {
        // A null branch leaves the current selection and errors untouched.
        selectedLocation?.let {
            // Both errors are cleared because the drop-off error may be the "select pickup first"
            // message, which no longer applies.
            binding.dropOffLocationLayout.setYeloError(false)
            binding.pickupLocationLayout.setYeloError(false)

            viewModel.pickupLocation = it
            binding.pickupLocationEt.setText(it.name)
            // A null isAirport keeps the current flight number visibility, so it does not hide the
            // field for a branch with unknown airport status.
            it.isAirport?.let { isAirport -> binding.displayFlightNumber = isAirport }
        }
    }

    private fun handleSelectedDropOffLocation(selectedLocation: BranchInfo?) {
        selectedLocation?.let {
            binding.dropOffLocationLayout.setYeloError(false)

            viewModel.dropOffLocation = it
            binding.dropOffLocationEt.setText(it.name)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        try {
            // When the host activity is the task root, all shared booking data is cleared;
            // otherwise only the view model's add-booking data is cleared.
            if (requireActivity().isTaskRoot) {
                BookingCycleModel.destroy()
            } else {
                viewModel.destroyAddBookingSingletonData()
            }
        } catch (e: Exception) {
            // If the activity cannot be obtained, for example because the fragment is already
            // detached, everything is cleared as a fallback.
            BookingCycleModel.destroy()
        }
    }
}
