/*
 * Loads the list of inquiry types from the server and shows them as the first step of adding an
 * inquiry. The choice is stored in the activity-scoped AddInquiryViewModel, and the categories
 * screen is then added on top. Loading and error states reuse the base fragment's spinner and the
 * shared failure screen.
 */
package com.cymera.carsapp.view.activity.inquiry.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.InquiryTypeListener
import com.cymera.carsapp.adapter.InquiryTypesAdapter
import com.cymera.carsapp.databinding.FragmentInquiryTypesBinding
import com.cymera.carsapp.entity.response.inquiries.InquiryType
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.view.activity.inquiry.AddInquiryActivity
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.fragment.BaseFragment
import com.cymera.carsapp.viewModel.AddInquiryViewModel

class InquiryTypesFragment : BaseFragment(),
    InquiryTypeListener {

    private lateinit var binding: FragmentInquiryTypesBinding

    companion object {
        fun newInstance() = InquiryTypesFragment()
    }

    /**
     * Shared with the host activity so the categories screen can read the chosen inquiry type.
     */
    val viewModel: AddInquiryViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_inquiry_types, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is sent every time the view is created, including when returning from a
        // later step.
        getInquiryTypes()
    }

    private fun getInquiryTypes() {
        viewModel.getInquiryTypes().observe(this, Observer {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // If the response has no data the list keeps no adapter and stays empty.
                    it.data?.data?.let { inquiries ->
                        val adapter = InquiryTypesAdapter(inquiries, this)
                        binding.inquiriesTypeList.adapter = adapter
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // Retry sends the request again, while the secondary action leaves this screen
                    // through the activity's back handling.
                    startFailureScreen(
                        it.message,
                        onRetry = {
                            getInquiryTypes()
                        },
                        onSecondaryAction = {
                            requireActivity().onBackPressed()
                        },
                        error = it.data?.error
                    )
                }
                else -> {/**NOT NEEDED*/}
            }
        })
    }

    override fun onInquiryTypeSelected(inquiryType: InquiryType) {
        // Saved before navigating because the categories screen depends on it.
        viewModel.inquiryType = inquiryType
        navigateToInquiryCategoriesScreen()
    }

    private fun navigateToInquiryCategoriesScreen() {
        // Any exception thrown while getting the activity or adding the fragment is caught and
        // dropped, so the tap then has no effect.
        kotlin.runCatching {
            (requireActivity() as? AddInquiryActivity)?.addFragment(
                InquiryCategoriesFragment.newInstance(),
                InquiryCategoriesFragment::class.java.name
            )
        }
    }
}
