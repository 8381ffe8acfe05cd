/*
 * Shows a success message that the user cannot cancel, taking its text and its action-button label
 * from the "message" and "action" argument strings. The action button runs the positive listener,
 * while the close button and the back key run the negative listener. Every one of these paths then
 * dismisses. Both listeners are optional and are set by the host, and an unset listener is simply
 * skipped.
 */
package com.cymera.carsapp.view.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cymera.carsapp.databinding.FragmentSuccessBinding
import com.cymera.carsapp.viewModel.SuccessScreenViewModel

class SuccessFragment : BaseFragment() {

    private lateinit var binding: FragmentSuccessBinding
    private var onPositiveActionListener: View.OnClickListener? = null
    private var onNegativeActionListener: View.OnClickListener? = null

    private val viewModel: SuccessScreenViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSuccessBinding.inflate(inflater, container, false)
        isCancelable = false
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // With no arguments bundle, both view-model values keep their initial state. A missing key
        // becomes an empty string.
        arguments?.let { bundle ->
            (bundle.getString("message") ?: "").also {
                viewModel.message.value = it
            }
            (bundle.getString("action") ?: "").also {
                viewModel.actionText.value = it
            }
        }
        binding.actionBtn.setOnClickListener {
            onPositiveActionListener?.onClick(it)
            dismiss()
        }
        binding.closeBtn.setOnClickListener {
            onNegativeActionListener?.onClick(it)
            dismiss()
        }
        // Back key behaves like the close button
        dialog?.setOnKeyListener { _, keyCode, p2 ->
            if ((p2 != null) && (p2.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)
            ) {
                // No button was clicked here, so the listener receives the fragment's root view
                // instead.
                onNegativeActionListener?.onClick(view)
                dismiss()
                // Only the key-down event reaches this branch, so one back press dismisses once,
                // and returning true consumes the event.
                return@setOnKeyListener true
            }
            false
        }
        return binding.root
    }

    fun setPositiveAction(listener: View.OnClickListener) {
        onPositiveActionListener = listener
    }

    fun setNegativeAction(listener: View.OnClickListener) {
        onNegativeActionListener = listener
    }


}
