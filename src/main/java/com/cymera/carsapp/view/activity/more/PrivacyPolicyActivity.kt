/*
 * Shows the server's privacy policy and, for logged-in users, lets them accept it. onCreate ties
 * the OK button's enabled state to the checkbox and then loads the policy text. The policy load
 * must succeed before getValidation asks whether the user has already approved, and that answer
 * decides whether the accept section is visible. Each request is observed on this activity:
 * LOADING shows the shared spinner, SUCCESS hides it and continues, and ERROR hides it and opens a
 * failure screen whose retry repeats the same request.
 */
package com.cymera.carsapp.view.activity.more

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.ActivityPrivacyPolicyBinding
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.StringUtil
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.PrivacyPolicyViewModel

class PrivacyPolicyActivity : BaseActivity() {

    lateinit var binding: ActivityPrivacyPolicyBinding
    val viewModel by viewModels<PrivacyPolicyViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy)
        setToolBar(binding.toolbar)

        // The change listener below fires only on later toggles, so the initial enabled state is
        // copied here; an unchecked box starts with OK disabled.
        binding.okBtn.isEnabled = binding.checkBox.isChecked
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.okBtn.isEnabled = isChecked
        }
        binding.okBtn.setOnClickListener {
            acceptPrivacyPolicy()
        }
        getPrivacyPolicy()
    }

    private fun getPrivacyPolicy() {
        viewModel.getPrivacyPolicy().observe(this) {
            when (it.status) {
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    showContent(it.data?.data)
                    // Only logged-in users get the approval lookup, so for guests this code never
                    // changes the accept section's visibility.
                    if(viewModel.isUserLoggedIn){
                        getValidation()
                    }
                }

                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }

                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // Retry repeats the whole policy load, and on success it repeats the approval
                    // lookup too; close finishes the activity, since there is no policy text to
                    // show.
                    startFailureScreen(it.message, onRetry = View.OnClickListener {
                        getPrivacyPolicy()
                    }, onClose = View.OnClickListener {
                        finish()
                    }, error = it.data?.error)
                }
            }

        }
    }

    private fun getValidation() {
        viewModel.getDataAgreement().observe(this) {
            when (it.status) {
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // The approval response is kept on the view model as well as being used right
                    // away for visibility.
                    viewModel.privacyResponseData = it.data?.data
                    // A missing response body passes null, which hides the accept section just as
                    // true does.
                    handlePrivacyPolicyState(it.data?.data?.isPrivacyPolicyApproved)
                }

                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }

                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(it.message, onRetry = View.OnClickListener {
                        getValidation()
                    }, error = it.data?.error)
                }
            }

        }
    }

    private fun acceptPrivacyPolicy() {
        viewModel.acceptPrivacyPolicy().observe(this) {
            when (it.status) {
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // Once acceptance succeeds the screen closes, so the user returns to the
                    // previous screen rather than seeing the policy again.
                    this.finish()
                }

                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }

                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // Retry sends the acceptance again; the checkbox state is not re-checked,
                    // because the button could only be clicked while enabled.
                    startFailureScreen(it.message, onRetry = View.OnClickListener {
                        acceptPrivacyPolicy()
                    }, error = it.data?.error)
                }
            }

        }
    }

    // The accept section is shown only when the policy is known to be not yet approved.
    private fun handlePrivacyPolicyState(acceptedPrivacyPolicy: Boolean?) {
        binding.acceptContainer.visibility =
            if (acceptedPrivacyPolicy == false) View.VISIBLE else View.GONE
    }

    private fun showContent(data: String?) {
        // The policy arrives as an HTML string and is converted by StringUtil before display.
        binding.contentTv.text = StringUtil.parseHtml(data)
    }

}
