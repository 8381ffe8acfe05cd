/*
 * Shows a bitmap full size in a dialog with a transparent, undimmed background. setBitMapImage
 * stores the bitmap and build inflates the layout, places the image and shows the dialog. A tap on
 * the container or outside the window dismisses it.
 */
package com.cymera.carsapp.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cymera.carsapp.R

/**
 * A Dialog Interface to show a dialog containing a selected image.
 */
class BitmapPreviewDialog(context: Context) :
    Dialog(context, R.style.Widget_WS_Dialog_Alert) {
    private var imageBitmap: Bitmap? = null

    fun setBitMapImage(bitmap: Bitmap?) = apply { imageBitmap = bitmap }

    fun build() {

        setContentView(R.layout.preview_dialog_layout)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With a null bitmap the image view is left as the layout defines it.
        imageBitmap?.let {
            findViewById<ImageView>(R.id.preview_image_view)!!.setImageBitmap(imageBitmap)
        }

        findViewById<ConstraintLayout>(R.id.container)!!.setOnClickListener {
            dismiss()
        }

        // Clearing the dim flag keeps the screen behind the preview at full brightness.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setCanceledOnTouchOutside(true)
        show()
    }
}
