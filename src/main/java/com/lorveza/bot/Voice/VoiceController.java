/*
 * Speaks text by fetching a TTS clip URL through RetrofitCall and playing clips in order through a
 * queue of MediaPlayers, and also fronts SpeechRecognition. addQueue checks the text,
 * connectivity, the theme's TTS flag and the mute keys before requestVoiceClip fetches a clip. On
 * success addToQueue stops listening and appends a player that prepares asynchronously. onPrepared
 * starts the head player once every queued player is prepared. onCompletion releases the head and
 * starts the next one if it is ready. Starting to listen clears the player queue, and queuing a
 * clip stops listening.
 */
package com.lorveza.bot.Voice;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;

import com.lorveza.bot.Models.PlayerModel;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Others.Settings;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.Keys;

import java.util.ArrayList;
import java.util.List;

public class VoiceController implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    private final Context context;
    /**
     * Either 0 or 1, applied to both channels. It reaches the head player at once and each later
     * player just before it starts.
     */
    private int volume = 1;
    private List<PlayerModel> playerList = new ArrayList<>();
    private final SpeechRecognition speechRecognition;
    private VoiceClipStatusCallback statusCallback;
    /**
     * The theme value is overwritten by every requestVoiceClip call: 0.85 for voice languages
     * starting with "ar", 1.05 otherwise. It is applied only on Android M and above.
     */
    private float speechSpeed = 0.85f;

    public VoiceController(Context con) {
        this.context = con;
        speechRecognition = new SpeechRecognition(con);
        speechSpeed = Theme.getInstance().getThemeModel().getVoiceSettings().getSpeechSpeed();
    }

    /**
     * Null or blank text is ignored. When the device is offline or TTS is disabled, detectLanguage
     * still runs but its result is discarded. Either mute key set skips the request.
     */
    public synchronized void addQueue(final String sender, boolean fromUser) {
        if (sender != null && !sender.trim().isEmpty()) {
            if (Settings.isConnected(context) && Theme.getInstance().getThemeModel().isEnableTTS()) {
                if (!Keys.MUTE_TTS_ONCE && !Keys.MUTE_TTS)
                    requestVoiceClip(cleanMessage(sender, fromUser), fromUser);
            } else {
                Settings.detectLanguage(sender, true, true);
            }
        }
    }

    /**
     * The speed field is shared, so a clip uses whatever speed the most recent request set by the
     * time its player is created.
     */
    private synchronized void requestVoiceClip(final String sender, boolean fromUser) {
        if (Keys.VOICE_LANGUAGE.startsWith("ar")) {
            speechSpeed = 0.85f;
        } else {
            speechSpeed = 1.05f;
        }
        RetrofitCall call = new RetrofitCall();
        call.getTTSLink(sender, "0", Keys.VOICE_LANGUAGE, fromUser, new Listeners.TTSRequestListener() {
            @Override
            public void onTTSSuccess(String clip) {
                // A null or empty clip is dropped without any status callback.
                if (clip != null && !clip.isEmpty()) {
                    try {
                        if (statusCallback != null) {
                            // Runs before the player exists; an exception thrown here is caught
                            // below, and addToQueue is then skipped.
                            statusCallback.onClipReady(sender, clip);
                        }
                        addToQueue(clip);
                    } catch (Exception e) {
                        LorvezaLogs.errorLog(e.getMessage(), LorvezaLogs.LoggingTags.VOICE, "", "");
                    }
                }
            }

            @Override
            public void onTTSFail(String message) {
                if (statusCallback != null) {
                    statusCallback.onClipLoadFail(sender, message);
                }
                LorvezaLogs.errorLog("MediaPlayer (getAndPlay): " + message);
            }
        });
    }

    private synchronized void addToQueue(String clip) {
        // Stops recognition before a clip is queued.
        stopListening();
        MediaPlayer mp = new MediaPlayer();
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mp.setVolume(volume, volume);
            // The clip string from the TTS request is used directly as the player's data source.
            mp.setDataSource(clip);
            mp.prepareAsync();
        } catch (Exception e) {
            LorvezaLogs.errorLog("MediaPlayer (addToPlayer):" + e.getMessage());
            // A player that fails setup is released and never enters the queue.
            mp.release();
            return;
        }
        mp.setOnPreparedListener(VoiceController.this);
        mp.setOnCompletionListener(VoiceController.this);
        // Playback speed is set only on Android M and above; older versions play at normal speed.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PlaybackParams myPlayBackParams = mp.getPlaybackParams();
            myPlayBackParams.setSpeed(speechSpeed);
            mp.setPlaybackParams(myPlayBackParams);
        }
        playerList.add(new PlayerModel(mp));
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        LorvezaLogs.infoLog("Voice Clip Prepared");
        // Matches the prepared player by audio session id. Example: with three queued players
        // where the first and third are ready, preparing the second makes ready equal 3, so the
        // head starts.
        int ready = 0;
        for (PlayerModel playerModel : playerList) {
            if (playerModel.getPlayer().getAudioSessionId() == mp.getAudioSessionId()) {
                playerModel.setReady(true);
            }
            if (playerModel.isReady())
                ++ready;
        }
        if (playerList.size() > 0) {
            if (ready == playerList.size()) {
                // Keeps the head from being restarted when later clips finish preparing while it
                // plays.
                if (!playerList.get(0).getPlayer().isPlaying()) {
                    playerList.get(0).getPlayer().setVolume(volume, volume);
                    playerList.get(0).getPlayer().start();
                }
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        LorvezaLogs.infoLog("Voice Clip Completed");
        if (statusCallback != null) {
            statusCallback.onClipComplete(mp);
        }
        if (playerList.size() > 0) {
            playerList.get(0).getPlayer().reset();
            playerList.get(0).getPlayer().release();
            playerList.remove(0);
        }
        if (playerList.size() > 0 && playerList.get(0).isReady()) {
            playerList.get(0).getPlayer().setVolume(volume, volume);
            playerList.get(0).getPlayer().start();
        }
    }

    /**
     * Only the third detectLanguage flag differs, false for user text and true otherwise. The
     * returned string is what gets sent for synthesis.
     */
    private static String cleanMessage(String sender, boolean fromUser) {
        if (fromUser) {
            return Settings.detectLanguage(sender, true, false);
        } else {
            return Settings.detectLanguage(sender, true, true);
        }
    }

    /**
     * Only the head player is adjusted; queued players receive the volume when they are started.
     */
    private void volumeChanged() {
        try {
            if (playerList.size() > 0) {
                playerList.get(0).getPlayer().setVolume(volume, volume);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRecognitionCallback(InternalRecognitionCallback callback) {
        speechRecognition.setCallback(callback);
    }

    public void setClipCompletionListener(VoiceClipStatusCallback listener) {
        this.statusCallback = listener;
    }

    public void muteVoice() {
        volume = 0;
        volumeChanged();
    }

    public void unMuteVoice() {
        volume = 1;
        volumeChanged();
    }

    public void startListening() {
        stopPlayer();
        speechRecognition.StartListening();
    }

    public void stopListening() {
        speechRecognition.StopListening();
    }

    /**
     * Releases every queued player and empties the queue. When the head is playing, only it is
     * stopped and reset before release. An exception is logged, and the queue may then remain.
     */
    public void stopPlayer() {
        try {
            if (playerList.size() > 0) {
                if (playerList.get(0).getPlayer().isPlaying()) {
                    playerList.get(0).getPlayer().stop();
                    playerList.get(0).getPlayer().reset();
                    for (PlayerModel x : playerList) {
                        x.getPlayer().release();
                    }
                } else {
                    for (PlayerModel x : playerList) {
                        x.getPlayer().reset();
                        x.getPlayer().release();
                    }
                }
                playerList.clear();
                playerList = new ArrayList<>();
            }
        } catch (Exception e) {
            LorvezaLogs.errorLog("MediaPlayer (stopPlayer): " + e.getMessage());
        }
    }

    public void stopAll() {
        stopPlayer();
        speechRecognition.StopListening();
    }

    /**
     * Clears the queue like stopPlayer but without catching exceptions. The players are released,
     * so playback cannot resume from where it stopped.
     */
    public void pause() {
        if (playerList.size() > 0) {
            if (playerList.get(0).getPlayer().isPlaying()) {
                playerList.get(0).getPlayer().stop();
                playerList.get(0).getPlayer().reset();
            }
            for (PlayerModel x : playerList) {
                x.getPlayer().release();
            }
            playerList.clear();
            playerList = new ArrayList<>();
        }
    }

    public void destroy() {

    }

    /**
     * onClipReady receives the text and the clip URL, and onClipLoadFail the error message. The
     * player given to onClipComplete is reset and released right after the callback returns.
     */
    public interface VoiceClipStatusCallback {
        void onClipReady(String text, String url);

        void onClipLoadFail(String text, String message);

        void onClipComplete(MediaPlayer mp);
    }
}
