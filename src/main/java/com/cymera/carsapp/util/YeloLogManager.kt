/*
 * Exposes one logging entry point that takes an exception and an Android Context.
 */
package com.cymera.carsapp.util

import android.content.Context

object YeloLogManager {
    fun log(ex: Exception, context: Context) {
    }
}
