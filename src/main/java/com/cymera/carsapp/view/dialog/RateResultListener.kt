/*
 * Callback that signals a successful rating and passes no data.
 */
package com.cymera.carsapp.view.dialog

interface RateResultListener {
    fun onRateSuccess()
}
