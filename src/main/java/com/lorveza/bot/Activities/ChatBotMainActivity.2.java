package com.lorveza.bot.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import com.lorveza.bot.R;
import com.lorveza.bot.Adapters.Chat_Recyclerview_Adapter;
import com.lorveza.bot.Fragments.CustomMapFragment;
import com.lorveza.bot.HttpRequests.Media_Get;
import com.lorveza.bot.IDScanner.Scanner;
import com.lorveza.bot.Models.Text_Chat_Data;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.QRScanner.QRFragment;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.AppSharedData;
import com.lorveza.bot.Util.ChatEnums;
import com.lorveza.bot.Util.Keys;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Views.BottomView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatBotMainActivity extends AppCompatActivity
        implements TextToSpeech.OnInitListener, Listeners.SetOnMenuCardClickListener, Listeners.onLocationFinishedCallback,
        Listeners.onCardsClickCallback, Listeners.onRecordingCallback, Listeners.onChoiceClickListener,
        Listeners.onDateTimeRangeCallback, Media_Get.onCardResivedListener, Listeners.VideoListener,
        QRFragment.QrCodeScannerResults, Scanner.setScannerCallback, Listeners.CompletionListener,
        Listeners.MainRequestListener, RecognitionListener, Listeners.MetaDataListener, BottomView.MicClickCallback,
        Listeners.LocationUpdateCallback, Listeners.HelpListClickCallback, BottomView.AttachmentCallback {

    private static SpeechRecognizer sr;
    private Chat_Recyclerview_Adapter adapter;
    private BottomView bottomView;
    private ThemeModel themeModel;
    private ChatEnums.ReadingType readingType = ChatEnums.ReadingType.Voice;

    /**
     * An empty TEST_JSON starts a live session by sending the reload command. Otherwise the stored
     * JSON is replayed through ResultHandler after 2000 ms.
     */
    private void firstStep() {
        final String test = AppSharedData.TEST_JSON;
        if (test.isEmpty()) {
            adapter.addTyping();
            sendMessage("CONVERSATION-RELOAD", "", ChatEnums.MessageType.text, true);
        } else {
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ResultHandler(AppSharedData.TEST_JSON);
                }
            }, 2000);

        }
    }

    /**
     * Index 0 of list is special: it heads the titles only when generationTime is true, and it is
     * always dropped from the random pool. The list must hold at least count + 1 items or get(i)
     * throws. Example: 5 items with count 3 gives 3 shuffled picks from the last 4, plus item 0 if
     * generationTime, so 3 or 4 titles.
     */
    private void addHelpList(String text, List<String> list, boolean generationTime, int count) {
        List<String> tempList = new ArrayList<>(list);
        List<String> title = new ArrayList<>();
        if (generationTime) {
            title.add(tempList.get(0));
        }
        // Removing from the copy leaves the caller's list unchanged.
        tempList.remove(0);
        Collections.shuffle(tempList);
        for (int i = 0; i < count; i++) {
            title.add(tempList.get(i));
        }
        // The typing row is dropped first so that the help row lands at the last index notified
        // below.
        adapter.removeTyping();
        adapter.chat_list.add(new Text_Chat_Data("HELP_LAYOUT", text, title));
        adapter.notifyItemInserted(adapter.chat_list.size() - 1);

    }

    private void changeStatusbarColor(String color) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // This flag is needed for setStatusBarColor to take effect. parseColor throws on a
            // malformed color string.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(color));
        }
    }

    public void StartListening() {
        hideVoiceButton();
        // sr is static, so any earlier recognizer is destroyed before a new one replaces it.
        if (sr != null)
            sr.destroy();
        sr = null;
        // Mute Temporarily
        try {
            stopPlayer();
            muteSound();
        } catch (Exception e) {
            LorvezaLogs.errorLog("StartListening_Error: Stop/Mute = " + e);
        }
        try {
            sr = SpeechRecognizer.createSpeechRecognizer(ChatBotMainActivity.this);
            final Intent[] mSpeechRecognizerIntent = new Intent[1];
            sr.setRecognitionListener(this);
            mSpeechRecognizerIntent[0] = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            mSpeechRecognizerIntent[0].putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);
            mSpeechRecognizerIntent[0].putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getApplication().getPackageName());
            mSpeechRecognizerIntent[0].putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            mSpeechRecognizerIntent[0].putExtra(RecognizerIntent.EXTRA_LANGUAGE, Keys.LANGUAGE);
            if (Build.VERSION.SDK_INT <= 24) {
                mSpeechRecognizerIntent[0].putExtra("android.speech.extra.DICTATION_MODE", true);
            }
            sr.startListening(mSpeechRecognizerIntent[0]);
            LorvezaLogs.debugLog("Start Listening");
            if (bottomView != null)
                bottomView.showLineVisualizer();

        } catch (Exception e) {
            LorvezaLogs.errorLog("StartListening_Error: SpeechRecognizer = " + e);
        }
    }

    private void startCustomMap() {
        findViewById(R.id.custom_map_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.maps_fragment_layout).setVisibility(View.VISIBLE);
        // The state-loss commit lets this run after the state is saved, but the transaction can
        // then be lost.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.scale_in, R.anim.scale_out).
                add(R.id.maps_fragment_layout, new CustomMapFragment()
                        , "CustomMapFragment").commitAllowingStateLoss();
    }

    @Override
    public void onMicClick(BottomView.BottomViewType type, View view) {
        // A non-null recognizer is treated as an active session, so a second tap stops it instead
        // of starting another.
        if (sr != null) {
            stopListening();
        } else {
            LorvezaTools.vibrateOnce(this, 10, 200);
            if (themeModel.isTTVV()) {
                readingType = ChatEnums.ReadingType.Voice;
            }
            if (adapter != null) {
                adapter.stopVideoIfExists();
            }
            CheckForVoicePermissions(true);
        }
    }

    @Override
    public void onAttachmentClick(View view) {
        if (bottomView != null) {
            bottomView.requestStoragePermission();
            adapter.addTyping();
        }
    }
}
