/*
 * Shows a confirmation screen after an inquiry is added; both the done button and Back lead to the
 * inquiries list.
 */
package com.cymera.carsapp.view.activity.inquiry

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.ActivityAddInquirySucessBinding
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.activity.more.InquiriesActivity

class AddInquirySuccessActivity : BaseActivity() {
    private lateinit var binding: ActivityAddInquirySucessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_add_inquiry_sucess)

        binding.doneBtn.setOnClickListener { navigateToInquiriesScreen() }
    }

    private fun navigateToInquiriesScreen() {
        val intent = Intent(this, InquiriesActivity::class.java)
        // With CLEAR_TOP, an InquiriesActivity already in the task is brought forward and the
        // screens above it are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun onBackPressed() {
        navigateToInquiriesScreen()
    }
}
