/*
 * Holds a permission name as observable state; nothing else is stored or loaded here.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class PermissionWarningViewModel(application: Application) :
    AndroidViewModel(application) {
    val permissionName = MutableLiveData<String>()
}
