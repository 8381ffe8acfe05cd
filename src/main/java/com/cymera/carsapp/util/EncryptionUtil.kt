/*
 * Turns URL-safe Base64 into UTF-8 text, and turns an optional bitmap into Base64 of a quality-20
 * JPEG.
 */
package com.cymera.carsapp.util

import android.graphics.Bitmap
import android.util.Base64

import java.io.ByteArrayOutputStream

object EncryptionUtil {

    fun decodeFromBase64(strEncoded: String): String {
        return String(Base64.decode(strEncoded, Base64.URL_SAFE), Charsets.UTF_8)
    }

    fun encodeBitmapToBase64(bitmap: Bitmap?): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // A null bitmap writes nothing, so the encoded result is empty.
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 20, byteArrayOutputStream)
        return Base64.encodeToString(
            byteArrayOutputStream.toByteArray(),
            Base64.DEFAULT
        )
    }



}
