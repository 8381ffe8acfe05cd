/*
 * Shows an image loaded from a URL with Glide inside a dialog. The caller sets the URL with setUrl
 * and then calls build, which inflates the layout, wires the taps, starts the load and shows the
 * dialog.
 */
package com.cymera.carsapp.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.cymera.carsapp.R

/**
 * A Dialog Interface to show a dialog containing attachment image based on url.
 */
class AttachmentPreviewDialog(context: Context) : Dialog(context, R.style.Widget_Yelo_Dialog_Alert) {

    var url: String? = null

    fun setUrl(url: String?) = apply { this.url = url }


    fun build() {
        setContentView(R.layout.attachment_preview_dialog)

        findViewById<View>(R.id.outside_view)!!.setOnClickListener { dismiss() }
        // The empty listener makes the image take its own taps, so tapping the picture does not
        // close the dialog.
        findViewById<ImageView>(R.id.attachment_image_view)!!.setOnClickListener { }

        Glide.with(context).load(url).into(findViewById<ImageView>(R.id.attachment_image_view)!!)


        setCancelable(true)


        // Taps outside the window do not cancel the dialog; only the outside view or the back key
        // closes it.
        setCanceledOnTouchOutside(false)
        show()
    }
}
