/*
 * Asks the user to confirm cancelling a road assistance request and to type a reason. The caller
 * registers listeners, calls build to show the dialog, and reads the reason inside the confirm
 * listener with getReasonText.
 */
package com.cymera.carsapp.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText

import com.cymera.carsapp.R

class CancelRoadAssistanceDialog(context: Context) :
    Dialog(context, R.style.Widget_Yelo_Dialog_Alert) {
    private var cancelClickListener: DialogInterface.OnClickListener? = null
    private var okClickListener: DialogInterface.OnClickListener? = null
    fun build() {
        setContentView(R.layout.cancel_assistance_request_dialog)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<Button>(R.id.confirm_button)!!.setOnClickListener {
            // Neither button dismisses the dialog itself, so each listener must call dismiss; an
            // unset listener leaves its button doing nothing.
            okClickListener?.onClick(this@CancelRoadAssistanceDialog, BUTTON_POSITIVE)
        }
        findViewById<Button>(R.id.close_button)!!.setOnClickListener {
            cancelClickListener?.onClick(this@CancelRoadAssistanceDialog, BUTTON_NEGATIVE)
        }
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        show()
    }

    /**
     * Only valid after build, because findViewById finds the field only once the content view is
     * set; a null text gives an empty string.
     */
    fun getReasonText(): String {
        val reasonEditText: EditText = findViewById<EditText>(R.id.reason_edit_text)!!
        return reasonEditText.text?.toString() ?: ""
    }

    fun setOkBtnClickListener(okClickListener: DialogInterface.OnClickListener) =
        apply { this.okClickListener = okClickListener }

    fun setCancelBtnClickListener(cancelClickListener: DialogInterface.OnClickListener) =
        apply { this.cancelClickListener = cancelClickListener }
}
