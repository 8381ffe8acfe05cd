/*
 * Lets the user delete their account. The delete button logs an analytics event and opens a
 * confirmation dialog, and confirming starts the view model's delete request. That request's
 * LiveData drives a loading indicator, then either a failure screen whose retry sends the request
 * again or a success screen whose two exits both log the user out. Logging out clears the view
 * model's session, unregisters the push user id and opens the login screen in a new task.
 */
package com.cymera.carsapp.view.activity.more

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.analytics.PushIO
import com.cymera.carsapp.databinding.ActivityManageAccountBinding
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.activity.authenticate.LoginActivity
import com.cymera.carsapp.view.dialog.DeleteAccountDialog
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.extentions.startSuccessScreen
import com.cymera.carsapp.viewModel.ManageAccountViewModel

class ManageAccountActivity : BaseActivity() {
    private lateinit var binding: ActivityManageAccountBinding
    private val viewModel: ManageAccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_account)

        setSupportActionBar(binding.toolbar)

        binding.deleteAccountBtn.setOnClickListener {
            Analytics.setEvent(this, "delete_account")
            showDeleteAccountDialog()
        }
    }

    private fun showDeleteAccountDialog() {
        DeleteAccountDialog()
            .onDeleteAccount { di, _ ->
                di?.dismiss()
                // The dialog is dismissed before the request starts. Choosing to keep the account
                // only dismisses it.
                deleteAccount()
            }
            .onKeepAccount { di, _ -> di?.dismiss() }
            .show(supportFragmentManager)
    }

    private fun deleteAccount() {
        // Each call observes the LiveData returned by deleteAccount(), tied to this activity's
        // lifecycle. A retry from the failure screen calls this method again and adds another
        // observer.
        viewModel.deleteAccount().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // When the response carries no data, the error argument is null and only the
                    // message is shown.
                    startFailureScreen(
                        it.message,
                        error = it.data?.error,
                        onRetry = { deleteAccount() }
                    )
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // orEmpty supplies an empty value when the response or its payload is null.
                    // Confirming and closing lead to the same logout.
                    startSuccessScreen(
                        it.data?.data.orEmpty(),
                        onSuccess = { logOutAndGoToLogin() },
                        onClose = { logOutAndGoToLogin() })
                }
            }
        }
    }

    private fun logOutAndGoToLogin() {
        Analytics.setEvent(this, "logout")
        viewModel.logout()
        PushIO.unregisterUserId(this)
        val intent = Intent(this, LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes this activity and every other activity in the task.
        // Back cannot return to account screens after logout.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar's up arrow through the back dispatcher, so it acts like the system
        // back button.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
