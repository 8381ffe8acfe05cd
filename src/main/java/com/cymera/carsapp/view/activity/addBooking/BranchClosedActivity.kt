/*
 * Shows a screen saying that a booking branch is closed. The message comes from the launching
 * intent, or from a default string when the intent has none. The error code extra decides whether
 * the view model's pickup or drop-off branch supplies the days listed in a divided RecyclerView.
 * Explore another branch opens NearestBranchesActivity and passes on every extra of this screen,
 * and the change dates button just finishes.
 */
package com.cymera.carsapp.view.activity.addBooking

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.WorkingHoursAdapter
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityBranchClosedBinding
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.customeViews.DividerItemDecorator
import com.cymera.carsapp.viewModel.BranchClosedViewModel

class BranchClosedActivity : BaseActivity() {

    private lateinit var binding: ActivityBranchClosedBinding
    private val viewModel: BranchClosedViewModel by viewModels()

    override fun setScreenName() {
        Analytics.setScreenName(this, "branch_closed")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_branch_closed)
        setToolBar(binding.toolbar, false)
        // The text is set before showBranchWorkingHours runs, because that method appends to
        // whatever text is already there.
        binding.branchClosedTv.text =
            intent?.getStringExtra("branchClosedErrorMessage")
                ?: getString(R.string.branch_is_closed_message)

        showBranchWorkingHours()

        binding.exploreAnotherBranch.setOnClickListener {
            val intent = Intent(this, NearestBranchesActivity::class.java)


            // The receiver here is the activity's own launching intent, not the new local one, so
            // both error extras reach NearestBranchesActivity.
            this.intent?.extras?.let {
                intent.putExtras(it)
            }

            startActivity(intent)
        }
        binding.changeDatesBtn.setOnClickListener {
            finish()
        }
    }

    private fun showBranchWorkingHours() {
        // Any other code, including a missing extra, makes the list use the drop-off branch's
        // days.
        val isPickUpClosed =
            intent.getStringExtra("branchClosedErrorCode") == YeloEnums.ClosedBranchErrorCodes.PickupClosed.code
        val adapter = if (isPickUpClosed) {
            val days = viewModel.getSelectedPickupBranch()?.days
            if (days != null) {
                (WorkingHoursAdapter(
                    this,
                    days,
                    R.color.YeloBlack
                ))
            } else
                null
        } else {
            val days = viewModel.getSelectedDropOffBranch()?.days
            if (days != null) {
                (WorkingHoursAdapter(
                    this,
                    days,
                    R.color.YeloBlack
                ))
            } else
                null
        }
        ContextCompat.getDrawable(this, R.drawable.divider_shape)?.let { horizontalDivider ->
            val dividerItemDecorator =
                DividerItemDecorator(horizontalDivider)
            binding.workingHoursRecyclerView.addItemDecoration(dividerItemDecorator)
        }

        // The working hours note is appended only when the chosen branch has non-null days;
        // otherwise the adapter is null and the list stays empty.
        adapter?.let {

            binding.branchClosedTv.text =
                "${binding.branchClosedTv.text} ${getString(R.string.below_working_hours)}"
        }
        binding.workingHoursRecyclerView.adapter = adapter

    }
}
