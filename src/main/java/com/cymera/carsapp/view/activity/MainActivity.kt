/*
 * Hosts the app's main screen: a bottom navigation bar wired to a navigation controller, with a
 * floating book-now button. At startup it registers push messaging and shows any pending Rich Push
 * message, then picks the first tab from the intent. It also asks for notification permission on
 * Android 13+ and checks the privacy policy agreement. Bookings and contracts open only for
 * logged-in users; otherwise login is started instead. A forced policy rejection logs the user out
 * and restarts at login.
 */
package com.cymera.carsapp.view.activity

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.PushIO
import com.cymera.carsapp.databinding.ActivityMainBinding
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.util.PermissionUtil
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.authenticate.LoginActivity
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.startPrivacyPolicyWarningScreen
import com.cymera.carsapp.viewModel.BaseViewModel

class MainActivity : BaseActivity(), PermissionUtil.PermissionListener {
    private lateinit var binding: ActivityMainBinding
    private val viewModel by viewModels<BaseViewModel>()
    /**
     * Remembers the request code that was sent so the permission result can be matched later; it
     * stays 0 if no request was made.
     */
    private var permissionRequestCode: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()
        registerPushIO()

        // Rich Push
        // Get a reference to the PushIO instance.
        val pushio = PushIO.getPushIOInstance(applicationContext)

        // Show the pending Rich Push message if the Rich Push delay mechanism is set up.
        if (pushio != null && pushio.isRichPushDelaySet) {
            // Display the waiting Rich Push message.
            pushio.showRichPushMessage()
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Raises the button's drawing order within its parent so it sits above views it overlaps.
        binding.bookNowFab.bringToFront()

        val navController = findNavController(R.id.nav_host_fragment)
        binding.bottomNavigation.setupWithNavController(navController)
        // With a reselect listener set, tapping the current tab calls only this no-op, so the tab
        // is not navigated to again.
        binding.bottomNavigation.setOnNavigationItemReselectedListener { item ->
            // NO-OP
        }

        // Setting selectedItemId runs the selected listener below, so the button follows the same
        // path as tapping the Book Now tab.
        binding.bookNowFab.setOnClickListener {
            binding.bottomNavigation.selectedItemId = YeloEnums.BottomNavigation.BookNow.destinationId
        }

        // This replaces the listener installed by setupWithNavController, so each tab's navigation
        // is done by hand here; returning false leaves the highlighted tab unchanged.
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.my_bookings, R.id.my_contracts -> {
                    if (viewModel.isUserLoggedIn) {
                        navController.navigate(it.itemId, intent?.extras)
                        return@setOnNavigationItemSelectedListener true
                    } else {
                        // A logged-out user gets LoginActivity with request code 1, and the
                        // previous tab stays selected.
                        startActivityForResult(
                            Intent(this, LoginActivity::class.java),
                            1
                        )

                        return@setOnNavigationItemSelectedListener false
                    }
                }
                R.id.book_now -> {
                    navController.navigate(it.itemId, intent?.extras)
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.more, R.id.my_account -> {
                    navController.navigate(it.itemId)
                    return@setOnNavigationItemSelectedListener true
                }
            }
            // Item ids not listed above are refused.
            return@setOnNavigationItemSelectedListener false
        }

        // This selection runs after the listener above is set, so it goes through the login check
        // and hands the intent's extras (e.g. contract_status_id) to the tab.
        intent?.let { extractedIntent ->
            val navigationId = extractedIntent.getIntExtra("navigate", -1)
            // -1 marks a missing "navigate" extra, so Book Now is the default tab.
            if (navigationId != -1) {
                binding.bottomNavigation.selectedItemId = navigationId
            } else
                binding.bottomNavigation.selectedItemId = YeloEnums.BottomNavigation.BookNow.destinationId
        }

        handleNotificationPermission()
        verifyPrivacyAndPolicy()
    }

    private fun verifyPrivacyAndPolicy() {
        // Loading shows the spinner and both outcomes hide it. The dialog opens only when approval
        // is forced and the policy is not approved; a null approval counts as not approved, so
        // forcedApproval=true with isPrivacyPolicyApproved=null shows it.
        viewModel.verifyPrivacyPolicyAgreement().observe(this, Observer { resource ->

            when (resource.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    resource.data?.let { response ->
                        response.data?.let { dataAgreementResponse ->
                            if (dataAgreementResponse.forcedApproval == true && dataAgreementResponse.isPrivacyPolicyApproved != true) {
                                showPrivacyPolicyDialog(dataAgreementResponse.isMarketingMaterialsApproved)
                            }
                        }
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                }

            }

        })
    }

    private fun showPrivacyPolicyDialog(isMarketingMaterialsApproved: Boolean?) {
        // The first callback does nothing. The second logs out and starts login in a cleared task,
        // so Back cannot return here. The marketing flag is passed inverted, and null stays null.
        startPrivacyPolicyWarningScreen({}, {
            viewModel.logout()
            val intent = Intent(this, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }, isMarketingMaterialsApproved?.not())
    }

    private fun handleNotificationPermission() {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices are never
        // asked, and newer ones only when notifications are off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!notificationManager.areNotificationsEnabled()) {
                permissionRequestCode = Constants.NOTIFICATION_PERMISSION_REQUEST_CODE
                PermissionUtil.checkPermission(
                    activity = this,
                    permission = Manifest.permission.POST_NOTIFICATIONS,
                    requestCode = permissionRequestCode,
                    permissionListener = this
                )
            }
        }
    }

    /**
     * Both outcomes are ignored; the screen works the same either way.
     */
    override fun permissionDenied() {
    }

    override fun permissionGranted() {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // The stored code goes first so PermissionUtil can compare it with the incoming
        // requestCode.
        PermissionUtil.onRequestPermissionsResult(
            permissionRequestCode,
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    private fun registerPushIO(){
        PushIO.register(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after returning from login or the privacy screen.
        checkForAppUpdates()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up acts as a back press, and then the superclass result is returned.
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
