/*
 * Hosts the add-inquiry flow as a stack of fragments in one container. InquiryTypesFragment is
 * placed first with no back-stack entry, and later screens are pushed through addFragment. Each
 * step passes the fragment tag to the shared view model, whose toolbarTitle LiveData sets the
 * toolbar text.
 */
package com.cymera.carsapp.view.activity.inquiry

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityAddInquiryBinding
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.activity.inquiry.fragments.InquiryTypesFragment
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.fragment.BaseFragment
import com.cymera.carsapp.viewModel.AddInquiryViewModel

class AddInquiryActivity : BaseActivity() {
    lateinit var binding: ActivityAddInquiryBinding
    val viewModel by viewModels<AddInquiryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_inquiry)
        setToolBar(binding.toolbar)
        // Runs only on first creation, because after recreation the fragment manager restores its
        // own fragments and replacing again would add a second copy.
        if (savedInstanceState == null) navigateToSelectInquiryTypeFragment()
        viewModel.toolbarTitle.observe(this) {
            binding.toolbar.title = it
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            // popBackStack is queued, not run at once, so the count still includes the entry being
            // removed. The fragments list holds the root plus one per entry, so with two entries
            // it is [types, A, B] and index 1 picks A, which shows after the pop.
            val newFragment =
                supportFragmentManager.fragments[supportFragmentManager.backStackEntryCount - 1]
            newFragment?.let { viewModel.setToolbarTitle(it.tag) }
        } else
            super.onBackPressed()

    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "add_inquiry")
    }

    private fun navigateToSelectInquiryTypeFragment() {
        val fragmentManager = supportFragmentManager.beginTransaction()
        fragmentManager.replace(
            binding.fragmentContainer.id,
            InquiryTypesFragment.newInstance(),
            InquiryTypesFragment::class.java.name
        )
        fragmentManager.commit()

        viewModel.setToolbarTitle(InquiryTypesFragment::class.java.name)
    }

    /**
     * Adds on top instead of replacing, so the fragment below stays alive and Back returns to it.
     */
    fun addFragment(fragment: BaseFragment, fragmentTag: String) {
        val fragmentManager = supportFragmentManager.beginTransaction()
        fragmentManager.add(binding.fragmentContainer.id, fragment, fragmentTag)
            .addToBackStack(fragmentTag)
        fragmentManager.commit()

        viewModel.setToolbarTitle(fragmentTag)
    }
}
