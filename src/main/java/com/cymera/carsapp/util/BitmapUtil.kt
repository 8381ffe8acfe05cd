/*
 * Loads an image URL into a Bitmap through Glide as a suspend call, returning null when the load
 * fails.
 */
package com.cymera.carsapp.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until Glide reports a result; onLoadCleared does not resume, so only the ready and
 * failed callbacks end the wait.
 */
suspend fun getBitmapFromURL(url: String, context: Context) = suspendCoroutine<Bitmap?> { cont ->
    Glide.with(context)
        .asBitmap()
        .load(url)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                cont.resume(resource)
            }
            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onLoadFailed(errorDrawable: Drawable?) {
                cont.resume(null)
            }
        })
}
