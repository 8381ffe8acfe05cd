/*
 * Shows the user's road assistance request, lets them cancel or track it, and starts a new one.
 * When the view is created it checks for an active contract and, only if one exists, loads the
 * active request into the binding. A new request goes through the map picker, then the request's
 * initial data, then contract selection, and finally the issues fragment is stacked on top. All
 * state passes through the activity-scoped RoadAssistanceViewModel, so the issues fragment sees
 * the chosen location and contract set here.
 */
package com.cymera.carsapp.view.fragment.roadAssistance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.gms.maps.model.LatLng
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.roadAssistance.ActiveAssistanceRequestIssuesAdapter
import com.cymera.carsapp.adapter.roadAssistance.RoadAssistanceContractsAdapter
import com.cymera.carsapp.databinding.FragmentRoadAssistanceRequestsBinding
import com.cymera.carsapp.entity.response.roadAssistance.ActiveContract
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.view.activity.ChooseLocationOnMapActivity
import com.cymera.carsapp.view.activity.more.TrackingActivity
import com.cymera.carsapp.view.dialog.CancelRoadAssistanceDialog
import com.cymera.carsapp.view.dialog.RoadAssistanceContractsBottomSheetDialog
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.extentions.startSuccessScreen
import com.cymera.carsapp.view.fragment.BaseFragment
import com.cymera.carsapp.viewModel.RoadAssistanceViewModel

class RoadAssistanceRequestsFragment : BaseFragment() {

    /**
     * Ties the startActivityForResult call for the map picker to the check in onActivityResult;
     * both must use the same value.
     */
    private val chooseLocationRequestCode = 65

    lateinit var binding: FragmentRoadAssistanceRequestsBinding
    /**
     * Scoped to the host activity, so this fragment and the issues fragment it adds share one
     * instance and its fields (chosenLocation, activeRequest, selectedActiveContract).
     */
    val viewModel: RoadAssistanceViewModel by activityViewModels()

    companion object {
        fun newInstance() = RoadAssistanceRequestsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_road_assistance_requests ,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The active contract is checked first; the active request is only fetched from its
        // success branch.
        checkHasActiveContract()
        // runCatching means any exception thrown while finishing the activity is dropped silently.
        binding.toolbar.setNavigationOnClickListener { runCatching { activity?.finish() } }
        binding.addNewRequest.setOnClickListener {
            Intent(requireContext(), ChooseLocationOnMapActivity::class.java).run {
                startActivityForResult(this, chooseLocationRequestCode)
            }
        }
        binding.cancelButton.setOnClickListener {
            displayCancelRequestReasonDialog() }
        binding.trackButton.setOnClickListener { trackAssistanceRequest() }
        // The spinner is stopped at once; progress is shown by the default loading indicator that
        // getActiveAssistanceRequest toggles instead.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getActiveAssistanceRequest()
            binding.swipeRefreshLayout.isRefreshing = false
        }
        handleDeviceOnBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold; a cancelled picker or a missing result Intent leaves the
        // view model unchanged.
        if(requestCode == chooseLocationRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            // If the "chosen_location" extra is absent, nothing further happens and no initial
            // data is requested.
            data.getParcelableExtra<LatLng>("chosen_location")?.let {
                viewModel.chosenLocation = it
                getRequestInitialData()
            }
        }
    }

    private fun checkHasActiveContract() {
        viewModel.getActiveContract().observe(viewLifecycleOwner, {
            when(it.status) {
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // A null contractId, whether the response body or the contract itself is
                    // missing, is treated as having no contract and ends the flow on a failure
                    // screen.
                    if(it.data?.data?.contractId == null)
                        displayNoActiveContractFailure()
                    else
                        getActiveAssistanceRequest()
                }
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // Retry re-runs the whole contract check, which on success goes on to load the
                    // active request again.
                    startFailureScreen(
                        it.message,
                        onRetry = {
                            checkHasActiveContract()
                        },
                        error = it.data?.error
                    )
                }
            }
        })
    }

    private fun displayNoActiveContractFailure() {
        // Both the secondary action and closing the screen finish the activity, so a user without
        // a contract cannot stay on this page.
        startFailureScreen (
            getString(R.string.road_assistance_no_active_contract_message),
            getString(R.string.ok),
            onSecondaryAction = {
                runCatching { activity?.finish() }
            },
            onClose = {
                runCatching { activity?.finish() }
            }
        )
    }

    private fun getActiveAssistanceRequest() {
        viewModel.getActiveRequest().observe(viewLifecycleOwner, {
            when(it.status) {
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // This flag decides which layout state the binding shows; it is set before the
                    // null check so that both branches update it.
                    binding.hasActiveRequest = it?.data?.data != null
                    if (it?.data?.data == null)
                        showColoredBackground()
                    else {
                        // Stored so that trackAssistanceRequest and
                        // getIssuesNamesFromActiveRequest can read the request later.
                        viewModel.activeRequest = it.data.data
                        // A null requestNumber yields just "#"; for example, 1042 becomes "#1042".
                        binding.requestNumber = "#${it.data.data.requestNumber ?: ""}"
                        binding.status = it.data.data.requestStatus ?: ""
                        binding.statusId = it.data.data.statusId
                        binding.notes = it.data.data.description ?: ""
                        // A new adapter is built on every successful load, so after a refresh or a
                        // cancel the list reflects the latest request.
                        binding.issuesRecyclerView.adapter = ActiveAssistanceRequestIssuesAdapter(
                            viewModel.getIssuesNamesFromActiveRequest()
                        )
                    }
                }
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        it.message,
                        onRetry = { getActiveAssistanceRequest() },
                        error = it.data?.error
                    )
                }
            }
        })
    }

    private fun displayCancelRequestReasonDialog() {
        CancelRoadAssistanceDialog(requireContext())
            .setCancelBtnClickListener { dialog, _ -> dialog?.dismiss() }
            .setOkBtnClickListener{ dialog, _ ->
                cancelAssistanceRequest((dialog as CancelRoadAssistanceDialog?)?.getReasonText())
                dialog?.dismiss()
            }
            .build()
    }

    private fun cancelAssistanceRequest(reason: String?) {
        // The reason is captured, so a retry from the failure screen sends the same reason again.
        viewModel.cancelAssistanceRequest(reason).observe(viewLifecycleOwner, {
            when(it.status){
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    displayCancelSuccessDialog()
                }
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        it.message,
                        onRetry = {
                            cancelAssistanceRequest(reason)
                        },
                        error = it.data?.error
                    )
                }
            }
        })
    }

    private fun displayCancelSuccessDialog(){
        // Both callbacks reload the active request, so the screen updates however the success
        // screen is left.
        startSuccessScreen(
            getString(R.string.cancel_assistance_success_message),
            getString(R.string.ok),
            {
                getActiveAssistanceRequest()
            },
            {
                getActiveAssistanceRequest()
            }
        )
    }

    private fun trackAssistanceRequest() {
        runCatching {
            // With no loaded request or no requestId, the track button does nothing.
            viewModel.activeRequest?.requestId?.let {
                Intent(requireContext(), TrackingActivity::class.java).run {
                    putExtra("roadAssistanceRequestId", it)
                    startActivity(this)
                }
            }
        }
    }

    private fun getRequestInitialData() {
        viewModel.requestInitialize().observe(viewLifecycleOwner,{
            when(it.status) {
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // A success with a null body only hides the loading indicator; no contract
                    // sheet appears.
                    it.data?.data?.let { requestInitial ->
                        viewModel.setRequestInitialData(requestInitial)
                        showContractsBottomSheet()
                    }
                }
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen (
                        it?.message,
                        onRetry = { getRequestInitialData() },
                        error = it?.data?.error
                    )
                }
            }
        })
    }

    private fun showContractsBottomSheet() {
        // A null or empty contract list leaves the user on this screen with nothing shown.
        viewModel.activeContracts?.let {
            if(it.isNotEmpty()) {
                // With several contracts the user picks one first, otherwise the only one is used
                if(it.size > 1){
                    val contractsFragment = RoadAssistanceContractsBottomSheetDialog(it).apply {
                        setContractListener(object : RoadAssistanceContractsAdapter.AssistanceContractsListener{
                            override fun onContractSelected(contract: ActiveContract) {
                                viewModel.selectedActiveContract = contract
                                this@apply.dismiss()
                                navigateToIssuesFragment()
                            }
                        })
                    }
                    runCatching {
                        // The tag lookup keeps a second copy of the sheet from being shown if this
                        // path runs again while one is already open.
                        if(activity?.supportFragmentManager?.findFragmentByTag("ContractsDialog") == null)
                            activity?.supportFragmentManager?.let { contractsFragment.show(it, "ContractsDialog") }
                    }
                } else {
                    // With exactly one contract, it is selected without asking the user.
                    viewModel.selectedActiveContract = it.first()
                    navigateToIssuesFragment()
                }

            }
        }
    }

    private fun navigateToIssuesFragment() {
        // Cleared before the issues fragment is added above this one.
        hideColoredBackground()
        runCatching{
            activity?.supportFragmentManager?.beginTransaction()?.apply {
                // Uses add rather than replace, so this fragment stays underneath; the back-stack
                // entry is what the back-key handler pops.
                add(R.id.fragment_container, AddRoadAssistanceIssuesFragment.newInstance(), AddRoadAssistanceIssuesFragment::class.java.name)
                addToBackStack(AddRoadAssistanceIssuesFragment::class.java.name)
            }?.commit()
        }
    }

    private fun showColoredBackground() =
        binding.rootContainer.setBackgroundResource(R.drawable.color_background)

    private fun hideColoredBackground() =
        binding.rootContainer.setBackground(null)

    private fun handleDeviceOnBackPressed() {
        binding.root.apply {
            // The root must be focusable in touch mode and hold focus, or setOnKeyListener never
            // receives the back key.
            isFocusableInTouchMode = true
            requestFocus()
            // Back key pops the issues page if one is open, otherwise closes the screen
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    runCatching {
                        activity?.apply {
                            // Back-stack entries here come from navigateToIssuesFragment, so a
                            // non-zero count means the issues page is on top.
                            if(supportFragmentManager.backStackEntryCount > 0) {
                                // Called before the pop so that the shared view model is cleared
                                // of issues-page data while that page is still on the stack.
                                viewModel.destroyAddIssuesPageData()
                                supportFragmentManager.popBackStack()
                            } else finish()
                        }
                    }
                    // Consuming the key-up stops it from passing on; other keys and the key-down
                    // event return false and go through unchanged.
                    return@setOnKeyListener true
                }
                false
            }
        }
    }
}
