/*
 * Shows a booking contract's pickup and drop-off details, mileage terms, adoptable memberships and
 * discounts, and lets the user change the return date and return branch and apply or remove a
 * coupon before moving on to the additions screen. Contract data is loaded through the view
 * model's LiveData and stored there; displayContractInfoData then fills the views from
 * viewModel.contractInfo. The coupon state lives in isCouponApplied together with
 * viewModel.couponData and viewModel.selectedDiscountId. A non-accumulative coupon takes the place
 * of a discount, so applying or removing one reloads the contract info to rebuild the discount
 * list. Continuing requires the coupon field to be applied or empty, then passes the local checks
 * and a server duration check.
 */
package com.cymera.carsapp.view.activity.executeBooking

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.AdoptedMembershipAdapter
import com.cymera.carsapp.adapter.DiscountTypeListener
import com.cymera.carsapp.adapter.DiscountTypesAdapter
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityContractInfoBinding
import com.cymera.carsapp.entity.response.BranchInfo
import com.cymera.carsapp.entity.response.executeBooking.AdoptedDiscounts
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.StringUtil
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.activity.SelectLocationActivity
import com.cymera.carsapp.view.dialog.DateSelectedListener
import com.cymera.carsapp.view.dialog.YeloAlertDialog
import com.cymera.carsapp.view.extentions.openSingleDateTimePicker
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.setYeloError
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.ContractInfoViewModel
import java.util.Date

class ContractInfoActivity : BaseActivity() {

    /**
     * Holds the contract info, the user's selections and the coupon between calls; the activity
     * keeps only the isCouponApplied flag and the view state.
     */
    val viewModel: ContractInfoViewModel by viewModels()
    lateinit var binding: ActivityContractInfoBinding
    /**
     * Replaced with a new adapter each time displayContractInfoData runs on a non-empty discount
     * list, so it always refers to the latest list.
     */
    var discountTypesAdapter: DiscountTypesAdapter? = null
    /**
     * True from a confirmed coupon application until removal; it decides whether the shared button
     * applies or removes, and whether the coupon's id is filtered out of the discount list.
     */
    private var isCouponApplied = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contract_info)
        setToolBar(binding.toolbar)
        binding.couponEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only input leaves the button disabled because the text is trimmed
                // before the length check.
                binding.applyCouponBtn.isEnabled = (s?.trim()?.length ?: 0) > 0
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // The button is a toggle: the same view sends the trimmed field text to either the remove
        // path or the apply path, depending on isCouponApplied.
        binding.applyCouponBtn.setOnClickListener {
            if (isCouponApplied) {
                onRemoveCoupon(binding.couponEt.text.toString().trim())
            } else {
                onApplyCoupon(binding.couponEt.text.toString().trim())
            }
        }
        getContractInfo()
    }

    private fun getContractInfo() {
        // Each call attaches a new observer to the LiveData returned for that request. The call is
        // also repeated after coupon and discount changes, so the whole display is rebuilt from
        // fresh data each time.
        viewModel.requestContractInfo().observe(this) {
            when (it.status) {
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // The info is stored in the view model before rendering, because
                    // displayContractInfoData reads it from there and not from the response.
                    it.data?.data?.let {
                        viewModel.setContractBasicInfo(it)
                        displayContractInfoData()
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // Retry repeats the same load. Closing finishes the activity, because the
                    // screen cannot be shown without contract data.
                    startFailureScreen(
                        it?.message ?: "",
                        error = it?.data?.error,
                        onRetry = {
                            getContractInfo()
                        },
                        onClose = {
                            finish()
                        }
                    )
                }
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
            }
        }
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "execute_contract_details")
    }

    private fun displayContractInfoData() {

        viewModel.contractInfo?.let {
            binding.pickupDateTimeTv.text = it.dateTimeOut
            binding.dropOffDateTimeTv.text = it.dateTimeIn
            binding.pickupLocationTv.text = it.pickupBranchName
            binding.dropOffLocationTv.text = it.dropOffBranchName
            // A missing freeKm shows as 0. The English-number formatter keeps the digits Latin
            // regardless of locale.
            binding.freeKmTv.text = "${StringUtil.formatNumberToEnglishString("%d", it.freeKm ?: 0)} ${getString(R.string.km)}"
            binding.additionalKmPriceTv.text =
                "${StringUtil.formatNumberToEnglishString("%.2f", it.additionalKmPrice ?: 0.0)} ${it.currencyIsoCode ?: ""}"
            it.adoptedMemberships?.let { adoptabaleMembershipsList ->
                val membershipAdapter = AdoptedMembershipAdapter(binding.membershipAutoComplete.context, android.R.layout.simple_list_item_1, adoptabaleMembershipsList)
                binding.membershipAutoComplete.setAdapter(membershipAdapter)
                // Choosing an item clears the error that isValidSelectedMembership may have set,
                // and stores the chosen membership for later validation.
                binding.membershipAutoComplete.setOnItemClickListener { _, _, i, _ ->
                    binding.membershipLayout.setYeloError(false)
                    viewModel.selectedAdoptedMembership = adoptabaleMembershipsList[i]
                    binding.membershipAutoComplete.setText(adoptabaleMembershipsList[i].name)
                }
            }
            it.adoptedDiscounts?.let { adoptedDiscountsList ->
                if (adoptedDiscountsList.isNotEmpty()) {
                    // When a coupon is applied, the discount carrying the coupon's id is removed
                    // in place from the freshly loaded list. This keeps the coupon from also
                    // appearing as a selectable discount.
                    if (isCouponApplied) {
                        adoptedDiscountsList.removeAll { it.id == viewModel.couponData?.id }
                    }
                    discountTypesAdapter = DiscountTypesAdapter(adoptedDiscountsList, object : DiscountTypeListener {
                        override fun onDiscountSelected(selectedDiscount: AdoptedDiscounts) {
                            // A non-accumulative coupon excludes every discount, so the tap is
                            // undone by clearing all selections. The user is then told to remove
                            // the coupon first.
                            if (isCouponApplied && viewModel.couponData?.isAccumulative == false) {
                                adoptedDiscountsList.forEach { it.selected = false }
                                discountTypesAdapter?.notifyDataSetChanged()
                                showRemoveCouponToApplyDiscountMessage()
                            } else {
                                // Single selection: only the tapped item stays marked, and its id
                                // becomes the one that isValidSelectedDiscount checks.
                                adoptedDiscountsList.forEach { it.selected = it == selectedDiscount }
                                viewModel.selectedDiscountId = selectedDiscount.id
                                discountTypesAdapter?.notifyDataSetChanged()
                            }
                        }
                    })
                    binding.discountTypesRv.adapter = discountTypesAdapter
                    // Nested scrolling is switched off so the list does not scroll on its own
                    // inside the screen's scrolling layout.
                    ViewCompat.setNestedScrollingEnabled(binding.discountTypesRv, false)
                } else {
                    // An empty list hides both the label and the list. A null list changes
                    // neither.
                    binding.discountTypeLblTv.visibility = View.GONE
                    binding.discountTypesRv.visibility = View.GONE
                }
            }
        }
    }

    private fun showRemoveCouponToApplyDiscountMessage() {
        YeloAlertDialog(this)
            .setTitle(getString(R.string.alert))
            .setMessage(getString(R.string.remove_coupon_to_apply_another_discount_message))
            .setOkText(getString(R.string.ok))
            .setOkBtnClickListener { dialog, _ ->
                dialog?.dismiss()
            }
            .setCancelButtonVisibility(false)
            .build()
    }

    fun onContinueClicked(view: View) {
        // A typed but unapplied coupon blocks continuing before any validation runs. This way the
        // user decides whether to apply the code or discard it.
        if (hasUnAppliedCoupon()) {
            showApplyCouponMessage()
        } else {
            if (isAllValid()) {
                // The selections are saved to the view model before the server duration check, so
                // that check and the next screen see them.
                viewModel.saveContractInfo()
                validateDuration()
            }
        }
    }

    private fun validateDuration() {
        // Only a successful check navigates. Its failure screen offers retry but sets no close
        // action.
        viewModel.validateDuration().observe(this) {
            when (it.status) {
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    navigateToAdditions()
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        it?.message ?: "",
                        error = it?.data?.error,
                        onRetry = { validateDuration() }
                    )
                }
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
            }
        }
    }

    fun isAllValid(): Boolean {
        // Both checks run so every validation error is shown at once
        return isValidSelectedMembership() and isValidSelectedDiscount()
    }

    private fun isValidSelectedDiscount(): Boolean {
        // A selection is required only when discounts exist. For example, with three adoptable
        // discounts and a null selectedDiscountId, this shows a warning and returns false; with an
        // empty or null list, it returns true.
        return if (viewModel.contractInfo?.adoptedDiscounts?.isNotEmpty() == true &&
            viewModel.selectedDiscountId == null
        ) {
            YeloAlertDialog(this).setTitle(getString(R.string.warning))
                .setMessage(getString(R.string.adopted_discount_error_msg))
                .setCancelButtonVisibility(false)
                .setOkText(getString(R.string.ok_tamm))
                .setOkBtnClickListener { dialog, _ ->
                    dialog?.dismiss()
                }
                .build()
            false
        } else true
    }

    private fun isValidSelectedMembership(): Boolean {
        return if (!viewModel.isValidMembership()) {
            binding.membershipLayout.setYeloError(true, getString(R.string.adopted_membership_error_msg))
            false
        } else true
    }

    private fun navigateToAdditions() {
        val intent = Intent(this, ContractAdditionsActivity::class.java)
        startActivity(intent)
    }

    fun onChangeReturnDate(view: View) {
        openSingleDateTimePicker(object : DateSelectedListener {
            override fun onDateSelected(date: Date) {
                // The view model and the label get the same formatted string. The picker is
                // limited to the minimum and maximum the view model supplies and starts at its
                // current drop-off date.
                viewModel.dropOffDateTime = DateUtil.formatDate(date, "MM/dd/yyyy hh:mm:ss aaa")
                binding.dropOffDateTimeTv.text = DateUtil.formatDate(date, "MM/dd/yyyy hh:mm:ss aaa")
            }
        }, viewModel.getMinDropOffDate(), viewModel.getMaxDropOffDate(), viewModel.getSelectedDropOffDate(), getString(R.string.select_drop_off_time))
    }

    fun onChangeReturnLocation(view: View) {
        val intent = Intent(this, SelectLocationActivity::class.java)
        // A missing pickup country code is sent as an empty string so the extra is always present.
        intent.putExtra("country_code", viewModel.getPickupBranchCountryCode() ?: "")
        intent.putExtra("booking_channel_id", viewModel.getBookingChannelId())
        intent.putExtra("booking_id",viewModel.getBookingId())
        // The request code must match the branch in onActivityResult.
        startActivityForResult(intent, Constants.SELECT_DROP_OFF_LOCATION_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled selection leaves the drop-off branch unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                Constants.SELECT_DROP_OFF_LOCATION_REQUEST_CODE -> {
                    data?.let {
                        if (it.hasExtra("selected_pickup_location")) {
                            // The chosen branch comes back under the extra key
                            // "selected_pickup_location", even though it is stored as the drop-off
                            // branch here.
                            val selectedBranch = it.getSerializableExtra("selected_pickup_location") as BranchInfo?
                            viewModel.selectedDropOffBranchId = selectedBranch?.id?.toInt()
                            viewModel.selectedDropOffBranchName = selectedBranch?.name
                            // A null branch or name clears the label to an empty string.
                            binding.dropOffLocationTv.text = selectedBranch?.name ?: ""
                        }
                    }
                }

            }
        }
    }

    override fun onDestroy() {
        // The view model's selections are cleared before the base class finishes destroying the
        // activity.
        viewModel.destroySelectedData()
        super.onDestroy()
    }

    private fun onApplyCoupon(coupon: String) {
        // Loading is shown at once, before the request's own LOADING status arrives.
        showDefaultLoading()
        viewModel.validateCoupon(coupon, YeloEnums.CouponOperationTypes.ExecuteBooking).observe(this) {
            when (it.status) {
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    it.data?.data?.let { couponSummaries ->
                        var message = StringBuilder()
                        // Each summary item goes on its own line in the details dialog.
                        couponSummaries.items?.forEach { item ->
                            message.append(item)
                            message.append("\n")
                        }
                        YeloAlertDialog(this)
                            .setTitle(getString(R.string.discount_details))
                            .setMessage(message.toString())
                            .setCancelButtonVisibility(false)
                            .setOkText(getString(R.string.ok))
                            .setOkBtnClickListener { dialog, which ->
                                dialog?.dismiss()
                                // The coupon is applied only after the user acknowledges the
                                // details. A non-accumulative coupon needs no discount to be
                                // selected. It then takes the discount slot by setting
                                // selectedDiscountId to its own id, and the reload drops that id
                                // from the discount list.
                                if (couponSummaries.isAccumulative == false) {
                                    if (viewModel.selectedDiscountId == null) {
                                        onApplyCouponResult(true)
                                        viewModel.setCoupon(coupon, couponSummaries)
                                        viewModel.selectedDiscountId = couponSummaries.id
                                        getContractInfo()
                                    } else {
                                        // The coupon is not applied while a discount is selected.
                                        // The field stays editable with the code in it, so the
                                        // user can apply again after the discount is cleared.
                                        showRemoveDiscountToApplyCouponMessage()
                                    }
                                } else {
                                    onApplyCouponResult(true)
                                    // An accumulative coupon sits alongside any selected discount,
                                    // so the discount list is not reloaded.
                                    viewModel.setCoupon(coupon, couponSummaries)
                                }

                            }
                            .build()
                    }

                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // The field is reset and emptied, and the failure screen's retry resends the
                    // same code.
                    onApplyCouponResult(false)
                    startFailureScreen(it?.message, error = it?.data?.error, onRetry = { onApplyCoupon(coupon) })
                }
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
            }
        }
    }
    private fun showRemoveDiscountToApplyCouponMessage() {
        YeloAlertDialog(this)
            .setTitle(getString(R.string.alert))
            .setMessage(getString(R.string.remove_discount_to_apply_promo_message))
            .setOkText(getString(R.string.ok))
            .setOkBtnClickListener { dialog, _ ->
                dialog?.dismiss()
                // The selected discount is cleared and the list reloaded. The dialog cannot be
                // cancelled, so this step always runs before the user continues.
                viewModel.selectedDiscountId = null
                getContractInfo()
            }
            .setCancelButtonVisibility(false)
            .apply { setCancelable(false) }
            .build()
    }


    private fun onRemoveCoupon(coupon: String) {
        // This is read before setCoupon(null, null), so the check sees the coupon that is being
        // removed.
        val wasNonAccumulative = viewModel.couponData?.isAccumulative == false
        viewModel.setCoupon(null, null)
        if (wasNonAccumulative) {
            // A non-accumulative coupon had stored its own id as the selected discount. Clearing
            // it and reloading brings back the full discount list with nothing selected.
            viewModel.selectedDiscountId = null
            getContractInfo()
        }
        onRemoveCouponResult(true)
    }

    private fun onApplyCouponResult(isValidCoupon: Boolean) {
        if (isValidCoupon) {
            this.isCouponApplied = true
            // Disabling the field marks the coupon as applied for hasUnAppliedCoupon and stops the
            // code from being edited while it is applied.
            binding.couponEt.isEnabled = false
            binding.applyCouponBtn.text = getText(R.string.remove)
        } else {
            binding.couponEt.isEnabled = true
            // Emptying the field also disables the apply button through the text watcher.
            binding.couponEt.setText("")
            binding.applyCouponBtn.text = getText(R.string.apply)
        }
    }

    private fun onRemoveCouponResult(isSuccess: Boolean) {
        if (isSuccess) {
            this.isCouponApplied = false
            binding.couponEt.isEnabled = true
            binding.couponEt.setText("")
            binding.applyCouponBtn.text = getText(R.string.apply)
        } else {
            binding.couponEt.isEnabled = false
            binding.applyCouponBtn.text = getText(R.string.remove)
        }
    }

    /**
     * OK only closes the dialog and keeps the typed code. The clear-field button empties it, which
     * lets the next continue proceed.
     */
    private fun showApplyCouponMessage() {
        YeloAlertDialog(this)
            .setTitle(getString(R.string.alert))
            .setMessage(getString(R.string.unapplied_coupon_message))
            .setOkText(getString(R.string.ok))
            .setOkBtnClickListener { dialog, _ ->
                dialog?.dismiss()
            }
            .setCancelText(getString(R.string.clear_field))
            .setCancelBtnClickListener { dialog, _ ->
                dialog?.dismiss()
                binding.couponEt.setText("")
            }
            .setCancelButtonVisibility(true)
            .build()
    }

    private fun hasUnAppliedCoupon(): Boolean {
        // The field is enabled only while no coupon is applied, so any text in it has not been
        // applied. The text is not trimmed here, so a field holding only spaces still counts.
        return binding.couponEt.isEnabled && binding.couponEt.text.toString().isNotEmpty()
    }
}
