/*
 * Shows a full-screen, transparent signature pad. A DrawingView added to the signatureView
 * container reports strokes and resets through OnDrawingListener, which turns the save button on
 * and off. Save calls saveSignatureString, which is empty here and open to subclasses; they can
 * read signatureBitmap to capture what was drawn. Close calls onCloseAction, which finishes the
 * screen by default.
 */
package com.cymera.carsapp.view.activity

import android.app.ActionBar
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.DialogSignatureBinding
import com.cymera.carsapp.view.customeViews.DrawingView
import com.cymera.carsapp.view.customeViews.OnDrawingListener
import com.cymera.carsapp.view.extentions.setTransparentStatusWithWhiteIcons

open class SignatureActivity  : BaseActivity(), OnDrawingListener {
    lateinit var binding: DialogSignatureBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithWhiteIcons()
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_signature)
        // Stretches the window to fill the screen and clears its background, so only the layout's
        // own content shows.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val drawingView = DrawingView(this, this)
        binding.signatureView.addView(drawingView)
        binding.saveBtn.setOnClickListener {
            saveSignatureString()
        }
        binding.resetBtn.setOnClickListener { drawingView.resetDrawing() }
        binding.signatureCloseIc.setOnClickListener { onCloseAction() }
    }

    open fun onCloseAction() {
        finish()
    }

    // Renders the current content of the signature container into a bitmap
    val signatureBitmap: Bitmap
        get() {
            val signatureView = binding.signatureView
            // Bitmap.createBitmap throws on a zero width or height. Read this only after the
            // container has been laid out.
            val bitMap = Bitmap.createBitmap(signatureView.width, signatureView.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitMap)
            // Re-applies the container's current bounds before drawing it onto the bitmap's
            // canvas.
            signatureView.layout(signatureView.left, signatureView.top, signatureView.right, signatureView.bottom)
            signatureView.draw(canvas)
            return bitMap

        }
    open fun saveSignatureString() {

    }

    override fun onDrawing() {
        // Save becomes available once the user has drawn a stroke.
        binding.saveBtn.isEnabled = true
    }

    override fun onResetDrawing() {
        // After a reset the pad is empty again, so save is turned off.
        binding.saveBtn.isEnabled = false

    }

}
