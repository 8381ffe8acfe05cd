/*
 * Carries the message and button text that a failure screen observes; whoever opens the screen
 * fills them in.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class FailureScreenViewModel(application: Application) : AndroidViewModel(application) {
    val message = MutableLiveData<String>()
    val okText = MutableLiveData<String>()
}
