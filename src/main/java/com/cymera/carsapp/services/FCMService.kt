/*
 * Handles incoming Firebase Cloud Messaging pushes and token refreshes. Messages the PushIO
 * manager recognises go to it. Every other message has its notification block copied into the data
 * map, is built into a Notification from that map, saved through NotificationRepo and posted. The
 * copy must come first, because the builder reads only data keys. Posting downloads any image on
 * the IO dispatcher before notifying on the main dispatcher.
 */
package com.cymera.carsapp.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pushio.manager.PushIOManager
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.PushIO
import com.cymera.carsapp.entity.model.Notification
import com.cymera.carsapp.repository.FCMRepo
import com.cymera.carsapp.repository.NotificationRepo
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.util.NotificationIntents
import com.cymera.carsapp.util.YeloEnums.NotificationTypes
import com.cymera.carsapp.util.getBitmapFromURL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FCMService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val pushIOManager = PushIO.getPushIOInstance(this)

        // The null-safe check sends a message down the app's own path when no PushIO manager is
        // returned.
        if (pushIOManager?.isResponsysPush(remoteMessage) == true) {
            pushIOManager.handleMessage(remoteMessage)
        } else {
            putDataInRemoteMessageIfSentAsNotificationMessage(remoteMessage)
            val notification = getNotificationFromRemoteMessage(remoteMessage)
            NotificationRepo.saveNotification(notification, context = this)
            showNotification(notification)
        }
    }

    /**
     * Copies a notification block into the data map. For a block with title "Sale", body "50% off"
     * and an image, data gains title "Sale", body "50% off", notification_type set to the
     * LoadImage value and image_url set. Without an image, notification_type stays empty. Messages
     * with no notification block are left untouched.
     */
    private fun putDataInRemoteMessageIfSentAsNotificationMessage(remoteMessage: RemoteMessage) {

        if (remoteMessage.notification != null) {
            val notificationMessageSplittedData = HashMap<String, String?>()
            notificationMessageSplittedData["notification_type"] = ""
            notificationMessageSplittedData["body"] = remoteMessage.notification!!.body
            notificationMessageSplittedData["title"] = remoteMessage.notification!!.title

            // An absent, null or empty image extra keeps the type empty and adds no image_url.
            if (remoteMessage.toIntent().hasExtra("gcm.notification.image") &&
                remoteMessage.toIntent().extras!!.get("gcm.notification.image") != null &&
                remoteMessage.toIntent().extras!!.get("gcm.notification.image") != ""
            ) {
                notificationMessageSplittedData["notification_type"] =
                    NotificationTypes.LoadImage.value
                notificationMessageSplittedData["image_url"] =
                    remoteMessage.toIntent().extras!!.get("gcm.notification.image").toString()
            }
            // putAll overwrites data entries with the same keys, so notification-block values win
            // over data values.
            remoteMessage.data.putAll(notificationMessageSplittedData)
        }
    }

    private fun showNotification(notification: Notification) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channelId = "com.cymera.carsappchannel_id"

        // Channels exist only from Android O. Recreating a channel with an existing id does not
        // add a second one, so this runs on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "com.cymera.carsappchannel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = "com.cymera.carsappchannel"
            notificationManager.createNotificationChannel(channel)
        }

        // Tapping the notification and any action button both fire this one pending intent.
        val intent = NotificationIntents(this).getPendingIntent(notification)

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_app_logo)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.body))
            .setContentIntent(intent)

        setNotificationActionIfNeeded(notification, notificationBuilder, intent)


        // The notify call runs only after the IO block returns, so any downloaded picture is
        // already set on the builder.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                notification.imageUrl ?: return@withContext
                val bitmap = getBitmapFromURL(notification.imageUrl!!, context = this@FCMService)
                // A failed download keeps BigTextStyle. A success replaces it with
                // BigPictureStyle.
                if (bitmap != null) {
                    notificationBuilder.setStyle(
                        NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                    )
                }
            }

            // The fixed NOTIFICATION_ID makes each new notification replace the one already shown.
            notificationManager.notify(Constants.NOTIFICATION_ID, notificationBuilder.build())

        }




    }

    /**
     * Any missing data key gives a null field. The id comes from Math.random(), a double from 0 up
     * to but not including 1, e.g. 0.4172. dateTime is the send time in epoch milliseconds.
     */
    private fun getNotificationFromRemoteMessage(remoteMessage: RemoteMessage): Notification {
        val id = Math.random()
        val notificationType = remoteMessage.data["notification_type"]
        val referenceId = remoteMessage.data["referenceid"]
        val title = remoteMessage.data["title"]
        val body = remoteMessage.data["body"]
        val sendingTime = remoteMessage.sentTime
        val openUrl = remoteMessage.data["url"]
        val imageUrl = remoteMessage.data["image_url"]
        val videoUrl = remoteMessage.data["video_url"]
        val audioUrl = remoteMessage.data["audio_url"]
        val action = remoteMessage.data["action"]
        return Notification(
            id = id,
            type = notificationType,
            referenceId = referenceId,
            title = title,
            body = body,
            openUrl = openUrl,
            imageUrl = imageUrl,
            videoUrl = videoUrl,
            audioUrl = audioUrl,
            dateTime = sendingTime,
            action = action,
        )
    }

    private fun setNotificationActionIfNeeded(
        notification: Notification,
        notificationBuilder: NotificationCompat.Builder,
        intent: PendingIntent,
    ) {
        // Only video, URL and audio types get an action button. LoadImage, an empty type or any
        // other value leaves the builder unchanged.
        when (notification.type) {
            NotificationTypes.LoadVideo.value -> {
                notificationBuilder.addAction(R.drawable.ic_app_logo, getString(R.string.play), intent)
            }
            NotificationTypes.OpenUrl.value -> {
                notificationBuilder.addAction(R.drawable.ic_app_logo, getString(R.string.open_url), intent)
            }
            NotificationTypes.LoadAudio.value -> {
                notificationBuilder.addAction(
                    R.drawable.ic_app_logo,
                    getString(R.string.play_audio),
                    intent
                )
            }
        }
    }

    /**
     * A stored token that is non-empty and differs from the new one is cleared. The new token is
     * not stored here, only passed to the PushIO manager.
     */
    override fun onNewToken(newToken: String) {
        val oldToken: String? = FCMRepo.getFCMToken(this)
        if (!oldToken.isNullOrEmpty() && oldToken != newToken) {
            FCMRepo.clearFCMToken(this)
        }
        PushIOManager.getInstance(this).setDeviceToken(newToken)
    }
}
