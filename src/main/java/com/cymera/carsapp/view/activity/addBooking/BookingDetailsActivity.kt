/*
 * Shows the booking review screen: it reads the in-progress booking from the shared
 * BookingCycleModel object, renders the car, dates, branches and chosen extras, then asks the view
 * model for a price breakdown and renders it. A coupon field lets the user apply or remove a
 * discount. Removing a coupon reruns the billing request at once, while applying one reruns it
 * only after the discount details dialog is dismissed. On confirm, the billing info is copied back
 * into BookingCycleModel, and the flow either goes to terms and conditions for a new booking or
 * submits an edit and routes by the sign of the amount to pay.
 */
package com.cymera.carsapp.view.activity.addBooking

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.cymera.carsapp.adapter.BillingInfoItemsAdapter
import com.cymera.carsapp.adapter.BookingDetailsExtrasAdapter
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.analytics.PushIO
import com.cymera.carsapp.databinding.ActivityBookingDetailsBinding
import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.entity.response.booking.BookingBillingInfo
import com.cymera.carsapp.entity.response.booking.Extra
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.StringUtil
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.dialog.YeloAlertDialog
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.viewModel.BookingDetailsViewModel

import com.cymera.carsapp.R

open class BookingDetailsActivity : BaseActivity() {

    lateinit var binding: ActivityBookingDetailsBinding

    /**
     * Decides what the single coupon button does. It becomes true only after the server validates
     * a coupon and false again after removal, so the button's text and this flag move together.
     */
    private var isCouponApplied = false

    val viewModel: BookingDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_details)
        setToolBar(binding.toolbar)
        binding.isArabic = viewModel.isArabicLocale

        binding.couponEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled only when the text has non-blank content, so a field
                // holding only spaces, or null text, leaves it disabled.
                binding.applyCouponBtn.isEnabled =
                    if (s != null) s.trim().length > 0 else false
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // The same button applies or removes the coupon depending on isCouponApplied, and the
        // typed code is trimmed before it is sent for validation.
        binding.applyCouponBtn.setOnClickListener {
            if (isCouponApplied) {
                onRemoveCoupon()
            } else {
                onApplyCoupon(binding.couponEt.text.toString().trim())
            }
        }

        // Each of these blocks is skipped when its model value is null, leaving the layout's
        // defaults in place, and Glide shows the car drawable if the image fails to load.
        BookingCycleModel.carModel?.let {
            binding.carModel = it
            Glide.with(this).load(it.imagePath).error(R.drawable.car).into(binding.carImageIv)
        }

        BookingCycleModel.pickUpDate?.let {
            binding.pickupDateTimeTv.text = DateUtil.formatDate(it, "EEEE, d MMM 'at' hh:mm aaa")
        }

        BookingCycleModel.dropOffDate?.let {
            binding.dropOffDateTimeTv.text = DateUtil.formatDate(it, "EEEE, d MMM 'at' hh:mm aaa")
        }
        // An empty extras list hides the list, its title, the change link and a divider, but a
        // null list changes nothing, so the section stays as it is laid out.
        BookingCycleModel.selectedExtras?.let {
            if (it.isNotEmpty()) displayExtras(it)
            else {
                binding.extrasRv.visibility = View.GONE
                binding.extrasTv.visibility = View.GONE
                binding.changeExtras.visibility = View.GONE
                binding.view8.visibility = View.GONE

            }
        }

        binding.pickupBranchTv.text = BookingCycleModel.pickupBranch?.name
        binding.dropOffBranchTv.text = BookingCycleModel.dropOffBranch?.name

        // The billing request starts only after the static booking details have been rendered.
        calculateBookingBillingInfo()
    }

    /**
     * Lays the extras out in a row starting from the leading edge, with one adapter item per
     * selected extra.
     */
    private fun displayExtras(extras: ArrayList<Extra>) {
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        binding.extrasRv.layoutManager = layoutManager
        binding.extrasRv.adapter = BookingDetailsExtrasAdapter(extras)
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "booking_terms_conditions")
    }

    /**
     * Observes the LiveData from getBookingBillingInfo. On success it stores, renders and logs the
     * data, while a success with null data only hides the loader. On error it logs an analytics
     * event and opens the failure screen, where retry calls this method again and OK finishes the
     * activity.
     */
    private fun calculateBookingBillingInfo() {
        viewModel.getBookingBillingInfo().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    it.data?.data?.let { data ->
                        viewModel.billingInfo = data
                        displayBillingInfo(data)
                        PushIO.logEvent(
                            this,
                            PushIO.getExtrasProperties(BookingCycleModel, data)
                        )
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    Analytics.setEvent(this, "booking_error_amount")
                    startFailureScreen(
                        it.message,
                        onRetry = { calculateBookingBillingInfo() },
                        onOkAction = { finish() },
                        error = it.data?.error,
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * The items list is shown only when it is non-empty, and otherwise its visibility is left
     * untouched. The total uses the "%.2f" pattern, so 1234.5 becomes 1234.50, followed by a space
     * and the booking currency code.
     */
    private fun displayBillingInfo(billingInfo: BookingBillingInfo) {
        billingInfo.items?.let {
            if (it.isNotEmpty()) {
                binding.itemValuesRecyclerView.visibility = View.VISIBLE
                binding.itemValuesRecyclerView.adapter = BillingInfoItemsAdapter(
                    viewModel.getItemsToShow(it),
                    billingInfo.currency?.isoCode
                )
            }
        }
        binding.tripDaysValueTv.text = viewModel.getDuration()
        binding.expectedRentalPriceTv.text =
            StringBuilder().append(StringUtil.formatNumberToEnglishString("%.2f", billingInfo.totalCost?.valueInBookingCurrency)).append(" ").append(billingInfo.totalCost?.bookingCurrencyIsoCode).toString()

        // The airport note is shown when airport fees are included, while the GPS, VAT and child
        // seat notes below are shown when their cost is not included. A null flag leaves that
        // note's visibility unchanged.
        billingInfo.isAirportFeesIncluded?.let { airportFeesIncluded ->
            if (airportFeesIncluded) {
                binding.tvAirportFees.visibility = View.VISIBLE
            } else {
                binding.tvAirportFees.visibility = View.GONE
            }
        }

        billingInfo.isGPSCostIncluded?.let { gpsCostIncluded ->
            if (!gpsCostIncluded) {
                binding.tvGpsFees.visibility = View.VISIBLE
            } else {
                binding.tvGpsFees.visibility = View.GONE
            }
        }

        billingInfo.isVATIncluded?.let { vatFeesIncluded ->
            if (!vatFeesIncluded) {
                binding.tvVatFees.visibility = View.VISIBLE
            } else {
                binding.tvVatFees.visibility = View.GONE
            }
        }

        billingInfo.isChildSeatCostIncluded?.let { childSeatIncluded ->
            if (!childSeatIncluded) {
                binding.tvChildSeatFees.visibility = View.VISIBLE
            } else {
                binding.tvChildSeatFees.visibility = View.GONE
            }
        }
    }

    /**
     * Takes a View so it can serve as a click handler. Text typed but not applied blocks
     * confirmation with a prompt. Otherwise a null or empty bookingId means a new booking, which
     * goes to terms and conditions, and any other bookingId means an existing booking, which is
     * edited on the server.
     */
    fun onConfirmClicked(view: View) {
        if (hasUnAppliedCoupon())
            showApplyCouponMessage()
        else {
            BookingCycleModel.paymentDetails = viewModel.billingInfo
            if (BookingCycleModel.bookingId.isNullOrEmpty()) navigateToTermsAndConditions()
            else editBooking()
        }
    }

    /**
     * OK only closes the dialog. The clear-field button empties the coupon text, which also
     * disables the apply button through the text watcher.
     */
    private fun showApplyCouponMessage() {
        YeloAlertDialog(this)
            .setTitle(getString(R.string.alert))
            .setMessage(getString(R.string.unapplied_coupon_message))
            .setOkText(getString(R.string.ok))
            .setOkBtnClickListener { dialog, _ -> dialog?.dismiss() }
            .setCancelText(getString(R.string.clear_field))
            .setCancelBtnClickListener { dialog, _ ->
                dialog?.dismiss()
                binding.couponEt.setText("")
            }
            .setCancelButtonVisibility(true)
            .build()
    }

    private fun hasUnAppliedCoupon(): Boolean {
        // After a coupon is applied the field is disabled, so an applied coupon never counts here.
        // Unlike the button watcher, this check doesn't trim the text, so a field of spaces counts
        // as an unapplied coupon.
        return binding.couponEt.isEnabled && binding.couponEt.text.toString().length > 0
    }

    private fun navigateToTermsAndConditions() {
        startActivity(Intent(this, AddBookingTermsAndConditions::class.java))
    }

    /**
     * On success the returned booking id and reference id are written back into BookingCycleModel,
     * with an empty string if the reference id is null. Navigation then depends on
     * isUserChoosesPayNow and the sign of getAmountToPay. If that choice is null, the screen
     * doesn't move.
     */
    private fun editBooking() {
        viewModel.editBooking().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    it.data?.data?.let { data ->
                        BookingCycleModel.bookingNumber = data.bookingId
                        BookingCycleModel.bookingId = data.bookingRefId?.toString() ?: ""

                        // Positive amount means the user owes money, negative means a refund is due
                        BookingCycleModel.isUserChoosesPayNow?.let{ isUserChoosesPayNow ->
                            if(isUserChoosesPayNow && viewModel.getAmountToPay() > 0 )
                                // Pay now with a positive amount, for example 50, opens the
                                // payment screen to collect the difference.
                                navigateToPaymentPage()
                            else if(isUserChoosesPayNow && viewModel.getAmountToPay() < 0 )
                                // Pay now with a negative amount, for example -50, warns the user
                                // and goes to the summary when they press OK.
                                YeloAlertDialog(this)
                                    .setTitle(this.getString(R.string.warning))
                                    .setMessage(this.getString(R.string.amount_Less_msg))
                                    .setCancelButtonVisibility(false)
                                    .setOkText(this.getString(R.string.ok_tamm))
                                    .setOkBtnClickListener { dialog, _ ->
                                        navigateToBookingSummary()
                                        dialog?.dismiss()
                                    }
                                    .build()
                            else if(!isUserChoosesPayNow && viewModel.getAmountToPay() > 0)
                                // Pay later with a positive amount warns the user and offers
                                // continue, which opens the summary, or cancel, which stays on
                                // this screen.
                                YeloAlertDialog(this)
                                    .setTitle(this.getString(R.string.warning))
                                    .setMessage(this.getString(R.string.amount_larger_msg))
                                    .setCancelButtonVisibility(false)
                                    .setOkText(this.getString(R.string.continue_))
                                    .setOkBtnClickListener { dialog, _ ->
                                        navigateToBookingSummary()
                                        dialog?.dismiss()
                                    }
                                    .setCancelText(this.getString(R.string.cancel))
                                    .setCancelBtnClickListener { dialog, _ -> dialog?.dismiss() }
                                    .build()
                            else if(!isUserChoosesPayNow && viewModel.getAmountToPay() < 0)
                                // Pay later with a negative amount shows the same warning as the
                                // pay-now refund case.
                                YeloAlertDialog(this)
                                    .setTitle(this.getString(R.string.warning))
                                    .setMessage(this.getString(R.string.amount_Less_msg))
                                    .setCancelButtonVisibility(false)
                                    .setOkText(this.getString(R.string.ok_tamm))
                                    .setOkBtnClickListener { dialog, _ ->
                                        navigateToBookingSummary()
                                        dialog?.dismiss()
                                    }
                                    .build()
                            else navigateToBookingSummary()
                        }
                    }
                }
                // Unlike the billing failure, this failure screen gets no OK action, so the
                // activity stays open after an edit error.
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        it.message,
                        onRetry = { editBooking() },
                        error = it.data?.error,
                    )
                }
                else -> {}
            }
        }
    }

    private fun navigateToPaymentPage() {
        startActivity(Intent(this, EditBookingPaymentActivity::class.java))
    }

    /**
     * CLEAR_TOP removes any activities above an existing summary in the task, so the back button
     * doesn't return into the edit flow.
     */
    private fun navigateToBookingSummary() {
        startActivity(Intent(this, BookingSummaryActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the booking data through the view model whenever this activity is destroyed.
        viewModel.destroyAddBookingSingletonData()
    }

    /**
     * The loader is shown before observing, so it appears even before the first LOADING state
     * arrives.
     */
    private fun onApplyCoupon(coupon: String) {
        showDefaultLoading()
        viewModel.validateCoupon(coupon, YeloEnums.CouponOperationTypes.AddBooking)
            .observe(this) {
                when (it.status) {
                    ServerCallBack.Status.LOADING -> showDefaultLoading()
                    ServerCallBack.Status.SUCCESS -> {
                        hideDefaultLoading()
                        // The field is locked and the button switches to remove before the coupon
                        // and its response are stored in the view model.
                        onApplyCouponResult(true)
                        viewModel.setCoupon(coupon, it.data?.data)
                        val message = StringBuilder()
                        // Each discount line goes on its own line in the dialog. When the response
                        // has no items, no dialog is shown and the billing info is not
                        // recalculated.
                        if (!it.data?.data?.items.isNullOrEmpty()) {
                            it.data?.data?.items?.forEach {
                                message.append(it)
                                message.append("\n")
                            }
                            YeloAlertDialog(this)
                                .setTitle(this.getString(R.string.discount_details))
                                .setMessage(message.toString())
                                .setCancelButtonVisibility(false)
                                .setOkText(this.getString(R.string.ok))
                                .setOkBtnClickListener { dialog, _ ->
                                    dialog?.dismiss()
                                    // Only this OK action reloads the totals with the newly stored
                                    // coupon.
                                    calculateBookingBillingInfo()
                                }
                                .build()
                        }
                    }
                    ServerCallBack.Status.ERROR -> {
                        hideDefaultLoading()
                        // A rejected coupon clears and unlocks the field. The failure screen's
                        // retry sends the same code again.
                        onApplyCouponResult(false)
                        startFailureScreen(
                            it.message,
                            onRetry = { onApplyCoupon(coupon) },
                            error = it.data?.error,
                        )
                    }
                    else -> {}
                }
            }
    }

    /**
     * The field is reset right away, while the recalculated totals arrive later through the
     * billing observer.
     */
    private fun onRemoveCoupon() {
        viewModel.setCoupon(null, null)
        calculateBookingBillingInfo()
        onRemoveCouponResult(true)
    }

    /**
     * Success locks the field and turns the button into remove. Failure unlocks the field, clears
     * it and restores the apply label without touching isCouponApplied.
     */
    private fun onApplyCouponResult(success: Boolean) {
        if (success) {
            isCouponApplied = true
            binding.couponEt.isEnabled = false
            binding.applyCouponBtn.text = getText(R.string.remove)
        } else {
            binding.couponEt.isEnabled = true
            binding.couponEt.setText("")
            binding.applyCouponBtn.text = getText(R.string.apply)
        }
    }

    /**
     * Mirrors onApplyCouponResult. Success resets the flag, field and label for a new entry, and
     * the other branch keeps the field locked with the remove label.
     */
    private fun onRemoveCouponResult(success: Boolean) {
        if (success) {
            isCouponApplied = false
            binding.couponEt.isEnabled = true
            binding.couponEt.setText("")
            binding.applyCouponBtn.text = getText(R.string.apply)
        } else {
            binding.couponEt.isEnabled = false
            binding.applyCouponBtn.text = getText(R.string.remove)
        }
    }
}
