/*
 * Keeps notifications on the device as a single Gson-encoded JSON array under the preference key
 * "notifications". Every change reads the whole list, modifies it in memory and writes the full
 * list back.
 */
package com.cymera.carsapp.repository

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cymera.carsapp.entity.model.Notification
import com.cymera.carsapp.util.SharedPreferencesManager

object NotificationRepo {
    fun saveNotification(notification: Notification, context: Context) {
        val notificationsList = getAllNotifications(context)
        notificationsList.add(notification)
        saveNotificationsList(context, notificationsList)
    }

    private fun saveNotificationsList(
        context: Context,
        notifications: ArrayList<Notification>
    ): Boolean? {
        val sharedManager = SharedPreferencesManager.getInstance(context)
        val gson = Gson()
        // The result is null when SharedPreferencesManager returns no instance, and otherwise it
        // is the save method's own Boolean result.
        return sharedManager?.savePrefSting("notifications", gson.toJson(notifications))
    }

    fun getAllNotifications(context: Context): ArrayList<Notification> {
        val gson = Gson()
        val sharedManager = SharedPreferencesManager.getInstance(context)
        val notificationJson = sharedManager?.getStringPref("notifications", "")
        // Gson returns null for a null or empty JSON string, which happens before anything is
        // stored or when there is no manager, and the elvis turns that into an empty list.
        return gson.fromJson(
            notificationJson,
            object : TypeToken<ArrayList<Notification>>() {}.type
        )
            ?: arrayListOf()
    }

    fun deleteNotification(notification: Notification, context: Context): Boolean? {
        val notificationsList = getAllNotifications(context)
        // An empty stored list returns null and writes nothing. Otherwise the list is saved even
        // if no id matched.
        if (notificationsList.isNotEmpty()) {
            // Only the first entry whose id matches is removed, and the break stops the loop
            // before removeAt shifts the later indices.
            for (i in 0 until notificationsList.size) {
                if (notificationsList[i].id == notification.id) {
                    notificationsList.removeAt(i)
                    break
                }
            }
            return saveNotificationsList(context, notificationsList)
        }
        return null
    }
}
