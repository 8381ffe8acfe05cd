/*
 * Shows one booking passed in the launching intent and drives the actions on it: paying, managing,
 * cancelling and executing. onCreate hands the booking to BookingProfileViewModel and fills the
 * views from it, and the booking's allow flags decide which buttons and menu items appear. Each
 * server action returns LiveData observed here: LOADING shows the loader, SUCCESS moves on, and
 * ERROR opens a failure screen whose retry repeats the step. Executing chains a
 * location-permission check, a GPS check, location updates, a server validation and then the
 * cars-available screen, with the view model carrying data between steps. onDestroy stops location
 * updates and clears the execute data.
 */
package com.cymera.carsapp.view.activity.bookings

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.BookingItemListener
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.analytics.PushIO
import com.cymera.carsapp.databinding.ActivityBookingProfileBinding
import com.cymera.carsapp.entity.response.booking.Booking
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.util.PermissionUtil
import com.cymera.carsapp.util.StringUtil
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.activity.addBooking.ManageBookingDetailsActivity
import com.cymera.carsapp.view.activity.executeBooking.CarsAvailableActivity
import com.cymera.carsapp.view.dialog.YeloAlertDialog
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.extentions.startSuccessScreen
import com.cymera.carsapp.viewModel.BookingProfileViewModel

/**
 * Acts as its own BookingItemListener and PermissionUtil listener, so item actions and permission
 * callbacks come back to the methods below.
 */
class BookingProfileActivity : BaseActivity(), BookingItemListener, PermissionUtil.PermissionListener {
    /**
     * Scoped to this activity by the viewModels delegate. It holds the booking set by
     * prepareBooking, and cancelBooking and validateExecuteBooking take no booking argument.
     */
    val viewModel by viewModels<BookingProfileViewModel>()
    /**
     * Request code of the pending permission check. It is stored before asking so that
     * onRequestPermissionsResult and permissionGranted can compare against it, and it is zero
     * until the first check.
     */
    private var permissionRequestCode = 0
    lateinit var binding: ActivityBookingProfileBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_profile)
        setTransparentStatusWithBlackIcons()
        setToolBar(binding.toolbar)

        intent?.let {
            // The booking arrives as a Serializable extra. When it is missing, nothing is prepared
            // and no booking data is displayed.
            val booking = it.getSerializableExtra("booking_model") as Booking?
            booking?.let {
                viewModel.prepareBooking(booking)
                displayBookingData()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun displayBookingData() {
        // All four action flags start false, so any flag the booking leaves null keeps its control
        // hidden. The code below raises them only from non-null values.
        binding.allowExecute = false
        binding.allowPay = false
        binding.allowCancel = false
        binding.allowEdit = false
        binding.bookingStatus = viewModel.booking?.statusId

        viewModel.booking?.let { booking ->
            binding.apply {
                // A null booking number still shows the hash sign alone, as "#".
                bookingNumberTv.text = "#${booking.bookingNumber ?: ""}"
                statusTv.text = booking.status
                booking.startDate?.let {
                    pickupDateTimeTv.text = viewModel.getDateFormatted(it)
                }
                booking.endDate?.let {
                    dropOffDateTimeTv.text = viewModel.getDateFormatted(it)
                }

                // Amount and currency are set independently of each other. The "%.2f" pattern asks
                // for two decimals, as in 1234.50.
                booking.totalAmount?.let {
                    it.valueInBookingCurrency?.let { value ->
                        totalAmount.text = StringUtil.formatNumberToEnglishString("%.2f", value)
                    }
                    it.bookingCurrencyIsoCode?.let { currencyIso ->
                        totalAmountCurrency.text = currencyIso
                    }
                }

                carModelNameTv.text = booking.bookingDescription ?: ""
                // Glide gets a load request only when an image path exists.
                booking.carImagePath?.let {
                    Glide.with(this@BookingProfileActivity)
                        .load(it)
                        .into(carImageIv)
                }

                pickupLocationTv.text = booking.checkoutBranchName ?: ""
                dropOffLocationTv.text = booking.checkInBranchName ?: ""


                // The execute click listener is attached whenever allowExecute is non-null, even
                // when it is false.
                booking.allowExecute?.let { allowExecute ->
                    binding.allowExecute = allowExecute
                    binding.executeBtn.setOnClickListener {
                        onExecuteClicked(booking)
                    }
                }

                // Pay is offered only when allowPay, the total and the paid amount are all
                // non-null and at least one unit is still unpaid. A total of 150.00 with 100.00
                // paid leaves 50, so the button is shown. With 149.50 paid, only 0.50 is left and
                // allowPay stays false.
                booking.allowPay?.let { allowPay ->
                    booking.totalAmount?.valueInBookingCurrency?.let { total ->
                        booking.totalPaidAmount?.valueInBookingCurrency?.let { paid ->
                            if (allowPay && total-paid >= 1) { // show the payment button only when at least 1 is still unpaid
                                binding.payNowBtn.setOnClickListener {
                                    Analytics.setEvent(this@BookingProfileActivity, "add_payment_booking")
                                    onAddPaymentClicked(booking)
                                }
                                binding.allowPay = allowPay
                            }
                        }
                    }
                }

                booking.allowEdit?.let { allowEdit ->
                    binding.allowEdit = allowEdit
                }

                booking.allowCancel?.let { allowCancel ->
                    binding.allowCancel = allowCancel
                }

                // The badge shows the channel logo only for a non-default channel that has a logo
                // URL. A default channel hides the badge, and a null isDefaultChannel leaves its
                // visibility as the layout set it.
                booking.channelConfiguration?.let { channelConfiguration ->
                    channelConfiguration.isDefaultChannel?.let { isDefaultChannel ->
                        // if the channel is not default then display the channel badge
                        if (!isDefaultChannel)
                        {
                            channelConfiguration.logoUrl?.let { logoUrl ->
                                binding.channelBadge.visibility = View.VISIBLE
                                Glide.with(this@BookingProfileActivity)
                                    .load(logoUrl)
                                    .into(binding.channelBadge)
                            }
                        }else
                            binding.channelBadge.visibility = View.GONE
                    }
                }

                // Passes the raw nullable flags; the menu treats null as not allowed.
                createPopupMenu(booking.allowCancel, booking.allowEdit, booking)
            }
        }
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "bookingProfile")
    }

    /**
     * Builds a fresh popup on each tap of the more icon, so item visibility follows the flags
     * captured when the booking was displayed.
     */
    private fun createPopupMenu(isCancelable: Boolean?, isEditable: Boolean?, booking: Booking) {
        binding.moreIc.setOnClickListener {
            val menu = PopupMenu(this@BookingProfileActivity, it, Gravity.END)
            menu.menuInflater.inflate(R.menu.booking_options_menu, menu.menu)
            val manageItem = menu.menu.findItem(R.id.manage_menu_item)
            // Comparing with true makes a null flag hide the item.
            manageItem.isVisible = isEditable == true
            val cancelItem = menu.menu.findItem(R.id.cancel_menu_item)
            cancelItem.isVisible = isCancelable == true
            menu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.manage_menu_item -> {
                        onManageClicked(booking)
                    }
                    R.id.cancel_menu_item -> {
                        onCancelClicked(booking)
                    }
                }
                // Returns true for any item, which marks the click as handled even for ids not
                // matched above.
                return@setOnMenuItemClickListener true
            }
            menu.show()
        }
    }

    /**
     * Fetches the full booking profile, then opens the manage screen rather than the payment one.
     */
    override fun onManageClicked(booking: Booking) {
        Analytics.setEvent(this, "manage_booking")
        getBookingProfile(booking, false)
    }

    /**
     * Starts the execute flow with a fine-location permission check. The flow continues once the
     * listener reports a grant, through permissionGranted, onUserLocationUpdated and
     * startExecuteBooking.
     */
    override fun onExecuteClicked(booking: Booking) {
        Analytics.setEvent(this, "execute_booking")
        // request code for the location permission used by execute booking
        checkPermission(Constants.LOCATION_PERMISSION_REQUEST_CODE)
    }

    override fun onCancelClicked(booking: Booking) {
        booking?.let {
            // First asks the server for the cancellation penalty text, so the user sees it before
            // confirming.
            viewModel.getCancelBookingPenalty(it.id).observe(this){
                when(it.status) {
                    ServerCallBack.Status.LOADING -> showDefaultLoading()
                    ServerCallBack.Status.SUCCESS -> {
                        hideDefaultLoading()
                        // The server text is used when it is non-empty. A null or "" value falls
                        // back to the generic warning string.
                        val warning =
                            if (it.data?.data.isNullOrEmpty().not()) it.data?.data!!
                            else getString(R.string.cancel_warning_message)

                        displayCancellationWarningDialog(warning, booking)
                    }
                    ServerCallBack.Status.ERROR -> {
                        hideDefaultLoading()
                        // Retry repeats this penalty lookup for the same booking.
                        startFailureScreen(it.message ?: "", error = it.data?.error,
                            onRetry = {
                                onCancelClicked(booking)
                            })
                    }
                }
            }
        }
    }

    private fun displayCancellationWarningDialog(message: String, booking: Booking) {
        // Cancellation runs only after the Yes button; No just dismisses the dialog.
        YeloAlertDialog(this)
            .setTitle(getString(R.string.warning))
            .setMessage(message)
            .setCancelText(getString(R.string.no))
            .setCancelBtnClickListener { dialog, _ -> dialog?.dismiss() }
            .setOkText(getString(R.string.yes))
            .setOkBtnClickListener { dialog, _ ->
                dialog.dismiss()
                Analytics.setEvent(this, "cancel_booking")
                cancelBooking(booking)
            }
            .build()
    }

    private fun cancelBooking(booking: Booking) {
        // Cancels the booking held by the view model. The booking argument here only feeds the
        // analytics event and the retry.
        viewModel.cancelBooking().observe(this) {serverCall ->
            when(serverCall.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    Analytics.setEvent(this, "success_screen_cancelled_booking")
                    PushIO.logEvent(this, PushIO.getCancelBookingProperties(booking.bookingNumber))
                    // Both buttons of the success screen lead to the bookings tab through
                    // goToMyBookings.
                    startSuccessScreen(getString(R.string.cancel_booking_success_msg),
                        getString(R.string.ok_tamm),
                        onSuccess = {
                            goToMyBookings()
                        }, onClose = {
                            goToMyBookings()
                        })
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    Analytics.setEvent(this, "booking_error_cancel")
                    // Retry goes back through onCancelClicked, so the penalty is fetched and the
                    // warning dialog is shown again before cancelling.
                    startFailureScreen(serverCall.message ?: "", error = serverCall.data?.error,
                        onRetry = {
                            onCancelClicked(booking)
                        })
                }
            }
        }
    }

    private fun goToMyBookings() {
        // Carries the bookings tab destination id as the navigate extra. CLEAR_TASK together with
        // NEW_TASK starts MainActivity in a fresh task, which removes this screen from the back
        // stack.
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("navigate", YeloEnums.BottomNavigation.Bookings.destinationId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onAddPaymentClicked(booking: Booking) {
        getBookingProfile(booking,true)
    }

    /**
     * Loads the full booking by id and channel id. It then prepares the booking cycle model for
     * either payment or management before navigating, and both next activities are started without
     * extras.
     */
    private fun getBookingProfile(booking: Booking?, isPayment: Boolean) {
        viewModel.getBookingProfile(booking?.id, booking?.bookingChannelId).observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    val bookingDetail = it.data?.data
                    bookingDetail?.let {
                        // Runs before navigation because the intent of the next activity carries
                        // no booking data.
                        viewModel.initBookingCycleModel(it, isPayment)
                        if(isPayment) {
                            navigateToBookingPaymentPage()
                        } else {
                            navigateToManageBookingDetailsPage()
                        }
                    }

                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // Retry repeats the same fetch with the same isPayment choice.
                    startFailureScreen(it.message, error = it.data?.error,
                        onRetry = {
                            getBookingProfile(booking, isPayment)
                        })
                }
            }
        }
    }

    private fun navigateToBookingPaymentPage() {
        startActivity(Intent(this, ExistBookingPaymentActivity::class.java))
    }

    private fun navigateToManageBookingDetailsPage() {
        startActivity(Intent(this, ManageBookingDetailsActivity::class.java))
    }

    override fun onCardClicked(booking: Booking) {
    }

    /**
     * Saves the code first so the result callbacks below can match it.
     */
    private fun checkPermission(locationPermissionRequestCode: Int) {
        permissionRequestCode = locationPermissionRequestCode
        PermissionUtil.checkPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION, permissionRequestCode, this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Forwards the stored code alongside the system's code so PermissionUtil can tell whether
        // this result belongs to the pending check.
        PermissionUtil.onRequestPermissionsResult(
            permissionRequestCode = permissionRequestCode,
            requestCode = requestCode,
            permissions = permissions,
            grantResults = grantResults,
            activity = this
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A LOCATION_SETTINGS_REQUEST_CODE result with RESULT_OK takes the same path as a
        // granted permission.
        if (requestCode == Constants.LOCATION_SETTINGS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            permissionGranted()
        }
    }

    override fun permissionGranted() {
        // Stops when checkGPSProvider returns false. Location updates start only for request code
        // LOCATION_PERMISSION_REQUEST_CODE.
        if (!checkGPSProvider())
            return
        if (permissionRequestCode == Constants.LOCATION_PERMISSION_REQUEST_CODE)
            startLocationUpdate()
    }

    override fun permissionDenied() {

    }

    override fun onUserLocationUpdated(location: Location) {
        // Stores the position for the execute validation and then starts it. Every location update
        // delivered here triggers another validation call.
        viewModel.userLocation = LatLng(location.latitude, location.longitude)
        startExecuteBooking()
    }

    private fun startExecuteBooking() {
        // Navigation happens only when the server returns true. A false or missing value just
        // hides the loader and stays on this screen.
        viewModel.validateExecuteBooking().observe(this){serverResponse ->
            when(serverResponse.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    serverResponse.data?.data?.let {isAllowed ->
                        if (isAllowed) {
                            // Copies what the execute cycle needs before leaving, since
                            // CarsAvailableActivity is started without extras.
                            viewModel.saveRequiredDataInExecuteCycleModel()
                            navigateToCarsAvailablePage()
                        }
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(serverResponse.message ?: "", error = serverResponse.data?.error,
                        onRetry = {
                            startExecuteBooking()
                        })
                }
            }
        }
    }

    private fun navigateToCarsAvailablePage() {
        startActivity(Intent(this, CarsAvailableActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops location updates and clears the execute singleton data when the screen is
        // destroyed.
        stopLocationUpdate()
        viewModel.destroyExecuteBookingSingletonData()
    }

}
