/*
 * Collects a star rating and optional comment for one inquiry and submits them through
 * InquiriesViewModel. The dialog cannot be cancelled by touch; it closes through the close button,
 * the back key, or a successful send. Tapping send with no stars shakes the rating bar instead of
 * sending. On success the listener set by setRateSuccessListener is called and the dialog
 * dismisses; on error a failure screen offers to resend the same input.
 */
package com.cymera.carsapp.view.dialog

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.FragmentInquiryRatingBinding
import com.cymera.carsapp.entity.response.inquiries.RateInquiryResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.fragment.BaseFragment
import com.cymera.carsapp.viewModel.InquiriesViewModel
import kotlin.text.trim

class InquiryRateDialog(private val inquiryId: Int) : BaseFragment() {

    companion object {
        const val TAG = "InquiryRateDialogTAG"
    }

    private lateinit var binding: FragmentInquiryRatingBinding

    private val viewModel: InquiriesViewModel by viewModels()

    private var listener: RateResultListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInquiryRatingBinding.inflate(inflater, container, false)
        // With cancel disabled, only the close button, the back key handler below, and a
        // successful send can dismiss.
        isCancelable = false
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.send.setOnClickListener {
            // A rating below one means no star is chosen, so the bar shakes as a prompt instead of
            // sending.
            if (binding.rateBar.rating >= 1) sendRate()
            else animateRateBar()
        }

        binding.closeBtn.setOnClickListener { dismiss() }

        // Every back event is consumed, and dismiss runs only on the non-down action, so one press
        // closes the dialog once; this only takes effect if a dialog exists at this point.
        dialog?.setOnKeyListener { _, keyCode, event ->
            var res = false
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (event.action != KeyEvent.ACTION_DOWN) dismiss()
                    res = true
                }
            }
            res
        }


        return binding.root
    }

    private fun animateRateBar() {
        val slideAnimation = AnimationUtils.loadAnimation(context, R.anim.shake)
        binding.rateBar.startAnimation(slideAnimation)

    }

    private fun sendRate() {
        val comment = binding.inquiryBodyLayout.editText?.text?.toString()?.trim()
        // toInt truncates a fractional rating, so 3.5 stars is sent as 3.
        val rate = binding.rateBar.rating.toInt()

        // A missing edit text gives a null comment, which is sent as an empty string.
        viewModel.sendRate(inquiryId, rate, comment ?: "")
            .observe(viewLifecycleOwner) { res: ServerCallBack<RateInquiryResponse> ->
                when (res.status) {
                    ServerCallBack.Status.LOADING -> showDefaultLoading()
                    ServerCallBack.Status.ERROR -> {
                        hideDefaultLoading()
                        startFailureScreen(
                            res.message,
                            onRetry = { sendRate() },
                            error = res.data?.error
                        )
                    }
                    ServerCallBack.Status.SUCCESS -> {
                        hideDefaultLoading()
                        // The listener is told before the dialog closes; with no listener set the
                        // dialog just closes.
                        listener?.onRateSuccess()
                        dismiss()
                    }
                    else -> Unit
                }
            }
    }

    fun setRateSuccessListener(l: RateResultListener) {
        this.listener = l
    }


}
