/*
 * Holds the message and action label for a success screen as two LiveData values, empty until a
 * caller sets them.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class SuccessScreenViewModel(application: Application) : AndroidViewModel(application) {
    val message: MutableLiveData<String> = MutableLiveData()
    val actionText: MutableLiveData<String> = MutableLiveData()
}
