/*
 * Lets the user fill in missing profile data by switching between two form fragments by user type,
 * loading lookup and country data, and sending the chosen form through the view model. onCreate
 * binds the layout, selects the Saudi/resident tab and reads the skip flag from the intent. It
 * also starts a chain in which a successful lookups request begins observing countries. Submission
 * is indirect: confirmAction sets a validate flag on the view model, and the activity watches
 * isValidSaudi or isValidGccOrVisitor to start the matching request. Each request shows loading,
 * hides it when done, and on error opens a failure screen whose retry runs the same step again,
 * while success saves the token and finishes with RESULT_OK.
 */
package com.cymera.carsapp.view.activity.profile

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityCompleteProfileBinding
import com.cymera.carsapp.entity.response.Error
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.util.YeloLogManager
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.extentions.startSuccessScreen
import com.cymera.carsapp.view.fragment.profile.GccVisitorFragment
import com.cymera.carsapp.view.fragment.profile.SaudiResidentFragment
import com.cymera.carsapp.viewModel.CompleteProfileViewModel

/**
 * activity responsible for enabling user to fill data gaps in his
 * profile
 *
 * @constructor Create empty Complete Profile activity
 */
open class CompleteProfileActivity : BaseActivity() {

    /* **************************************************  */
    /* ************* Variables Section **************** */
    /* ************************************************ */
    val viewModel: CompleteProfileViewModel by viewModels()

    /**
     * Assigned in onCreate by DataBindingUtil; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCompleteProfileBinding


    /* **************************************************  */
    /* ************** Override Section **************** */
    /* ************************************************ */
    /**
     * on create function
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()
        // Must run before handleSaudiTab, because that method writes binding variables and needs
        // the fragmentContainer id for the transaction.
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_complete_profile
        )

        // set default action
        handleSaudiTab()
        // When the extra is absent, canSkip falls back to false, so the layout treats skipping as
        // unavailable unless the caller passes true.
        intent?.apply {
            binding. canSkip = getBooleanExtra("can_skip", false)
        }

        binding.apply {
            //setup buttons listeners
            backIc.setOnClickListener {
                navigate()
                
            }
            gccVisitorTab.setOnClickListener { handleVisitorTab() }
            saudiResidentTab.setOnClickListener { handleSaudiTab() }
            skipButton.setOnClickListener {
                skipAction()
                
            }
        }
        replaceFragment(SaudiResidentFragment.newInstance())
        //request lookups needed
        requestLookups()

        /**
         * valid saudi live data response
         */
        viewModel.isValidSaudi.observe(this) {
            // Only a true value starts the request, so the view model can post false after a
            // failed check without sending anything.
            if (it) {
                completeForSaudiOrResident()
            }
        }

        /**
         * valid gcc or visitor live data response
         */
        viewModel.isValidGccOrVisitor.observe(this) {
            if (it) {
                completeGccOrVisitor()
            }
        }
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "completeProfile")
    }
    /* ************************************************************** */
    /* ********************* Custom function ************************ */
    /* ************************************************************* */
    /**
     * complete for gcc or visitors
     * */
    private fun completeGccOrVisitor() {
        // Each call observes a new LiveData from the view model. LOADING shows the spinner,
        // SUCCESS saves the token and opens the success screen, and ERROR logs an analytics event
        // and opens the failure screen.
        viewModel.completeForGccOrVisitor().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // The whole response goes to the view model to store the token before
                    // onCompleteSuccess leaves the screen.
                    viewModel.saveTokenFromCompleteProfile(it)
                    onCompleteSuccess()
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    //log the error event
                    Analytics.setEvent(this, "user_error_complete_profile_for_others")
                    // The lambda becomes a View.OnClickListener, so retry calls this same method
                    // and sends the form again.
                    startFailure(it?.data?.error, it?.message) { completeGccOrVisitor() }
                }
            }
        }
    }

    /**
     * complete for saudi or resident.
     * response Handle
     */
    private fun completeForSaudiOrResident() {
        // Same flow as completeGccOrVisitor but for Saudi and resident users, with its own
        // analytics event name on error.
        viewModel.completeForSaudiOrResident().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    viewModel.saveTokenFromCompleteProfile(it)
                    onCompleteSuccess()
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    //log the error event
                    Analytics.setEvent(this, "user_error_complete_profile_for_resident")
                    startFailure(it?.data?.error, it?.message) { completeForSaudiOrResident() }
                }
            }
        }
    }

    /**
     * request lookups
     */
    private fun requestLookups() {
        // Lookups come first: only on SUCCESS does it call prepareLookups and then
        // requestCountries, so country data is never observed before lookups succeed.
        viewModel.requestLookups().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    viewModel.prepareLookups()
                    requestCountries()
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailure(it?.data?.error, it?.message) { requestLookups() }
                }
            }
        }
    }

    /**
     * request countries
     */
    private fun requestCountries() {
        // Unlike the other steps, this observes a view model property rather than a method result;
        // success turns the country data into nationalities.
        viewModel.countries.observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    viewModel.prepareNationalities()
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailure(it?.data?.error, it?.message) { requestCountries() }
                }
            }
        }
    }

    /**
     * handle saudi tab
     */
    private fun handleSaudiTab() {

        // The two binding flags are set as opposites to mark the active tab, and userType decides
        // which validate flag confirmAction sets.
        binding.apply {
            saudiAction = true
            visitorAction = false
        }

        viewModel.userType = YeloEnums.UserType.SAUDI_RESIDENT
        replaceFragment(SaudiResidentFragment.newInstance())
    }

    /**
     * handle visitor tab
     */
    private fun handleVisitorTab() {
        binding.apply {
            saudiAction = false
            visitorAction = true
        }
        viewModel.userType = YeloEnums.UserType.GCC_VISITOR
        replaceFragment(GccVisitorFragment.newInstance())
    }

    /**
     * replace fragment
     *
     * @param _fragment
     */
    private fun replaceFragment(_fragment: Fragment) {
        // A failed transaction is logged instead of crashing the screen. One case is commit being
        // called after state is saved, which throws IllegalStateException.
        try {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, _fragment)
                .commit()
        } catch (e: Exception) {
            YeloLogManager.log(e, this)
        }
    }

    /**
     * confirm action
     * calls the validate confirmation
     *
     * @param view
     */
    fun confirmAction(view: View) {
        // Its signature takes a View, so it can be wired as a click handler from the layout. Any
        // userType other than the two cases does nothing.
        when (viewModel.userType) {
            YeloEnums.UserType.SAUDI_RESIDENT -> {
                viewModel.validateSaudi.value = true
            }
            YeloEnums.UserType.GCC_VISITOR -> {
                viewModel.validateGccOrVisitor.value = true
            }
            else -> {
            }
        }
    }

    

    /**
     * start failure from extensions
     *
     * @param error
     * @param message
     * @param _onRetry
     */
    open fun startFailure(error: Error?, message: String?, _onRetry: View.OnClickListener) {
        // Open, so a subclass can change how failures are shown; the retry listener is handed on
        // unchanged.
        startFailureScreen(
            message = message,
            onRetry = _onRetry, error = error
        )
    }

    /**
     * on complete success.
     * Start success
     */
    open fun onCompleteSuccess() {
        Analytics.setEvent(this, "success_screen_completed_profile")
        val sucMessage = getString(R.string.complete_profile_success_message)
        val subTitle = getString(R.string.done)
        // Both callbacks call navigate, so either action on the success screen finishes this
        // activity with RESULT_OK.
        return startSuccessScreen(sucMessage, subTitle, { navigate() }, { navigate() })
    }

    /**
     * navigate
     * set result ok.
     */
    open fun navigate() {
        // The result is set before finish so the calling screen receives RESULT_OK. This path is
        // shared by the back icon and both success callbacks.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Empty and open, so the skip button has no effect in this class unless a subclass overrides
     * it.
     */
    open fun skipAction() {
    }
}
