/*
 * Builds and shows a themed alert dialog from values collected by chained setters. Each setter
 * only stores its value and returns the same instance, and no view is touched until build()
 * inflates the layout, writes the stored values into it, wires the buttons and calls show().
 * Because of this, every setter must run before build(). When both a message and a URL are given,
 * the URL branch runs second, so the WebView is shown and the plain message text is hidden.
 */
package com.cymera.carsapp.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.cymera.carsapp.R

class YeloAlertDialog : Dialog {

    /**
     * title and message stay uninitialized unless their setters run, so build() checks
     * isInitialized before reading them and treats an unset value like an empty one.
     */
    private lateinit var title: String
    private lateinit var message: String
    /**
     * Drawable resource id, drawn at the start side of the title text.
     */
    private var titleIcon: Int? = null

    private var messageUrl: String? = null

    private var cancelButtonVisible = true

    /**
     * A null or empty label leaves the text that the layout gives the button.
     */
    private var okText: String? = null
    private var cancelText: String? = null


    /**
     * With no listener stored, build() sets no click handler on that button.
     */
    private var okClickListener: DialogInterface.OnClickListener? = null
    private var cancelClickListener: DialogInterface.OnClickListener? = null

    constructor(context: Context) : super(context, R.style.Widget_Yelo_Dialog_Alert)

    fun setTitle(title: String?): YeloAlertDialog {
        // A null title becomes "", which build() then hides.
        this.title = title ?: ""
        return this
    }

    fun setTitleIcon(icon: Int?): YeloAlertDialog {
        this.titleIcon = icon
        return this
    }

    fun setMessage(message: String?): YeloAlertDialog {
        this.message = message ?: ""
        return this
    }

    fun setMessageUrl(url: String?): YeloAlertDialog {
        this.messageUrl = url
        return this
    }

    fun setOkBtnClickListener(okClickListener: DialogInterface.OnClickListener): YeloAlertDialog {
        this.okClickListener = okClickListener
        return this
    }

    fun setCancelBtnClickListener(cancelClickListener: DialogInterface.OnClickListener): YeloAlertDialog {
        this.cancelClickListener = cancelClickListener
        return this
    }

    /**
     * Calling this with no argument clears any earlier label, so the layout's text is used again.
     */
    fun setOkText(okText: String? = null): YeloAlertDialog {
        this.okText = okText
        return this
    }

    fun setCancelText(cancelText: String? = null): YeloAlertDialog {
        this.cancelText = cancelText
        return this
    }

    fun setCancelButtonVisibility(visible: Boolean): YeloAlertDialog {
        this.cancelButtonVisible = visible
        return this
    }

    fun build() {
        // The layout must be set before the findViewById calls below, or each lookup returns null
        // and its !! throws.
        setContentView(R.layout.yelo_alert_dialog_layout)

        // Makes the window itself see-through, so only the layout's own background is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // INVISIBLE keeps the title's space in the layout, unlike the message below, which uses
        // GONE and gives its space up.
        if (!::title.isInitialized || title.isEmpty()) {
            findViewById<TextView>(R.id.dialog_title_tv)!!.visibility = View.INVISIBLE
        } else {
            findViewById<TextView>(R.id.dialog_title_tv)!!.text = title
            findViewById<TextView>(R.id.dialog_title_tv)!!.visibility = View.VISIBLE
        }
        titleIcon?.let {
            findViewById<TextView>(R.id.dialog_title_tv)!!.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(context, it), null, null, null)
        }
        if (!::message.isInitialized || message.isEmpty()) {
            findViewById<TextView>(R.id.dialog_message_tv)!!.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.dialog_message_tv)!!.text = message
            findViewById<TextView>(R.id.dialog_message_tv)!!.visibility = View.VISIBLE
            findViewById<WebView>(R.id.dialog_web_view)!!.visibility = View.GONE
        }

        // This block runs after the message block, so the URL wins: with message "Hi" and a
        // non-empty URL, the text view first becomes visible and is then set to GONE while the
        // WebView loads the URL.
        if (messageUrl.isNullOrEmpty()) {
            findViewById<WebView>(R.id.dialog_web_view)!!.visibility = View.GONE
        } else {
            this.messageUrl?.let {
                findViewById<WebView>(R.id.dialog_web_view)!!.loadUrl(it)
            }

            findViewById<WebView>(R.id.dialog_web_view)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.dialog_message_tv)!!.visibility = View.GONE
        }


        if (!okText.isNullOrEmpty()) {
            findViewById<Button>(R.id.dialog_ok_btn)!!.text = okText
        }

        if (!cancelText.isNullOrEmpty()) {
            findViewById<Button>(R.id.dialog_cancel_btn)!!.text = cancelText
        }


        // The wrapper passes this dialog and BUTTON_POSITIVE to the stored listener; it does not
        // dismiss the dialog, so that is left to the listener.
        okClickListener?.let {
            findViewById<Button>(R.id.dialog_ok_btn)!!.setOnClickListener {
                okClickListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
            }
        }
        cancelClickListener?.let {
            findViewById<Button>(R.id.dialog_cancel_btn)!!.setOnClickListener {
                cancelClickListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
            }
        }

        // Only hiding is applied here; true keeps the visibility the layout gives the button.
        if (!cancelButtonVisible) {
            findViewById<Button>(R.id.dialog_cancel_btn)!!.visibility = View.GONE
        }
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog at full brightness.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        show()
    }
}
