/*
 * Shows the inquiry categories from the activity-shared view model and routes the user once one is
 * picked. A category that has fields goes straight to the details form. Otherwise its
 * sub-categories come from the view model's cache or are fetched; an empty fetch result also falls
 * back to the details form. Each request reports LOADING, SUCCESS or ERROR, which toggles the
 * default loader or opens a failure screen whose retry repeats the same request. Each next screen
 * is added to AddInquiryActivity, tagged with its class name.
 */
package com.cymera.carsapp.view.activity.inquiry.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.InquiryCategoriesAdapter
import com.cymera.carsapp.adapter.InquiryCategoryListener
import com.cymera.carsapp.databinding.FragmentInquiryCategoriesBinding
import com.cymera.carsapp.entity.response.inquiries.InquiryCategory
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.view.activity.inquiry.AddInquiryActivity
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.fragment.BaseFragment
import com.cymera.carsapp.viewModel.AddInquiryViewModel

class InquiryCategoriesFragment : BaseFragment(), InquiryCategoryListener {

    companion object {

        fun newInstance() = InquiryCategoriesFragment()
    }

    private lateinit var binding: FragmentInquiryCategoriesBinding
    /**
     * activityViewModels scopes this to the host activity, so inquiryCategory, selectedCategory
     * and the sub-category cache set here reach the later fragments.
     */
    private val viewModel: AddInquiryViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_inquiry_categories, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetching starts only after the view exists because the success branch writes to binding.
        getCategories()
    }

    private fun getCategories() {
        viewModel.getInquiryCategories().observe(this) {
            when (it.status) {
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // A null response or null list leaves the adapter unset, so the list stays
                    // empty.
                    it.data?.data?.let { data ->
                        binding.inquiryCategoryList.adapter =
                            InquiryCategoriesAdapter(data, this)
                    }
                }
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(it.message, onRetry = { getCategories() }, error = it.data?.error)
                }
            }
        }
    }

    private fun getSubCategories() {
        viewModel.getInquirySubCategories().observe(this) {
            when (it.status) {
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // Without sub-categories the chosen category goes straight to the details form
                    if (it.data?.data.isNullOrEmpty()) {
                        viewModel.selectedCategory = viewModel.inquiryCategory
                        navigate(AddInquiryDetailsFragment.newInstance())
                        return@observe
                    }

                    // The list is stored under the parent category id, so picking the same
                    // category again takes the cached branch in onCategorySelected and skips the
                    // request.
                    it.data?.data?.let { subCategories ->
                        viewModel.updateSubCategoriesHashMap(
                            viewModel.inquiryCategory?.id, subCategories
                        )
                    }

                    navigate(InquirySubCategoriesFragment.newInstance())
                }
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(it.message, onRetry = { getSubCategories() }, error = it.data?.error)
                }
            }
        }
    }

    override fun onCategorySelected(category: InquiryCategory?) {
        // Set before branching because getSubCategories reads it as the cache key and as the
        // fallback selection.
        viewModel.inquiryCategory = category

        // For example, a category with two fields opens the form directly, while one with null or
        // empty fields goes on to sub-category lookup.
        if (!category?.fields.isNullOrEmpty()) {
            viewModel.selectedCategory = category
            navigate(AddInquiryDetailsFragment.newInstance())
            return
        }

        if (viewModel.isSubCategoriesCached(category?.id)) {
            navigate(InquirySubCategoriesFragment.newInstance())
        } else {
            getSubCategories()
        }
    }

    /**
     * With the as? cast, nothing happens when the host is not an AddInquiryActivity.
     */
    private fun navigate(fragment: BaseFragment) {
        (requireActivity() as? AddInquiryActivity)?.addFragment(
            fragment,
            fragment.javaClass.name
        )
    }

}
