/*
 * Lists stored notifications and deletes a chosen one through NotificationRepo, using the base
 * context.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import com.cymera.carsapp.entity.model.Notification
import com.cymera.carsapp.repository.NotificationRepo

class NotificationsViewModel(application: Application) : BaseViewModel(application) {

    fun getNotifications(): ArrayList<Notification> {
        return NotificationRepo.getAllNotifications(baseContext)
    }
    fun deleteNotification(selectedNotification: Notification?): Boolean? {
        // This returns null when nothing is selected, and otherwise returns the repository's
        // result.
        return selectedNotification?.let {
            NotificationRepo.deleteNotification(it, baseContext)
        }
    }
}
