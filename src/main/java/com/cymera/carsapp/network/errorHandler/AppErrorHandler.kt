/*
 * Wraps an error message in a white font tag and parses it as HTML through HtmlCompat in legacy
 * mode. The first overload acts on any non-null message; the second acts only on a non-empty one.
 */
package com.cymera.carsapp.network.errorHandler

import android.view.View
import androidx.core.text.HtmlCompat

object AppErrorHandler {

    fun showError(view: View, message: String?) {
        if (message != null) {
            val text =
                "<font color=\"#ffffff\">" + message + "</font>"
            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    fun showError(view: View, message: String?, maxLines: Int) {
        if (message != null && message.isNotEmpty()) {
            val text =
                "<font color=\"#ffffff\">" + message + "</font>"
            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
}
