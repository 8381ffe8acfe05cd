/*
 * Shows the user's inquiries and sends taps on them to other screens. onCreate sets up the layout
 * and calls getInquiries, which observes the view model's result and switches between a loading
 * indicator, a failure screen and a freshly built list adapter. Pull-to-refresh, an OK result from
 * AddInquiryActivity and a finished rating each call getInquiries again. Card taps open
 * InquiryDetailsActivity, and rate taps open InquiryRateDialog, which reports back through
 * onRateSuccess.
 */
package com.cymera.carsapp.view.activity.more

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.InquiryAdapter
import com.cymera.carsapp.adapter.InquiryListener
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityInquiriesBinding
import com.cymera.carsapp.entity.response.inquiries.Inquiry
import com.cymera.carsapp.network.networkCall.ServerCallBack.Status.ERROR
import com.cymera.carsapp.network.networkCall.ServerCallBack.Status.LOADING
import com.cymera.carsapp.network.networkCall.ServerCallBack.Status.SUCCESS
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.activity.inquiry.AddInquiryActivity
import com.cymera.carsapp.view.dialog.InquiryRateDialog
import com.cymera.carsapp.view.dialog.RateResultListener
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.extentions.startSuccessScreen
import com.cymera.carsapp.viewModel.InquiriesViewModel

class InquiriesActivity : BaseActivity(), InquiryListener, RateResultListener {

    lateinit var binding: ActivityInquiriesBinding
    private val viewModel: InquiriesViewModel by viewModels()

    /**
     * Checked in onActivityResult, so only an OK result from the add screen causes a reload.
     */
    private val addInquiryRequestCode = 1

    override fun setScreenName() {
        Analytics.setScreenName(this@InquiriesActivity, "inquiries")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_inquiries)
        setToolBar(binding.toolbar)

        getInquiries()

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is cleared at once; during the reload, progress comes from
            // showDefaultLoading in the LOADING state.
            binding.swipeRefreshLayout.isRefreshing = false
            getInquiries()
        }
    }

    private fun getInquiries() {
        viewModel.getInquiries().observe(this) { inquiriesResponseResource ->
            when (inquiriesResponseResource.status) {
                // On failure the error screen offers a retry, which reloads, or OK, which closes
                // this activity.
                ERROR -> {
                    hideDefaultLoading()
                    inquiriesResponseResource?.let { resource ->
                        startFailureScreen(message = resource.message,
                                           error = resource.data?.error,
                                           onRetry = { getInquiries() },
                                           onOkAction = { finish() })
                    }
                }
                LOADING -> showDefaultLoading()
                SUCCESS -> {
                    hideDefaultLoading()
                    // False when the list is null or empty, so a load with zero inquiries sets
                    // hasData to false.
                    binding.hasData = inquiriesResponseResource?.data?.data?.isNotEmpty() ?: false
                    // A null list leaves any adapter from an earlier load in place.
                    inquiriesResponseResource?.data?.data?.let { displayInquiries(it) }
                }
            }
        }
    }

    private fun displayInquiries(inquiries: ArrayList<Inquiry>) {
        // A new adapter is built on each load, with this activity as listener for card and rate
        // taps.
        binding.inquiriesRv.adapter = InquiryAdapter(inquiries, this)
    }

    fun onAddInquiryClicked(view: View) {
        startActivityForResult(Intent(this, AddInquiryActivity::class.java), addInquiryRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == addInquiryRequestCode) {
            getInquiries()
        }
    }

    override fun onCardClicked(inquiry: Inquiry) {
        val intent = Intent(this, InquiryDetailsActivity::class.java)
        intent.also {
            // The inquiry id is passed under the key "feedback".
            it.putExtra("feedback", inquiry.id)
            startActivity(it)
        }
    }

    override fun onRateClicked(inquiry: Inquiry) {
        // Inquiries without an id open no dialog.
        inquiry.id?.let { inquiryId ->
            val inquiryRateDialog = InquiryRateDialog(inquiryId)
            inquiryRateDialog.setRateSuccessListener(this)
            inquiryRateDialog.setStyle(
                DialogFragment.STYLE_NO_FRAME,
                android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
            )
            // The tag lookup stops a second dialog from opening when one is already attached, for
            // example after a double tap.
            if (supportFragmentManager.findFragmentByTag("InquiryRateDialogTAG") == null) {
                inquiryRateDialog.show(supportFragmentManager, "InquiryRateDialogTAG")
            }
        }
    }

    override fun onRateSuccess() {
        // Both buttons reload the list, so the new rating appears whichever one the user picks.
        startSuccessScreen(
            getString(R.string.rate_added_successfully),
            onSuccess = { getInquiries() },
            onClose = { getInquiries() })
    }
}
