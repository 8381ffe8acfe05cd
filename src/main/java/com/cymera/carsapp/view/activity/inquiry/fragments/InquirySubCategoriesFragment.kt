/*
 * Shows the child categories of the category already chosen in the shared AddInquiryViewModel,
 * letting the user drill one more level down or go straight to the inquiry details form. The list
 * is built from sub categories the view model already holds, keyed by category id. A tap either
 * opens the details form, fetches deeper children, or expands or collapses a row. Fetched children
 * are stored in the view model before the adapter is pointed at them. The chosen leaf goes into
 * viewModel.selectedCategory before AddInquiryDetailsFragment is added.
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
import com.cymera.carsapp.adapter.InquirySubCategoriesAdapter
import com.cymera.carsapp.adapter.SubCategoryClickListener
import com.cymera.carsapp.adapter.SubSubCategoryClickListener
import com.cymera.carsapp.databinding.FragmentInquirySubCategoriesBinding
import com.cymera.carsapp.entity.response.inquiries.InquiryCategory
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.view.activity.inquiry.AddInquiryActivity
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.fragment.BaseFragment
import com.cymera.carsapp.viewModel.AddInquiryViewModel

class InquirySubCategoriesFragment : BaseFragment(), SubCategoryClickListener, SubSubCategoryClickListener {

    private lateinit var binding: FragmentInquirySubCategoriesBinding

    /**
     * Scoped to the host activity, so the category chosen on the earlier screen and the choice
     * made here are shared with the details screen.
     */
    private val viewModel: AddInquiryViewModel by activityViewModels()

    /**
     * Stays null when no sub categories are cached for the selected category, and updateAdapter
     * then does nothing.
     */
    private var adapter: InquirySubCategoriesAdapter? = null

    companion object {
        fun newInstance() = InquirySubCategoriesFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_inquiry_sub_categories,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val subCategoriesHashMap = viewModel.subCategories
        val selectedCategoryId = viewModel.inquiryCategory?.id

        // The lookup key is the selected category id, which may be null; if nothing is stored
        // under it the list is left with no adapter.
        if (subCategoriesHashMap[selectedCategoryId] != null) {
            adapter = InquirySubCategoriesAdapter(
                subCategoriesHashMap[selectedCategoryId]!!,
                this,
                this
            )
            binding.inquirySubCategoryList.adapter = adapter
        }
    }

    private fun getSubSubCategories() {
        // Each call, including each retry, observes a new LiveData returned by the view model for
        // this fragment's lifecycle.
        viewModel.getInquirySubSubCategories().observe(this, Observer {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // No deeper level: the selected sub category is the final choice
                    if (it.data?.data.isNullOrEmpty()) {
                        viewModel.selectedCategory = viewModel.inquirySubCategory
                        navigateToInquiryDetailsScreen()
                    } else {
                        // The children must be stored under the sub category id first, because
                        // updateAdapter reads them back from viewModel.subSubCategories.
                        it.data?.data?.let { categories ->
                            viewModel.updateSubSubCategoriesHashMap(
                                viewModel.inquirySubCategory?.id,
                                categories
                            )
                        }
                        updateAdapter(viewModel.inquirySubCategory?.id)
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        it.message,
                        onRetry = {
                            getSubSubCategories()
                        },
                        error = it.data?.error
                    )
                }
                else -> {/**NOT NEEDED*/}
            }
        })
    }

    /**
     * Passing an id expands that row's children and passing null collapses every row, after which
     * the whole list is redrawn.
     */
    private fun updateAdapter(id: Int?) {
        adapter?.apply {
            setSelectedCategoryId(id)
            setSubSubCategories(viewModel.subSubCategories)
            notifyDataSetChanged()
        }
    }

    /**
     * Checks run in order: a category with its own fields is final and opens the details form;
     * otherwise uncached children are fetched; otherwise a row that was not selected is expanded
     * and a selected one is collapsed.
     */
    override fun onCategorySelected(category: InquiryCategory?, isSelected: Boolean) {
        viewModel.inquirySubCategory = category

        if (!category?.fields.isNullOrEmpty()) {
            viewModel.selectedCategory = category
            (requireActivity() as? AddInquiryActivity)?.addFragment(
                AddInquiryDetailsFragment.newInstance(),
                AddInquiryDetailsFragment::class.java.name
            )
        } else if (viewModel.isSubSubCategoriesNullOrEmpty(category?.id)) {
            getSubSubCategories()
        } else if (!isSelected) {
            // Children are already cached, so no request is made; the row simply expands.
            updateAdapter(category?.id)
        } else {
            updateAdapter(null)
        }
    }

    /**
     * A second-level row is always treated as the final choice, so it opens the details form with
     * no further fetch.
     */
    override fun onSubCategorySelected(subCategory: InquiryCategory?) {
        viewModel.selectedCategory = subCategory
        navigateToInquiryDetailsScreen()
    }

    private fun navigateToInquiryDetailsScreen() {
        (requireActivity() as? AddInquiryActivity)?.addFragment(
            AddInquiryDetailsFragment.newInstance(),
            AddInquiryDetailsFragment::class.java.name
        )
    }
}
