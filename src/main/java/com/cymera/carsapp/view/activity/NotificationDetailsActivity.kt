/*
 * Shows one notification that arrives as JSON in the "notification" intent extra. It fills in the
 * title, body, formatted date and action label, and wires the action button to launch an intent
 * built for that notification. It then shows at most one kind of media, checking for video first,
 * then image, then audio. Each media handler shows its own view and hides the other two. Only the
 * audio path keeps state: a MediaPlayer held in audioPlayer and released in onDestroy.
 */
package com.cymera.carsapp.view.activity

import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityMediaNotificationBinding
import com.cymera.carsapp.entity.model.Notification
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.NotificationIntents
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import java.io.IOException
import java.util.Date

class NotificationDetailsActivity : BaseActivity() {

    private lateinit var dataBinding: ActivityMediaNotificationBinding

    /**
     * Set only by handleAudio. It stays null for video, image or text-only notifications, so the
     * safe call in onDestroy does nothing for them.
     */
    private var audioPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_media_notification)
        setTransparentStatusWithBlackIcons()
        setToolBar(dataBinding.toolbar)

        // Without the extra, nothing is bound and the screen keeps whatever its layout defines.
        if (intent != null && intent.hasExtra("notification")) {
            val notification = Gson().fromJson(
                intent.getStringExtra("notification")
                , Notification::class.java
            )

            notification?.let {
                dataBinding.notificationTitle.text = it.title
                dataBinding.notificationSubTitle.text = it.body.orEmpty()
                // dateTime goes straight into Date, so it is read as epoch milliseconds. The
                // pattern gives day/month/year with a 12-hour clock and an AM/PM marker.
                dataBinding.notificationDate.text = DateUtil.formatDate(
                    Date(it.dateTime),
                    "dd/MM/yyyy hh:mm aaa"
                )
                dataBinding.actionText = notification.action ?: ""
                dataBinding.actionBtn.setOnClickListener {
                    // Only the last intent of the returned array is started. An empty array makes
                    // the click do nothing.
                    val clickActions: Array<Intent> = NotificationIntents(this)
                        .getIntents(notification)
                    clickActions.lastOrNull()?.let { startActivity(it) }
                }
                handleMedia(notification)
            }
        }
    }

    /**
     * Because this is an if/else chain, a notification with both videoUrl and imageUrl shows only
     * the video. With none of the three set, no media view is changed.
     */
    private fun handleMedia(it: Notification) {
        if (!it.videoUrl.isNullOrEmpty())
            handleVideo(it.videoUrl)
        else if (!it.imageUrl.isNullOrEmpty())
            handleImage(it.imageUrl)
        else if (!it.audioUrl.isNullOrEmpty())
            handleAudio(it.audioUrl)
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "notificationDetails")
    }

    private fun handleAudio(audioUrl: String) {
        dataBinding.audioContainer.visibility = View.VISIBLE
        dataBinding.videoView.visibility = View.GONE
        dataBinding.imageView.visibility = View.GONE

        val player = MediaPlayer()
        audioPlayer = player
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        try {
            player.setDataSource(audioUrl)
            // Preparation runs asynchronously; the prepared listener later swaps the progress bar
            // for the play button.
            player.prepareAsync()

            player.setOnPreparedListener {
                dataBinding.audioProgressBar.visibility = View.GONE
                dataBinding.playAudio.visibility = View.VISIBLE
            }
            player.setOnCompletionListener {
                dataBinding.playAudio.setImageResource(R.drawable.ic_play_button)
            }
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener.
            player.setOnErrorListener { _, _, _ ->
                dataBinding.audioProgressBar.visibility = View.GONE
                true
            }
        } catch (e: IOException) {
            e.printStackTrace()
            dataBinding.audioProgressBar.visibility = View.GONE
        }

        dataBinding.playAudio.setOnClickListener {
            // The tap toggles the player: if it is playing, it pauses and shows the play icon;
            // otherwise it starts and shows the stop icon. After completion the icon was already
            // reset to play.
            if (player.isPlaying) {
                dataBinding.playAudio.setImageResource(R.drawable.ic_play_button)
                player.pause()
            } else {
                dataBinding.playAudio.setImageResource(R.drawable.ic_stop)
                player.start()
            }
        }
    }

    private fun handleImage(imageUrl: String) {
        dataBinding.imageView.visibility = View.VISIBLE
        dataBinding.videoView.visibility = View.GONE
        dataBinding.audioContainer.visibility = View.GONE
        Glide.with(this).load(imageUrl).into(dataBinding.imageView)
    }

    private fun handleVideo(videoUrl: String) {
        dataBinding.videoView.visibility = View.VISIBLE
        dataBinding.imageView.visibility = View.GONE
        dataBinding.audioContainer.visibility = View.GONE
        dataBinding.videoView.setVideoPath(videoUrl)
        val mediaController = MediaController(this)
        dataBinding.videoView.setMediaController(mediaController)
        // Keeps the display awake while the video view is on screen.
        dataBinding.videoView.keepScreenOn = true

        dataBinding.videoView.start()
        // A timeout of 0 keeps the controller visible until it is hidden.
        mediaController.show(0)
    }

    override fun onDestroy() {
        // Frees the audio player's resources; nulling the field afterwards prevents a second
        // release.
        audioPlayer?.release()
        audioPlayer = null
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar's up arrow behave like the back button.
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
