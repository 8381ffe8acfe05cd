/*
 * Works out file types. Content URIs get their MIME type from the content resolver, and other URIs
 * get it from the extension in their URL. A MIME type's subtype can be turned into a dot-prefixed
 * extension.
 */
package com.cymera.carsapp.util

import android.app.Activity
import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap

import java.util.Locale

object FileUtil {

    fun getExtensionFromMimeType(mimeType: String?): String {
        var mimeType = mimeType
        // Takes everything after the first slash, so "image/png" gives ".png"; null or slash-free
        // input gives just ".".
        mimeType = "." + if (mimeType != null && mimeType.contains("/")) mimeType.substring(
            mimeType.indexOf(
                "/"
            ) + 1
        ) else ""
        return mimeType
    }
    fun getMimeTypeFromUri(activity: Activity, uri: Uri): String? {
        val mimeType: String?
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            val cr: ContentResolver = activity.contentResolver
            mimeType = cr.getType(uri)
        } else {
            // Non-content URIs are matched by URL extension, and lowercasing lets "JPG" map the
            // same as "jpg".
            val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(
                uri
                    .toString()
            )
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                fileExtension.lowercase(
                    Locale.getDefault()
                )
            )
        }
        // Null when the resolver or the extension table knows no type.
        return mimeType
    }
}
