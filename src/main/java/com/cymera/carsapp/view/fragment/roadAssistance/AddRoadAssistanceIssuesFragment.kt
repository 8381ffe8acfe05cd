/*
 * Shows the road-assistance issues held in the activity-scoped RoadAssistanceViewModel and records
 * each toggled issue back into that shared view model. The next button's visibility follows the
 * observed selection, through isSupportedIssuesSelected. Next adds the description-and-attachments
 * fragment on top of this one in the activity's fragment container and back stack. Back, from the
 * toolbar or the device key, clears the page data and pops the back stack. onDestroyView also
 * clears the page data, except while the activity is changing configuration.
 */
package com.cymera.carsapp.view.fragment.roadAssistance

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.roadAssistance.RoadAssistanceIssuesAdapter
import com.cymera.carsapp.databinding.FragmentAddRoadAssistanceIssuesBinding
import com.cymera.carsapp.entity.response.roadAssistance.AssistanceIssue
import com.cymera.carsapp.view.activity.more.ContactUsActivity
import com.cymera.carsapp.view.fragment.BaseFragment
import com.cymera.carsapp.viewModel.RoadAssistanceViewModel

class AddRoadAssistanceIssuesFragment : BaseFragment() {
    lateinit var binding: FragmentAddRoadAssistanceIssuesBinding

    companion object {
        fun newInstance() = AddRoadAssistanceIssuesFragment()
    }

    /**
     * Scoped to the activity, so the following step's fragment sees the same selected issues.
     */
    val viewModel: RoadAssistanceViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_road_assistance_issues, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        val assistanceIssues = viewModel.assistanceIssues
        // A null or empty list leaves the RecyclerView without an adapter, so nothing is shown.
        if (!assistanceIssues.isNullOrEmpty())
            initializeIssuesList(assistanceIssues)

        // Tied to viewLifecycleOwner so the observer stops when this view is destroyed while the
        // fragment lives on.
        viewModel.selectedIssues.observe(viewLifecycleOwner) {
            binding.showNextButton = viewModel.isSupportedIssuesSelected(it)
        }

        binding.callUsText.setOnClickListener {
            // Any exception, such as requireActivity throwing when the fragment is detached, is
            // swallowed.
            kotlin.runCatching {
                startActivity(Intent(requireActivity(), ContactUsActivity::class.java))
            }
        }

        binding.nextBtn.setOnClickListener { navigateToAddDescriptionAndAttachmentFragment() }

        handleDeviceOnBackPressed()
    }

    private fun navigateToAddDescriptionAndAttachmentFragment() {
        kotlin.runCatching {
            val myRequest = requireActivity().supportFragmentManager.beginTransaction()
            // Uses add rather than replace, so this fragment stays under the new one; the class
            // name serves as both tag and back-stack name.
            myRequest.add(R.id.fragment_container, AddRoadAssistanceDescriptionAndAttachmentsFragment.newInstance(), AddRoadAssistanceDescriptionAndAttachmentsFragment::class.java.name)
            myRequest.addToBackStack(AddRoadAssistanceDescriptionAndAttachmentsFragment::class.java.name)
            myRequest.commit()
        }
    }

    private fun initializeIssuesList(issues: List<AssistanceIssue>) {
        binding.issuesRecyclerView.adapter = RoadAssistanceIssuesAdapter(issues, object : RoadAssistanceIssuesAdapter.IssueClickListener {
            override fun onIssueSelected(issue: AssistanceIssue, isSelected: Boolean) {
                if (isSelected) viewModel.addSelectedIssue(issue)
                else viewModel.removeSelectedIssue(issue)
            }
        })
        // Nested scrolling is disabled so the list scrolls together with its parent rather than on
        // its own.
        ViewCompat.setNestedScrollingEnabled(binding.issuesRecyclerView, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Page data is also cleared in onBackPressed. Clearing here as well resets it whichever
        // way the view is torn down, except while the activity is being recreated.
        if (activity?.isChangingConfigurations != true) viewModel.destroyAddIssuesPageData()
    }

    private fun handleDeviceOnBackPressed() {
        binding.root.run {
            // The root only receives key events through setOnKeyListener while it is focusable and
            // focused.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // Only the key-up of back is consumed; every other event, including the back
                    // key-down, returns false and passes on.
                    onBackPressed()
                    return@OnKeyListener true
                }
                return@OnKeyListener false
            })
        }
    }

    private fun onBackPressed() {
        kotlin.runCatching {
            // With an empty back stack nothing happens: the data is kept and the fragment stays.
            if (requireActivity().supportFragmentManager.backStackEntryCount > 0) {
                viewModel.destroyAddIssuesPageData()
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }
}
