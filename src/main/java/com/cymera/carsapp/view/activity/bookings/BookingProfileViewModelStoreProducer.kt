/*
 * Returns the activity's ViewModelStore on each invocation, letting callers scope view models to
 * that activity.
 */
package com.cymera.carsapp.view.activity.bookings

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BookingProfileViewModelStoreProducer (private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
