/*
 * Draws drawables into bitmaps and turns bitmaps into JPEG bytes or a Base64 data URI. Compression
 * runs on the IO dispatcher inside a suspend function. The LiveData variant launches that work on
 * a main-dispatcher scope and posts the bytes later, so callers must observe it rather than read
 * it immediately.
 */
package com.cymera.carsapp.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.util.Base64

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.MutableLiveData

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ImageUtil {

    fun getBitmapFromSVG(context: Context, @DrawableRes src: Int) : Bitmap{
        var drawable = ContextCompat.getDrawable(context, src)!!
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            // Before Lollipop the drawable is wrapped for compatibility and mutated so drawing
            // doesn't alter the shared cached instance.
            drawable = DrawableCompat.wrap(drawable).mutate()
        // Needs positive intrinsic width and height; the bitmap matches them exactly.
        val bitmap: Bitmap =
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

   suspend fun getByteArrayFromBitmap(bitmap: Bitmap?): ByteArray {
        val stream = ByteArrayOutputStream()
        withContext(Dispatchers.IO){
            // Quality 20 of 100; a null bitmap leaves the stream empty and yields an empty array.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 20, stream)
        }
       return stream.toByteArray()
    }

    fun convertBitmapToByArray(bitmap: Bitmap): MutableLiveData<ByteArray> {
        var image = MutableLiveData<ByteArray>()
        // This scope has no lifecycle owner, and the LiveData holds no value until the post
        // arrives.
        CoroutineScope(Dispatchers.Main).launch {
            image.postValue(getByteArrayFromBitmap(bitmap))
        }
        return image
    }



    fun convertImageArrayByteToBase64(imageByteArray: ByteArray): String{
        // The prefix makes a data URI; DEFAULT flags wrap the Base64 with line breaks.
        return "data:image/jpeg;base64,"+ Base64.encodeToString(imageByteArray, Base64.DEFAULT)
    }

}
