/*
 * Asks the user to confirm deleting the account or keep it, as a frameless fragment dialog. The
 * caller registers listeners with onKeepAccount and onDeleteAccount, then calls show with a
 * fragment manager, which skips showing if a dialog with the same tag is already there. The
 * buttons either call their listener or, with none, just close the dialog.
 */
package com.cymera.carsapp.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.DeleteAccountDialogLayoutBinding
import com.cymera.carsapp.view.fragment.BaseFragment

/**
 * A Dialog Interface to show a delete account confirmation dialog.
 */
class DeleteAccountDialog : BaseFragment() {
    private lateinit var binding: DeleteAccountDialogLayoutBinding
    private var onDeleteAccountListener: DialogInterface.OnClickListener? = null
    private var onKeepAccountListener: DialogInterface.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here in onCreate, before the dialog is built, for the frameless
        // style and theme to take effect.
        setStyle(STYLE_NO_FRAME, R.style.ThemeOverlay_Yelo_alertDialogTheme_Overlay)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeleteAccountDialogLayoutBinding.inflate(inflater, container, false)
        // Back presses and outside taps do not close the dialog, so the user must pick a button.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.keepAccountBtn.setOnClickListener {
            // Both buttons pass 0 as the button index, so callers distinguish them only by which
            // setter registered the listener. A dialog re-created by the system has no listeners,
            // and either button then only closes it.
            onKeepAccountListener?.onClick(dialog, 0) ?: dismiss()
        }

        binding.deleteAccountBtn.setOnClickListener {
            // A listener receives the dialog and must dismiss it itself; the dialog stays open
            // otherwise.
            onDeleteAccountListener?.onClick(dialog, 0) ?: dismiss()
        }

    }

    /**
     * Passing nothing clears the listener, so the button then only closes the dialog.
     */
    fun onKeepAccount(listener: DialogInterface.OnClickListener? = null) = apply {
        onKeepAccountListener = listener
    }

    fun onDeleteAccount(listener: DialogInterface.OnClickListener? = null) = apply {
        onDeleteAccountListener = listener
    }

    fun show(supportFragmentManager: FragmentManager) {
        // The tag check stops a second copy from being stacked over one already added.
        val existing = supportFragmentManager.findFragmentByTag(TAG)
        if (existing == null) {
            this.show(supportFragmentManager, TAG)
        }
    }

    companion object {
        const val TAG = "DeleteAccountDialogFragment"
    }

}
