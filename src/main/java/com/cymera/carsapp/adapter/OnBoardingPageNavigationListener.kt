package com.cymera.carsapp.adapter

/**
 * Receives the on-boarding pages' next and skip taps.
 */
interface OnBoardingPageNavigationListener {
    fun onNextPageClicked()
    fun onSkipClicked()
}
