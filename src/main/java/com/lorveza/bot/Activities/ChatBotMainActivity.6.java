package com.lorveza.bot.Activities;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.lorveza.bot.Adapters.Chat_Recyclerview_Adapter;
import com.lorveza.bot.Animations.WaveLineView;
import com.lorveza.bot.Fragments.Map_Location;
import com.lorveza.bot.Fragments.MenuCards_Fragment;
import com.lorveza.bot.HttpRequests.ConvertMessage;
import com.lorveza.bot.HttpRequests.Media_Get;
import com.lorveza.bot.IDScanner.Scanner;
import com.lorveza.bot.Models.Cards_Data;
import com.lorveza.bot.Models.Choices_Data;
import com.lorveza.bot.Models.Message;
import com.lorveza.bot.Models.PlayerModel;
import com.lorveza.bot.Models.Text_Chat_Data;
import com.lorveza.bot.Models.VoiceMessageModel;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Others.Settings;
import com.lorveza.bot.QRScanner.QRFragment;
import com.lorveza.bot.R;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.AppSharedData;
import com.lorveza.bot.Util.ChatEnums;
import com.lorveza.bot.Util.Keys;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Views.BottomView;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Chat screen that sends user input to the bot and speaks replies. Reply audio plays through a
 * queue of MediaPlayers, and speech recognition is restarted between turns.
 */
public class ChatBotMainActivity extends AppCompatActivity implements TextToSpeech.OnInitListener,
        Listeners.SetOnMenuCardClickListener,
        Listeners.onLocationFinishedCallback,
        Listeners.onCardsClickCallback,
        Listeners.onRecordingCallback,
        Listeners.onChoiceClickListener,
        Listeners.onDateTimeRangeCallback,
        Media_Get.onCardResivedListener,
        Listeners.VideoListener,
        QRFragment.QrCodeScannerResults,
        Scanner.setScannerCallback,
        Listeners.CompletionListener,
        Listeners.MainRequestListener,
        RecognitionListener,
        Listeners.MetaDataListener,
        BottomView.MicClickCallback,
        Listeners.LocationUpdateCallback,
        Listeners.HelpListClickCallback,
        BottomView.AttachmentCallback {

    private Chat_Recyclerview_Adapter adapter;
    private RecyclerView recyclerView;
    private ImageView homeBtn;
    private ConvertMessage convertMessage;
    private boolean paused = false;
    private ImageView voiceListenButton;
    private ImageView location;
    private WaveLineView waveLineView;
    /**
     * Passed to MediaPlayer.setVolume as 1.0f for both channels, which is full volume for each
     * player.
     */
    private int volume = 1;

    /**
     * Overwritten by addLinebreaks for each message. Read only when addToPlayer creates a player,
     * so it affects only players created after it changes.
     */
    private float speechSpeed = 1.3f;

    /**
     * Playback queue. Index 0 is always the clip that is playing or will play next.
     */
    private List<PlayerModel> playerList = new ArrayList<>();
    /**
     * TTS requests waiting to be sent. getAndPlay sends only the head, so replies are spoken in
     * arrival order.
     */
    private ArrayList<VoiceMessageModel> messagesHolder = new ArrayList<>();
    private ChatEnums.ReadingType readingType = ChatEnums.ReadingType.Voice;
    private BottomView bottomView;

    /* variables used for the voice recognition*/

    private static SpeechRecognizer sr;
    /**
     * Static, so these are shared by every instance of this activity. muteSound and unMuteSound do
     * nothing while audioManager is null.
     */
    private static AudioManager audioManager;
    private static int voiceErrors = 0;
    private FrameLayout bottomBar;
    private ImageView extraButton;

    private static ExtraButtonStatus extraButtonStatus = ExtraButtonStatus.off;
    private int skippedRounds = 0;

    private ThemeModel themeModel;
    private ImageView keyboardButton;

    private int outputCount = 0;

    private enum ExtraButtonStatus {
        on,
        off;
    }

    /**
     * Fetches an audio link for the head of messagesHolder, which must be non-empty and hold Text
     * at index 0. After each success it sends the next request, so only one request is in flight
     * at a time.
     */
    private void getAndPlay(String Text, boolean ssml) {

        RetrofitCall retrofitCall = new RetrofitCall();
        retrofitCall.getTTSLink(Text, "0", Keys.VOICE_LANGUAGE, ssml, new Listeners.TTSRequestListener() {
            @Override
            public void onTTSSuccess(String URL) {
                try {
                    // While the help page is showing, the link is dropped but the queue still
                    // advances, so that message is never spoken.
                    Fragment HelpFragment = getSupportFragmentManager().findFragmentByTag("HelpFragment");
                    if (HelpFragment != null && HelpFragment.isResumed()) {
                        LorvezaLogs.debugLog("TextToSpeech Result: Not added, Help page is open");
                    } else {
                        addToPlayer(URL);
                        LorvezaLogs.debugLog("TextToSpeech Result: " + URL);
                    }
                    // Removes the item just handled. On failure nothing is removed and no further
                    // request is sent.
                    messagesHolder.remove(0);
                    if (messagesHolder.size() != 0)
                        getAndPlay(messagesHolder.get(0).getMessage(), messagesHolder.get(0).isSSML());
                } catch (Exception e) {
                    LorvezaLogs.errorLog(e.getMessage(),LorvezaLogs.LoggingTags.VOICE,"","");
                    LorvezaLogs.errorLog("MediaPlayer (getAndPlay): " + e.getMessage());
                }
            }

            @Override
            public void onTTSFail(String error) {
                LorvezaLogs.errorLog("MediaPlayer (getAndPlay): " + error);

            }
        });
    }


    /**
     * Builds a Google Translate TTS URL. If UTF-8 encoding throws, m stays empty and the raw text
     * goes into the query.
     */
    private String convertToLink(String msg, String language) {
        String m = "";
        try {
            m = URLEncoder.encode(msg, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return "https://translate.google.com/translate_tts?ie=UTF-8&tl=" + language + "&client=tw-ob&q=" + (m == null || m.isEmpty() ? msg : m);
    }

    /**
     * Splits input on spaces into link-ready chunks of at most size characters. Each word keeps a
     * trailing space. For input "ab cd ef" with size 6, the result is links for "ab cd " and "ef
     * ".
     */
    private ArrayList<String> addLinebreaks(String input, int size) {
        ArrayList<String> list = new ArrayList<>();
        StringTokenizer tok = new StringTokenizer(input, " ");
        StringBuilder output = new StringBuilder(input.length());
        int length = 0;
        while (tok.hasMoreTokens()) {
            String word = tok.nextToken() + " ";
            // Flushes the current chunk before the word that would push it past size.
            if (word.length() + length > size) {
                list.add(convertToLink(output.toString(), Keys.LANGUAGE));
                output = new StringBuilder();
                length = 0;
            }
            output.append(word);
            length += word.length();
        }

        // The trailing chunk is added only when it is shorter than size.
        if (length != 0)
            if (length < size)
                list.add(convertToLink(output.toString(), Keys.LANGUAGE));


        // Expects at least one chunk. The check looks at the whole URL, including its tl=
        // parameter, so the Arabic language code selects the faster rate.
        if (list.get(0).contains(ChatEnums.SRLanguages.Arabic.getLanguage()))
            speechSpeed = 1.3f;
        else
            speechSpeed = 1.05f;


        return list;

    }

    /**
     * Queues a player for url. Recognition is stopped first, so the recognizer is not running
     * during playback.
     */
    private void addToPlayer(String url) {
        stopListening();
        MediaPlayer mp = new MediaPlayer(); //create new media player object

        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);//set the type of the player

        try {
            mp.setVolume(volume, volume);//set the volume( sound ) for the player
            // While paused, the player is queued but gets no data source, so it is never prepared.
            if (!paused) {
                mp.setDataSource(url); // setting the data source as the audio player link
                mp.prepareAsync(); // preparing to play the sound
            }
        } catch (Exception e) {
            LorvezaLogs.errorLog("MediaPlayer (addToPlayer):" + e.getMessage());
        }

        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer arg0) {
                int number = 0;
                // Players are matched by audio session id, which is unique per MediaPlayer.
                for (PlayerModel m : playerList) {

                    if (m.getPlayer().getAudioSessionId() == arg0.getAudioSessionId()) {
                        m.setReady(true);
                    }

                    if (m.isReady()) {
                        number++;
                    }
                }


                if (playerList.size() > 0) {
                    // The head starts only once every queued player is prepared, so clips then
                    // play back to back.
                    if (number == playerList.size()) {
                        if (bottomView != null) {
                            bottomView.startedTalking();
                        }


                        if (!playerList.get(0).getPlayer().isPlaying()) {
                            playerList.get(0).getPlayer().setVolume(volume, volume);
                            playerList.get(0).getPlayer().start();
                        }


                    }


                }

            }
        });


        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                LorvezaLogs.debugLog("Voice Clip Completed");
                // Assumes the finished player is the head. It is reset and released before removal
                // so its native resources are freed.
                playerList.get(0).getPlayer().reset();
                playerList.get(0).getPlayer().release();
                playerList.remove(0);

                if (playerList.size() > 0) {
                    playerList.get(0).getPlayer().setVolume(volume, volume);
                    playerList.get(0).getPlayer().start();
                } else {

                    if (bottomView != null) {
                        bottomView.stopTalking();
                    }


                    // When the last clip ends and auto-listening is on, recognition restarts
                    // unless input is keyboard only.
                    if (Theme.getInstance().getThemeModel().isAutoListining()) {

                        if (themeModel.getSwitchableType() != ThemeModel.SwitchableType.KEYBOARD) {
                            CheckForVoicePermissions(false);
                        }
                    } else {
                        if (Theme.getInstance().getThemeModel().isSwitchableInputs() && Theme.getInstance().getThemeModel().isAutoListining()) {
                            if (Theme.getInstance().getThemeModel().getStatus() == ThemeModel.inputStatus.text) {
                                if (bottomBar == null || bottomBar.getVisibility() == View.GONE) {
                                    Theme.getInstance().getThemeModel().setStatus(ThemeModel.inputStatus.voice);
                                    CheckForVoicePermissions(false);
                                }
                            }
                        }
                    }
                }

            }

        });


        // PlaybackParams exist only from API 23. Older devices play at normal speed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            PlaybackParams myPlayBackParams = mp.getPlaybackParams();

            myPlayBackParams.setSpeed(speechSpeed);
            mp.setPlaybackParams(myPlayBackParams);
        }

        // MediaPlayer delivers callbacks through the creating thread's looper. So, on the main
        // thread, this add runs before onPrepared or onCompletion can look for the player.
        playerList.add(new PlayerModel(mp));

    }

    /**
     * Releases every queued player and empties both queues. New list instances replace the old
     * ones.
     */
    private void stopPlayer() {
        if (bottomView != null) {
            bottomView.stopTalking();
        }

        try {
            if (playerList.size() > 0) {
                // A playing head is stopped before release. Idle players are reset and released.
                if (playerList.get(0).getPlayer().isPlaying()) {
                    playerList.get(0).getPlayer().stop();
                    playerList.get(0).getPlayer().reset();
                    for (PlayerModel model : playerList)
                        model.getPlayer().release();
                    messagesHolder.clear();
                    messagesHolder = new ArrayList<>();
                    playerList.clear();
                    playerList = new ArrayList<>();

                } else {
                    for (PlayerModel model : playerList) {
                        model.getPlayer().reset();
                        model.getPlayer().release();
                    }
                    messagesHolder.clear();
                    messagesHolder = new ArrayList<>();
                    playerList.clear();
                    playerList = new ArrayList<>();

                }
            }

        } catch (Exception e) {
            LorvezaLogs.errorLog("MediaPlayer (stopPlayer): " + e.getMessage());
        }


    }




    /**
     * Resets skippedRounds, destroys the recognizer and always unmutes, even when no recognizer
     * exists. voiceErrors is cleared only when a recognizer was destroyed.
     */
    public void stopListening() {

        skippedRounds = 0;

        hideWave();

        try {
            if (bottomView != null) {
                bottomView.refreshVisualizer();
                bottomView.hideLineVisualizer();
            }

            if (sr != null) {
                sr.destroy();
                voiceErrors = 0;
            }
            sr = null;

            unMuteSound();
        } catch (Exception e) {
            LorvezaLogs.errorLog("SpeechRecognizer (StopListening): " + e.getMessage());
        }
    }

    /**
     * In switchable mode the mic is shown only when voice input is selected. Otherwise it is shown
     * unless the layout is keyboard only.
     */
    private void showVoiceButton() {

        if (Theme.getInstance().getThemeModel().isSwitchableInputs()) {
            if (Theme.getInstance().getThemeModel().getStatus() == ThemeModel.inputStatus.voice) {
                LorvezaTools.hideSoftKeyboard(this);



                if (voiceListenButton != null) {
                    voiceListenButton.setVisibility(View.VISIBLE);
                    voiceListenButton.animate()
                            .scaleX(1)
                            .scaleY(1)
                            .setDuration(100)
                            .start();
                }


                if (keyboardButton != null && Theme.getInstance().getThemeModel().isSwitchableInputs()) {
                    keyboardButton.setVisibility(View.VISIBLE);
                    keyboardButton.animate()
                            .alpha(1)
                            .setDuration(100)
                            .start();

                    if (themeModel.isAttachmentButtonAdded() && bottomView != null && bottomView.getAttachmentButton() != null) {
                        bottomView.getAttachmentButton().setVisibility(View.VISIBLE);
                    }

                }


                if (extraButtonStatus == ExtraButtonStatus.on)
                    showExtraButton();


            }
        } else {
            if (Theme.getInstance().getThemeModel().getSwitchableType() != ThemeModel.SwitchableType.KEYBOARD) {
                LorvezaTools.hideSoftKeyboard(this);


                if (voiceListenButton != null) {
                    voiceListenButton.setVisibility(View.VISIBLE);
                    voiceListenButton.animate()
                            .scaleX(1)
                            .scaleY(1)
                            .setDuration(100)
                            .start();
                }

                if (themeModel.isAttachmentButtonAdded() && bottomView != null && bottomView.getAttachmentButton() != null) {
                    bottomView.getAttachmentButton().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void hideVoiceButton() {
        if (extraButton != null && extraButton.getVisibility() == View.VISIBLE) {
            hideExtraButton(true);
        }

        // Posted, so the hide runs after the current main-thread message finishes.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                hideKeyboard();
                if (voiceListenButton != null) {
                    voiceListenButton.animate().scaleX(0).scaleY(0)
                            .setDuration(100)
                            .withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    voiceListenButton.setVisibility(View.GONE);
                                    // The attachment button is hidden only when the shrink
                                    // animation ends, together with the mic.
                                    if (themeModel.isAttachmentButtonAdded() && bottomView != null && bottomView.getAttachmentButton() != null) {
                                        bottomView.getAttachmentButton().setVisibility(View.GONE);
                                    }
                                }
                            })
                            .start();
                }
            }
        });


    }

    private void hideKeyboard() {
        if (keyboardButton != null) {
            keyboardButton.animate().alpha(0).setDuration(100)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            keyboardButton.setVisibility(View.GONE);
                            if (extraButton != null) {
                                extraButton.setVisibility(View.GONE);
                            }
                        }
                    }).start();
        }
    }


    public void showWave() {
        if (Theme.getInstance().getThemeModel().isSwitchableInputs()) {
            if (Theme.getInstance().getThemeModel().getStatus() == ThemeModel.inputStatus.voice) {
                if (waveLineView != null)
                    waveLineView.setVisibility(View.VISIBLE);
            } else {
                hideWave();
            }
        } else {
            if (Theme.getInstance().getThemeModel().getSwitchableType() == ThemeModel.SwitchableType.MIC) {
                if (waveLineView != null)
                    waveLineView.setVisibility(View.VISIBLE);
            } else {
                LorvezaTools.hideSoftKeyboard(this);
            }
        }


    }

    public void hideWave() {
        // Acts only while the wave is visible. INVISIBLE keeps its layout space.
        if (waveLineView != null && waveLineView.getVisibility() == View.VISIBLE) {
            try {
                if (waveLineView.isRunning()) {
                    waveLineView.setVolume(0);
                    waveLineView.stopAnim();
                }

                waveLineView.setVisibility(View.INVISIBLE);
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * Order: playback first, then recognition, then the mic button comes back.
     */
    public void stopEverything() {
        stopPlayer();
        stopListening();
        showVoiceButton();
    }

    /**
     * From API 23 streams are muted with ADJUST_MUTE. Older devices use setStreamMute, which is
     * the only path that also mutes the ring stream.
     */
    public static void muteSound() {
        if (audioManager != null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
                audioManager.adjustStreamVolume(AudioManager.STREAM_NOTIFICATION, AudioManager.ADJUST_MUTE, 0);
                audioManager.adjustStreamVolume(AudioManager.STREAM_ALARM, AudioManager.ADJUST_MUTE, 0);
                audioManager.adjustStreamVolume(AudioManager.STREAM_SYSTEM, AudioManager.ADJUST_MUTE, 0);
            } else {
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
                audioManager.setStreamMute(AudioManager.STREAM_NOTIFICATION, true);
                audioManager.setStreamMute(AudioManager.STREAM_ALARM, true);
                audioManager.setStreamMute(AudioManager.STREAM_RING, true);
                audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, true);
            }
    }

    public static void unMuteSound() {
        if (audioManager != null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
                audioManager.adjustStreamVolume(AudioManager.STREAM_NOTIFICATION, AudioManager.ADJUST_UNMUTE, 0);
                audioManager.adjustStreamVolume(AudioManager.STREAM_ALARM, AudioManager.ADJUST_UNMUTE, 0);
                audioManager.adjustStreamVolume(AudioManager.STREAM_SYSTEM, AudioManager.ADJUST_UNMUTE, 0);
            } else {
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
                audioManager.setStreamMute(AudioManager.STREAM_NOTIFICATION, false);
                audioManager.setStreamMute(AudioManager.STREAM_ALARM, false);
                audioManager.setStreamMute(AudioManager.STREAM_RING, false);
                audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, false);
            }
    }





    /**
     * A null list still opens the fragment, just without cards set.
     */
    private void OpenMenuCards(ArrayList<Cards_Data> list) {
        MenuCards_Fragment menuCards = new MenuCards_Fragment();
        if (list != null) {
            menuCards.setCardsList(list);
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.slide_up, R.anim.slide_down);
        // Replacing under the same tag keeps at most one cards or map fragment in the container.
        ft.replace(R.id.cards_fragment_layout, menuCards, "MenuCardsFragment").commit();
    }

    private void startMapsFragment() {
        stopEverything();

        Map_Location map_location = new Map_Location();
        if (!AppSharedData.MAP_WITH_ADDRESS) {
            new Bundle().putBoolean("withAddress", AppSharedData.MAP_WITH_ADDRESS);
        }

        FragmentTransaction ft = getSupportFragmentManager().

                beginTransaction();
        ft.setCustomAnimations(R.anim.slide_up, R.anim.slide_down);
        ft.replace(R.id.cards_fragment_layout, map_location, "MapFragment").commit();

    }


	/**
	 * Starts a new turn. Voice, playback and both queues are cleared before the request, so audio
	 * from the previous reply cannot run into the new one.
	 */
	private synchronized void sendMessage(String flow, String message, ChatEnums.MessageType type, boolean customUI) {

        String json = "";

        // The first send does not count as user interaction. DID_USER_INTERACT is set from the
        // second send on.
        outputCount++;

        if (bottomView != null) {
            bottomView.stopTalking();
        }
        stopListening();
        stopPlayer();


        playerList.clear();
        playerList = new ArrayList<>();

        messagesHolder.clear();
        messagesHolder = new ArrayList<>();

        // Text reading mode mutes TTS for this turn. Any other mode unmutes it.
        if (readingType == ChatEnums.ReadingType.Text) {
            Keys.MUTE_TTS = true;
        } else {
            Keys.MUTE_TTS = false;
        }


        if (outputCount > 1) {
            Keys.DID_USER_INTERACT = true;
        }

        if (adapter != null) {
            // Old choices are removed so they cannot be tapped after a new message is sent.
            adapter.removeChoices();
        }

        // message is used only for media. The typing indicator is added only for cards. For other
        // types json stays empty.
        switch (type) {
            case card:
                json = convertMessage.SendCard(flow, true);
                if (adapter != null) {
                    adapter.addTyping();
                }
                break;
            case text:
                json = convertMessage.SendText(flow, true);
                break;
            case media:
                json = convertMessage.SendMedia(flow, message);
                break;
            case location:
                json = convertMessage.SendLocation(flow, true);
                break;
            default:
                break;
        }


        LorvezaLogs.debugLog("MainRequest Json: " + json);


        Gson gson = new Gson();
        Message JSONPut = gson.fromJson(json, Message.class);

        // In fixed-input layouts, the mic layout collapses the bottom bar and shows the mic, and
        // the keyboard layout hides the mic and wave.
        if (!Theme.getInstance().getThemeModel().isSwitchableInputs()) {
            if (Theme.getInstance().getThemeModel().getSwitchableType() == ThemeModel.SwitchableType.MIC) {
                if (bottomBar != null) {
                    bottomBar.animate()
                            .scaleY(0)
                            .scaleX(0)
                            .withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    bottomBar.setVisibility(View.GONE);
                                }
                            })
                            .setDuration(100).start();
                }

                showVoiceButton();
            } else {
                if (Theme.getInstance().getThemeModel().getSwitchableType() == ThemeModel.SwitchableType.KEYBOARD) {
                    hideVoiceButton();
                    hideWave();
                }
            }
        }

        if (Settings.isConnected(ChatBotMainActivity.this)) {
            new RetrofitCall(JSONPut, 1, this);
        } else {
            LorvezaLogs.errorLog("There is no internet connection",LorvezaLogs.LoggingTags.MESSAGING,"","");

            if (homeBtn != null)
                homeBtn.setEnabled(true);

            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();

            // When offline, the typing row and old choices are replaced by a single Retry choice
            // in the current language.
            adapter.removeTyping();
            adapter.removeChoices();
            ArrayList<Choices_Data> Dchoices = new ArrayList<>();

            if (Keys.LANGUAGE.equals(ChatEnums.SRLanguages.Arabic.getLanguage()))
                Dchoices.add(new Choices_Data("اعادة المحاولة", "CHOICE_ACTION:Retry"));
            else
                Dchoices.add(new Choices_Data("Retry", "CHOICE_ACTION:Retry"));

            adapter.chat_list.add(new Text_Chat_Data("CHOICES", Dchoices));
            // The choice row was appended, so its index is size - 1.
            adapter.notifyItemInserted(adapter.chat_list.size() - 1);
            recyclerView.invalidateItemDecorations();
            recyclerView.scrollToPosition(adapter.chat_list.size() - 1);


        }
    }

}
