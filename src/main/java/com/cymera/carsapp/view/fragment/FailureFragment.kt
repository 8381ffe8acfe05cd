/*
 * Shows a non-cancelable error dialog whose text and buttons depend on a "message" argument, with
 * an optional "action" argument that can replace the OK label. The text and the label go into
 * FailureScreenViewModel, which the bound layout observes. Callers register retry, OK and close
 * callbacks through the setters, and each button runs its callback and then dismisses. For
 * "UNAUTHORIZED_ERROR" the OK button starts LoginActivity instead, and a RESULT_OK from it runs
 * the retry callback and dismisses.
 */
package com.cymera.carsapp.view.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.FragmentFailureBinding
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.view.activity.authenticate.LoginActivity
import com.cymera.carsapp.viewModel.FailureScreenViewModel

class FailureFragment : BaseFragment() {

    private lateinit var binding: FragmentFailureBinding

    /**
     * Each callback stays null until its setter runs, and every handler calls it with ?., so an
     * unset callback is skipped while the dialog still dismisses.
     */
    private var onRetryListener: View.OnClickListener? = null

    private var onOkListener: View.OnClickListener? = null

    private var onCloseListener: View.OnClickListener? = null


    /**
     * Tags the LoginActivity launch so onActivityResult can tell that result apart.
     */
    val LOGIN_REQUEST_CODE = Constants.LOGIN_REQUEST_CODE

    private val screenViewModel: FailureScreenViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentFailureBinding.inflate(inflater, container, false)

        // Stops back presses and outside touches from cancelling the dialog on their own, so the
        // key listener below handles back and can run the close callback.
        isCancelable = false

        binding.run {

            viewModel = screenViewModel
            // Lets the binding observe the view model's values, so the text and label refresh when
            // message or okText is set below.
            lifecycleOwner = this@FailureFragment

            var message = ""
            arguments?.run {
                message = getString("message") ?: ""

                // "NO_INTERNET" gives the connection text. Any other non-empty text except
                // "GENERAL_ERROR" and "UNAUTHORIZED_ERROR" is shown as it is, so "Plate not found"
                // appears unchanged. Only "UNAUTHORIZED_ERROR" reaches the third branch. An empty
                // value or "GENERAL_ERROR" falls to the generic operation error.
                screenViewModel.message.value = when {
                    message == "NO_INTERNET" -> {
                        getString(R.string.check_connection)
                    }
                    message.isNotEmpty() && message != "GENERAL_ERROR" && message != "UNAUTHORIZED_ERROR" -> { // Handle other computed error strings
                        message
                    }
                    message.isNotEmpty() && message != "GENERAL_ERROR" -> {
                        getString(R.string.unauthorization_error)
                    }
                    else -> {
                        getString(R.string.operation_error)
                    }
                }

                // Retry is shown only for "NO_INTERNET", since no other branch changes its
                // visibility.
                if (message == "NO_INTERNET") {
                    retryButton.visibility = View.VISIBLE
                } else if (message == "UNAUTHORIZED_ERROR") {
                    screenViewModel.okText.value = getString(R.string.login)
                }


                // This runs after the login label is set, so a supplied "action" text wins, even
                // for "UNAUTHORIZED_ERROR"; the empty default keeps it.
                val actionText = getString("action")
                if (!actionText.isNullOrEmpty()) {
                    screenViewModel.okText.value = actionText
                }

                retryButton.setOnClickListener {
                    onRetryListener?.onClick(it)
                    dismiss()
                }

                closeBtn.setOnClickListener {
                    onCloseListener?.onClick(it)
                    dismiss()
                }

                okBtn.setOnClickListener {
                    // Reads the argument again at click time, so the login branch follows the
                    // bundle's current "message".
                    message = getString("message") ?: ""
                    // The dialog stays open while LoginActivity runs, and onActivityResult decides
                    // whether to retry and dismiss.
                    if (message == "UNAUTHORIZED_ERROR") {
                        val loginIntent = Intent(requireContext(), LoginActivity::class.java)
                        startActivityForResult(loginIntent, LOGIN_REQUEST_CODE)
                    } else {
                        onOkListener?.onClick(it)
                        dismiss()
                    }
                }
            }
            // setup onBackButton listener to handle closing of the dialog
            dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
                if (event != null && event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    // Passes the fragment's root view because a key press has no clicked view.
                    onCloseListener?.onClick(view)
                    dismiss()
                    return@OnKeyListener true
                }
                false
            })
        }

        return binding.root
    }


    fun setOnRetryListener(listener: View.OnClickListener) {
        this.onRetryListener = listener
    }

    fun setOnOkListener(listener: View.OnClickListener) {
        this.onOkListener = listener
    }

    fun setOnCloseListener(listener: View.OnClickListener) {
        this.onCloseListener = listener
    }

    /**
     * Only the login request is handled here. A login that does not return RESULT_OK leaves the
     * dialog open, so the user can press OK again or close it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == LOGIN_REQUEST_CODE) {
            // Handle the result of the LoginActivity
            if (resultCode == Activity.RESULT_OK) {
                // LoginActivity returned with RESULT_OK, trigger the onRetryListener callback
                onRetryListener?.onClick(binding.retryButton)
                dismiss()
            }
        }
    }
}
