/*
 * Callbacks for notification taps, deletions and long presses; only the long press gets a non-null
 * notification.
 */
package com.cymera.carsapp.adapter

import com.cymera.carsapp.entity.model.Notification

interface OnNotificationClickListener {
    fun onNotificationClicked(selectedNotification: Notification?)
    fun onDeleteNotification(selectedNotification: Notification?)
    fun onNotificationLongPress(selectedNotification: Notification)
}
