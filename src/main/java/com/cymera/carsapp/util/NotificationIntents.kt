/*
 * Turns a received push into the activities it should launch. getPendingIntent sorts the push by
 * type, reuses getIntents for the action types, and otherwise builds MainActivity plus
 * NotificationDetailsActivity carrying the whole notification as Gson JSON. Every array starts
 * with getMainIntent, so pressing back from the target screen lands on MainActivity. The class
 * keeps no state beyond the context it was given.
 */
package com.cymera.carsapp.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.google.gson.Gson
import com.cymera.carsapp.entity.model.Notification
import com.cymera.carsapp.util.YeloEnums.NotificationTypes
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.activity.NotificationDetailsActivity
import com.cymera.carsapp.view.activity.more.InquiryDetailsActivity
import com.cymera.carsapp.view.activity.more.RoadAssistanceActivity
import com.cymera.carsapp.view.activity.more.TrackingActivity

/**
 * Where a push leads, by its notification_type. getIntents gives the screens its action opens,
 * MainActivity first as the root of a fresh task; getPendingIntent is what tapping the shown
 * notification starts: the details screen for media and plain messages, else the action itself.
 */
class NotificationIntents(private val context: Context) {

    fun getPendingIntent(notification: Notification): PendingIntent {
        // The listed types are the ones getIntents handles by name, plus OpenUrl, which reaches
        // its else branch. A type left off this list goes to the details screen, even if
        // getIntents knows it.
        val intents = when (notification.type) {
            NotificationTypes.AppUpdate.value,
            NotificationTypes.OpenBookings.value,
            NotificationTypes.OpenContracts.value,
            NotificationTypes.CloseInquiry.value,
            NotificationTypes.ReceiveReplyForFeedback.value,
            NotificationTypes.OpenRoadAssistanceActiveRequest.value,
            NotificationTypes.OpenRoadAssistanceTrackRequest.value,
            NotificationTypes.OpenUrl.value -> getIntents(notification)
            else -> arrayOf(
                getMainIntent(),
                Intent(context, NotificationDetailsActivity::class.java)
                    .putExtra(Constants.NOTIFICATION, Gson().toJson(notification, Notification::class.java))
            )
        }
        // FLAG_UPDATE_CURRENT makes a matching pending intent that already exists take the new
        // extras, instead of a second one being made.
        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        // FLAG_IMMUTABLE is only added from API 23, where the flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags = flags or PendingIntent.FLAG_IMMUTABLE
        // Every notification uses the same request code, Constants.NOTIFICATION_ID.
        return PendingIntent.getActivities(context, Constants.NOTIFICATION_ID, intents, flags)
    }

    fun getIntents(notification: Notification): Array<Intent> {
        // A missing or non-numeric referenceId becomes -1: "42" gives 42, while "12a" or null
        // gives -1. The screens below then receive -1 rather than no extra.
        val referenceId = notification.referenceId?.toIntOrNull() ?: -1
        return when (notification.type) {
            // A single intent: MainActivity opens the tab given under NAVIGATE, with ACTIVE set to
            // true.
            NotificationTypes.OpenBookings.value -> arrayOf(
                getMainIntent()
                    .putExtra(Constants.NAVIGATE, YeloEnums.BottomNavigation.Bookings.destinationId)
                    .putExtra(Constants.ACTIVE, true)
            )
            NotificationTypes.OpenContracts.value -> arrayOf(
                getMainIntent()
                    .putExtra(Constants.NAVIGATE, YeloEnums.BottomNavigation.Contracts.destinationId)
                    .putExtra(Constants.ACTIVE, true)
            )
            // Both types open the same inquiry screen, with the reference id under FEEDBACK.
            NotificationTypes.CloseInquiry.value,
            NotificationTypes.ReceiveReplyForFeedback.value -> arrayOf(
                getMainIntent(),
                Intent(context, InquiryDetailsActivity::class.java)
                    .putExtra(Constants.FEEDBACK, referenceId)
            )
            NotificationTypes.OpenRoadAssistanceActiveRequest.value -> arrayOf(
                getMainIntent(),
                Intent(context, RoadAssistanceActivity::class.java)
            )
            // TrackingActivity gets -1 when the push carried no usable reference id.
            NotificationTypes.OpenRoadAssistanceTrackRequest.value -> arrayOf(
                getMainIntent(),
                Intent(context, TrackingActivity::class.java)
                    .putExtra(Constants.ROAD_ASSISTANCE_REQUEST_ID, referenceId)
            )
            // The market URI points at this app's own package, read from the context at run time.
            NotificationTypes.AppUpdate.value -> arrayOf(
                getMainIntent(),
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
            )
            else ->
                // open_url and any push carrying a link open it; others lead home.
                if (notification.openUrl.isNullOrEmpty()) arrayOf(getMainIntent())
                else arrayOf(getMainIntent(), Intent(Intent.ACTION_VIEW, Uri.parse(notification.openUrl)))
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK makes MainActivity the root of a fresh task and drops whatever the
     * app had open.
     */
    private fun getMainIntent() = Intent(context, MainActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
}
