/*
 * Turns a line of text into spoken audio. requestSpeech wraps the text in a VoiceModel,
 * prepareLink asks RetrofitCall for an audio link for the language-filtered text, and playUrl
 * streams that link through a new MediaPlayer. The speed and volume fields are read each time
 * playback starts; setVolume also applies to a player that is currently playing. The
 * speaking-progress listener is called without a null check, so setSpeakingProgressListener must
 * be called before any speech is requested.
 */
package com.lorveza.bot.VoiceExperience;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.Settings;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Util.Keys;

public class TextToSpeech {
    private Context context;
    private Listeners.SpeakingProgress speakingProgress;
    private VoiceModel voiceModel;
    /**
     * The player given to the constructor is replaced by a new instance on each playUrl call, so
     * getMediaPlayer returns the most recently created one.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Applied only when above 0.6 and on API 23 or later; 1f is normal rate.
     */
    private float speed=1f;
    /**
     * Passed as both left and right gain to MediaPlayer.setVolume, which takes 0 to 1, so as an
     * int only 0 (silent) and 1 (full) fall in that range.
     */
    private int volume=1;

    public TextToSpeech(Context context,MediaPlayer mediaPlayer) {
        this.context=context;
        this.mediaPlayer=mediaPlayer;
    }
    public void setSpeakingProgressListener(Listeners.SpeakingProgress speakingProgressListener) {
        this.speakingProgress = speakingProgressListener;
    }
    /**
     * Null, empty or whitespace-only lines return without any request and without any listener
     * callback; cached is passed unchanged to the link request.
     */
    public void requestSpeech(String line, boolean cached){
        if (line==null||line.trim().isEmpty())
            return;
        voiceModel=new VoiceModel(line,false);
        prepareLink(voiceModel,cached);
    }
    private void prepareLink(VoiceModel voiceModel,boolean cached){
        // The filtered text, not the raw message, is both sent for synthesis and reported to
        // onSpeechStart.
        final String filteredText=Settings.detectLanguage(voiceModel.getMessage(),true,true);
        new RetrofitCall().getTTSLink(filteredText, "0", Keys.VOICE_LANGUAGE, cached,new Listeners.TTSRequestListener() {
            @Override
            public void onTTSSuccess(String link) {
                try {
                    // A link that arrives while the player is still playing is dropped, with no
                    // start callback. After a finished playback the completion listener has
                    // released this player, so isPlaying can throw IllegalStateException, and the
                    // catch then plays the link anyway.
                    if (!mediaPlayer.isPlaying()) {
                        speakingProgress.onSpeechStart(filteredText);
                        playUrl(link);
                    }
                }catch (Exception e){
                    Log.e("mTextToSpeech_Log","playUrl: "+e);
                    speakingProgress.onSpeechStart(filteredText);
                    playUrl(link);
                }
            }

            @Override
            public void onTTSFail(String failMessage) {
                // Failure is only logged; the listener gets neither a start nor a finish.
                Log.e("mTextToSpeech_Log","TTS Request Fail : "+ failMessage);
            }
        });
    }
    private void playUrl(String url){
        mediaPlayer=new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // A partial wake lock keeps the CPU running during playback with the screen off, which
        // requires the WAKE_LOCK permission.
        mediaPlayer.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Releases the player that just finished before telling the listener, so later
                // calls on that instance throw until playUrl creates a new one.
                mediaPlayer.release();
                speakingProgress.onSpeechFinish();
            }
        });
        try {
            mediaPlayer.setDataSource(url);
            // prepare() is synchronous and blocks the calling thread until the stream is ready to
            // play.
            mediaPlayer.prepare();
            // PlaybackParams needs API 23 (M). At a speed of 0.6 or below the default rate is
            // kept, so setSpeed(0.5f) plays at normal speed.
            if (speed>0.6f&&Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                params.setSpeed(speed);
                mediaPlayer.setPlaybackParams(params);
            }
            mediaPlayer.setVolume(volume, volume);
            mediaPlayer.start();
        } catch (Exception e) {
            // Start was already reported before playUrl, so on any failure from setDataSource
            // onward the listener sees a start followed by this finish.
            Log.e("mTextToSpeech_Log",e.getMessage());
            mediaPlayer.release();
            speakingProgress.onSpeechFinish();
        }
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Stored for the next playback and applied at once if audio is playing; exceptions from a
     * released player are swallowed.
     */
    public void setVolume(int volume) {
        this.volume=volume;
        try{
            if (mediaPlayer!=null&&mediaPlayer.isPlaying()){
                mediaPlayer.setVolume(volume,volume);
            }
        }catch (Exception e){}
    }

    public int getVolume() {
        return volume;
    }

}
