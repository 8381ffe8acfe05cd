/*
 * Holds one app-wide constant, the priority used for app updates.
 */
package com.cymera.carsapp.util

object YeloConfig {
    const val APP_UPDATE_PRIORITY = 1
}
