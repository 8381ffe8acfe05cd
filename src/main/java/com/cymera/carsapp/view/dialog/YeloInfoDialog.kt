/*
 * Builds and shows an info dialog. It uses the same alert theme, setter chain and build-then-show
 * flow as YeloAlertDialog, but inflates its own layout and places the title icon above the title
 * text instead of beside it. The setters record values in fields, and build() reads them all at
 * once. Any setter called after build() has no effect on the views already shown. The message text
 * and the URL share one slot, and a non-empty URL takes it.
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

class YeloInfoDialog : Dialog {

    /**
     * Unset lateinit values are detected with isInitialized in build() and handled the same as
     * empty strings.
     */
    private lateinit var title: String
    private lateinit var message: String
    /**
     * Drawable resource id, drawn on top of the title text.
     */
    private var titleIcon: Int? = null

    private var messageUrl: String? = null

    /**
     * Stays true unless setCancelButtonVisibility(false) is called, and only false changes the
     * button.
     */
    private var cancelButtonVisible = true

    private var okText: String? = null
    private var cancelText: String? = null

    private var okClickListener: DialogInterface.OnClickListener? = null
    private var cancelClickListener: DialogInterface.OnClickListener? = null

    constructor(context: Context) : super(context, R.style.Widget_Yelo_Dialog_Alert)

    fun setTitle(title: String?): YeloInfoDialog {
        // Passing null stores "", so the title view becomes INVISIBLE, keeping its space.
        this.title = title ?: ""
        return this
    }

    fun setTitleIcon(icon: Int?): YeloInfoDialog {
        this.titleIcon = icon
        return this
    }

    fun setMessage(message: String?): YeloInfoDialog {
        this.message = message ?: ""
        return this
    }

    fun setMessageUrl(url: String?): YeloInfoDialog {
        this.messageUrl = url
        return this
    }

    fun setOkBtnClickListener(okClickListener: DialogInterface.OnClickListener): YeloInfoDialog {
        this.okClickListener = okClickListener
        return this
    }

    fun setCancelBtnClickListener(cancelClickListener: DialogInterface.OnClickListener): YeloInfoDialog {
        this.cancelClickListener = cancelClickListener
        return this
    }

    fun setOkText(okText: String? = null): YeloInfoDialog {
        this.okText = okText
        return this
    }

    fun setCancelText(cancelText: String? = null): YeloInfoDialog {
        this.cancelText = cancelText
        return this
    }

    fun setCancelButtonVisibility(visible: Boolean): YeloInfoDialog {
        this.cancelButtonVisible = visible
        return this
    }

    fun build() {
        // All later lookups depend on this layout providing the title, message, WebView and button
        // ids, because each !! throws if an id is absent.
        setContentView(R.layout.yelo_info_dialog_layout)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (!::title.isInitialized || title.isEmpty()) {
            findViewById<TextView>(R.id.dialog_title_tv)!!.visibility = View.INVISIBLE
        } else {
            findViewById<TextView>(R.id.dialog_title_tv)!!.text = title
            findViewById<TextView>(R.id.dialog_title_tv)!!.visibility = View.VISIBLE
        }
        titleIcon?.let {
            // The second slot of the relative compound drawables is the top, so the icon sits
            // above the title.
            findViewById<TextView>(R.id.dialog_title_tv)!!.setCompoundDrawablesRelativeWithIntrinsicBounds(null, AppCompatResources.getDrawable(context, it), null, null)
        }
        if (!::message.isInitialized || message.isEmpty()) {
            findViewById<TextView>(R.id.dialog_message_tv)!!.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.dialog_message_tv)!!.text = message
            findViewById<TextView>(R.id.dialog_message_tv)!!.visibility = View.VISIBLE
            findViewById<WebView>(R.id.dialog_web_view)!!.visibility = View.GONE
        }

        // Checked after the message, so a non-empty URL overrides it, loading the page and setting
        // the message view to GONE even if text was set.
        if (messageUrl.isNullOrEmpty()) {
            findViewById<WebView>(R.id.dialog_web_view)!!.visibility = View.GONE
        } else {
            this.messageUrl?.let {
                findViewById<WebView>(R.id.dialog_web_view)!!.loadUrl(it)
            }

            findViewById<WebView>(R.id.dialog_web_view)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.dialog_message_tv)!!.visibility = View.GONE
        }


        // Empty strings are skipped like null, so setOkText("") keeps the layout's label.
        if (!okText.isNullOrEmpty()) {
            findViewById<Button>(R.id.dialog_ok_btn)!!.text = okText
        }

        if (!cancelText.isNullOrEmpty()) {
            findViewById<Button>(R.id.dialog_cancel_btn)!!.text = cancelText
        }


        // The click wrapper reports BUTTON_POSITIVE with this dialog and leaves dismissing to the
        // listener.
        okClickListener?.let {
            findViewById<Button>(R.id.dialog_ok_btn)!!.setOnClickListener {
                okClickListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
            }
        }
        // Without a cancel listener, the button keeps whatever click behaviour the layout gives
        // it, with no handler from this class.
        cancelClickListener?.let {
            findViewById<Button>(R.id.dialog_cancel_btn)!!.setOnClickListener {
                cancelClickListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
            }
        }

        if (!cancelButtonVisible) {
            findViewById<Button>(R.id.dialog_cancel_btn)!!.visibility = View.GONE
        }
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The dialog is shown inside build(), so callers do not call show() separately.
        show()
    }
}
