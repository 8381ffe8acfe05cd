/*
 * Supplies ViewModel creation extras: the given producer's result when one is passed, otherwise
 * the activity's default extras.
 */
package com.cymera.carsapp.view.activity.bookings

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BookingProfileViewModelExtrasProducer (
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val activity: ComponentActivity
    ) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
