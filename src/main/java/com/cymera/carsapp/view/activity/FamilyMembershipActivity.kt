/*
 * Shows the user's family memberships and lets them add, edit, accept, cancel, ignore or end them.
 * Each action asks FamilyMemberShipViewModel for a LiveData and observes it with this activity as
 * owner: LOADING shows the default loader, SUCCESS hides it and then either fills the list or
 * opens a success screen, and ERROR hides it and opens a failure screen whose retry repeats the
 * same call. Every success screen reloads the list through getMemberShips, whether it is confirmed
 * or closed. Adding and editing happen in AddMemberShipActivity, and onActivityResult handles the
 * outcome by request code.
 */
package com.cymera.carsapp.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.FamilyMemberShipAdapter
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityFamilyMembershipBinding
import com.cymera.carsapp.entity.model.FamilyMemberShip
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.extentions.startSuccessScreen
import com.cymera.carsapp.viewModel.FamilyMemberShipViewModel

/**
 * Activity to manage family membership and follow the specific model to it - implemented OnMemberShipClickListener
 *
 * @see FamilyMemberShipAdapter.OnMemberShipClickListener
 */
class FamilyMembershipActivity : BaseActivity(), FamilyMemberShipAdapter.OnMemberShipClickListener {
    private lateinit var binding: ActivityFamilyMembershipBinding
    /**
     * The viewModels() delegate creates the view model the first time it is used and scopes it to
     * this activity, so it survives configuration changes.
     */
    private val viewModel: FamilyMemberShipViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_family_membership)
        setSupportActionBar(binding.toolbar)
        // The empty state starts hidden and only becomes visible once a SUCCESS reply carries an
        // empty list.
        binding.hasNoData = false
        getMemberShips()
        // The swipe spinner is turned off as soon as the fetch starts, not when it ends, so during
        // a refresh the default loader is the only progress shown.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getMemberShips()
            binding.swipeRefreshLayout.isRefreshing = false
        }

        binding.addMembershipBtn.setOnClickListener { addOrEditMemberShip() }
    }

    /**
     * Method to get the members ships that is related to the family
     */
    private fun getMemberShips() {
        viewModel.getMemberShips().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // If the reply or its inner list is null, hasNoData and the adapter keep their
                    // previous values, and only the loader is hidden.
                    it.data?.data?.let { list ->
                        binding.hasNoData = list.isEmpty()
                        setMemberShipsAdapter(list)
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // On failure the list screen has nothing to show, so closing the failure
                    // screen finishes this activity, while retry repeats the fetch. A null message
                    // is passed on as an empty string.
                    Analytics.setEvent(this, "family_membership_get")
                    startFailureScreen(it.message ?: "", onRetry = { getMemberShips() }, onClose = { finish() }, error = it.data?.error)
                }
            }
        }
    }

    /**
     * Reports this screen to Analytics under the name fm_list.
     */
    override fun setScreenName() {
        Analytics.setScreenName(this,"fm_list")
    }

    /**
     * Method to set the adapter to recyclerView that contains the members
     * @param memberShips -> list of MemberShip
     */
    private fun setMemberShipsAdapter(memberShips: List<FamilyMemberShip>) {
        // Every successful load builds a new adapter that replaces the old one. Passing this as
        // the listener routes row clicks to the on...Clicked overrides below.
        binding.membershipRecyclerView.setHasFixedSize(true)
        binding.membershipRecyclerView.adapter = FamilyMemberShipAdapter(memberShips, this)
    }

    /**
     * Method to operate with Activity for result to add or edit member ship
     * @param familyMemberShip -> in case of it's got value that means it's gonna be edit else adding
     */
    private fun addOrEditMemberShip(familyMemberShip: FamilyMemberShip? = null) {
        // With no membership the request is an add, and with one it is an edit. The membership
        // travels under the "familyMembership" key, so the receiving activity must read that same
        // key.
        val intent = Intent(this, AddMemberShipActivity::class.java)
        familyMemberShip?.let {
            intent.putExtra("familyMembership", familyMemberShip)
        }
        // ADD_MEMBERSHIP_REQUEST_CODE marks an add and EDIT_MEMBERSHIP_REQUEST_CODE an edit;
        // onActivityResult picks the success message by these codes.
        startActivityForResult(intent, if (familyMemberShip == null) Constants.ADD_MEMBERSHIP_REQUEST_CODE else Constants.EDIT_MEMBERSHIP_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK, such as the user backing out, leave the list untouched,
        // and so do request codes other than the two below.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Constants.ADD_MEMBERSHIP_REQUEST_CODE -> {
                    Analytics.setEvent(this, "success_screen_added_family_membership")
                    startSuccessScreen(getString(R.string.add_membership_success_message), onSuccess = { getMemberShips() }, onClose = { getMemberShips() })
                }
                Constants.EDIT_MEMBERSHIP_REQUEST_CODE -> {
                    Analytics.setEvent(this, "success_screen_edited_family_membership")
                    startSuccessScreen(getString(R.string.edit_membership_success_message), onSuccess = { getMemberShips() }, onClose = { getMemberShips() })
                }
            }
        }
    }

    /**
     * The toolbar's up arrow behaves like the back button, and the superclass result is then
     * returned.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Accept member ship
     */
    override fun onAcceptClicked(familyMemberShip: FamilyMemberShip?) {
        // On SUCCESS the list is reloaded through the success screen. On ERROR, retry calls this
        // method again with the same membership, which sends a new request with a new observer. No
        // onClose is given here, so the failure screen's default close behaviour applies.
        val data = viewModel.acceptMemberShip(familyMemberShip)
        data.observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    Analytics.setEvent(this, "success_screen_accepted_family_member")
                    startSuccessScreen(getString(R.string.accept_membership_success_message), onSuccess = { getMemberShips() }, onClose = { getMemberShips() })
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(it.message ?: "", onRetry = { onAcceptClicked(familyMemberShip) }, error = it.data?.error)
                }
            }

        }
    }

    /**
     * Cancel member ship request
     */
    override fun onCancelClicked(familyMemberShip: FamilyMemberShip?) {
        // Uses viewModel.cancel, which is different from cancelMemberShip below. Unlike the other
        // actions, no analytics event is sent when it succeeds.
        val data = viewModel.cancel(familyMemberShip)
        data.observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    startSuccessScreen(getString(R.string.cancel_membership_request_success_message), onSuccess = { getMemberShips() }, onClose = { getMemberShips() })
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(it.message ?: "", onRetry = { onCancelClicked(familyMemberShip) }, error = it.data?.error)
                }
            }
        }
    }

    /**
     * Cancel member ship
     */
    override fun onCancelMembershipClicked(familyMemberShip: FamilyMemberShip?) {
        // Uses viewModel.cancelMemberShip and logs success_screen_cancelled_family_member.
        // Otherwise it follows the same success and failure flow as the accept action.
        val data = viewModel.cancelMemberShip(familyMemberShip)
        data.observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    Analytics.setEvent(this, "success_screen_cancelled_family_member")
                    startSuccessScreen(getString(R.string.cancel_membership_success_message), onSuccess = { getMemberShips() }, onClose = { getMemberShips() })
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(it.message ?: "", onRetry = { onCancelMembershipClicked(familyMemberShip) }, error = it.data?.error)
                }
            }
        }
    }

    /**
     * Ignore member ship request
     */
    override fun onIgnoreClicked(familyMemberShip: FamilyMemberShip?) {
        // Uses viewModel.ignoreMemberShip, and retry on failure resends the ignore request for the
        // same membership.
        val data = viewModel.ignoreMemberShip(familyMemberShip)
        data.observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    Analytics.setEvent(this, "success_screen_ignored_family_membership")
                    startSuccessScreen(getString(R.string.ignore_membership_success_message), onSuccess = { getMemberShips() }, onClose = { getMemberShips() })
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(it.message ?: "", onRetry = { onIgnoreClicked(familyMemberShip) }, error = it.data?.error)
                }
            }
        }
    }

    /**
     * A row's edit click passes a membership that may be non-null, so addOrEditMemberShip uses
     * EDIT_MEMBERSHIP_REQUEST_CODE. If the membership is null, the call falls back to the add
     * flow.
     */
    override fun onEditClicked(familyMemberShip: FamilyMemberShip?) {
        addOrEditMemberShip(familyMemberShip)
    }

}
