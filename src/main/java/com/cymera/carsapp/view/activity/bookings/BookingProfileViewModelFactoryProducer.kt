/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, for use as a
 * factory producer function.
 */
package com.cymera.carsapp.view.activity.bookings

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BookingProfileViewModelFactoryProducer (private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
