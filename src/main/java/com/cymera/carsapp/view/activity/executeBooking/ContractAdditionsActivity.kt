/*
 * Shows the contract additions (extras) a user can add while executing a booking, and passes the
 * chosen ones on before the insurance policy screen opens. onCreate binds the layout and calls
 * getAdditions, which observes the view model's request; on success, prepareAdditions fills
 * viewModel.additions and displayExtras builds the list adapter from it. Taps come back through
 * onAdditionSelected, which checks for conflicting extras and terms before changing both the
 * item's isSelected flag and viewModel.selectedAddition. Continue saves through the view model and
 * opens the next screen, and onDestroy clears the selections.
 */
package com.cymera.carsapp.view.activity.executeBooking

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.appbar.MaterialToolbar
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.AdditionListener
import com.cymera.carsapp.adapter.AdditionsAdapter
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityContractAdditionsBinding
import com.cymera.carsapp.entity.response.executeBooking.Additions
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.dialog.YeloAlertDialog
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.ContractAdditionsViewModel

class ContractAdditionsActivity : BaseActivity(), AdditionListener {

    lateinit var binding: ActivityContractAdditionsBinding
    /**
     * Stays null until displayExtras finds a non-empty list, so the adapter refresh calls in the
     * selection helpers do nothing before then.
     */
    private var additionsAdapter: AdditionsAdapter? = null
    val viewModel: ContractAdditionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contract_additions)
        val toolbar: MaterialToolbar = binding.toolbar
        setToolBar(toolbar)
        getAdditions()
    }

    fun getAdditions() {
        // The status drives the shared loading indicator. The retry from the failure screen calls
        // this method again to repeat the request.
        viewModel.getContractAdditions().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()

                    // If the nested payload is null, the loader is hidden but the list is never
                    // built.
                    it.data?.data?.let {
                        viewModel.prepareAdditions(it)
                        displayExtras()
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // A null message becomes an empty string, and the server's error object is
                    // passed along when present.
                    startFailureScreen(
                        message = it.message ?: "",
                        error = it.data?.error,

                        onRetry = {
                            getAdditions()
                        }
                    )
                }
            }
        }

    }

    override fun setScreenName() {
        Analytics.setScreenName(
            this,
            "execute_additions"
        )
    }

    private fun displayExtras() {
        val itemList = viewModel.additions
        // A null list leaves isDataAvailable unchanged. An empty list sets it to false, and the
        // adapter is not created.
        if (itemList != null) {
            if (itemList.isNotEmpty()) {
                binding.isDataAvailable = true
                additionsAdapter = AdditionsAdapter(
                    itemList,
                    viewModel.currencyIsoCode,
                    this
                )
                binding.extrasRv.adapter = additionsAdapter
            } else
                binding.isDataAvailable = false
        }

    }

    //handle the click for select and un select the extra
    override fun onAdditionSelected(extra: Additions?) {
        extra?.let {
            // A true flag is taken as a request to select the extra; false or null is taken as a
            // deselect.
            if (extra.isSelected == true) {

                // A conflicting extra blocks selection first, and the terms dialog is never
                // reached in that case.
                if (viewModel.isExtraIntersected(extra)) {
                    displayExtraIntersectionDialog(extra)
                } else {
                    // show the term and condition only if it's not empty
                    if (!extra.details?.terms_Conditions.isNullOrEmpty()) {
                        // Accept completes the selection. Cancel reverts the item's flag, so
                        // agreeing to the terms is required before the extra is added.
                        YeloAlertDialog(this@ContractAdditionsActivity)
                            .setTitle(getString(R.string.terms_and_conditions))
                            .setMessage(viewModel.getFormattedTermsAndConditions(extra.details?.terms_Conditions))
                            .setOkText(getString(R.string.accept))
                            .setCancelText(getString(R.string.cancel))
                            .setOkBtnClickListener { dialog, _ ->
                                dialog?.dismiss()
                                selectExtra(extra)
                            }
                            .setCancelBtnClickListener { dialog, _ ->
                                dialog?.dismiss()
                                unSelectExtra(extra)
                            }
                            .build()
                    } else {
                        selectExtra(extra)
                    }

                }
            } else {
                unSelectExtra(extra)
            }
        }
    }

    private fun selectExtra(extra: Additions) {
        extra.isSelected = true
        viewModel.selectedAddition.add(extra)
        additionsAdapter?.notifyDataSetChanged()
    }

    private fun unSelectExtra(extra: Additions) {
        // The item is removed from the list only if it is present, but its flag is always cleared
        // so the row redraws as unselected.
        if (viewModel.selectedAddition.isNotEmpty() && viewModel.selectedAddition.contains(extra))
            viewModel.selectedAddition.remove(extra)
        extra.isSelected = false
        additionsAdapter?.notifyDataSetChanged()
    }

    private fun displayExtraIntersectionDialog(selectedExtra: Additions) {
        // The message is built before the null check. The warning dialog appears only when the
        // view model returns a conflicting extra.
        val intersectedExtra = viewModel.getIntersectedExtra(extra = selectedExtra)
        val message =
            "${getString(R.string.cannot_choose_both)} ${selectedExtra.name} " +
                    "${getString(R.string.and)} ${intersectedExtra?.name} ${getString(R.string.in_one_booking_lbl)}"

        intersectedExtra?.let {
            YeloAlertDialog(this@ContractAdditionsActivity)
                .setTitle(getString(R.string.warning))
                .setMessage(message)
                .setCancelButtonVisibility(false)
                .setOkText(getString(R.string.ok))
                .setOkBtnClickListener { dialog, _ ->
                    dialog?.dismiss()
                    // Only the flag is reset, since the item was never added to selectedAddition
                    // on this path.
                    selectedExtra.isSelected = false
                    additionsAdapter?.notifyDataSetChanged()
                }
                .build()
        }
    }

    /**
     * Selections are saved through the view model before the next screen starts. This activity is
     * not finished, so it remains on the back stack.
     */
    fun onContinueClicked(view: View) {
        viewModel.saveAdditionsData()
        navigateToAdditions()
    }

    private fun navigateToAdditions() {
        startActivity(Intent(this, ContractInsurancePolicyActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        // destroy the selections data from the singleton
        viewModel.destroySelectedAdditionsInSingleton()
    }
}
