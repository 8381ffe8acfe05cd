package com.lorveza.bot.Activities;
import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.gson.Gson;
import com.lorveza.bot.R;
import com.lorveza.bot.Adapters.Chat_Recyclerview_Adapter;
import com.lorveza.bot.Animations.WaveLineView;
import com.lorveza.bot.Fragments.PickDateTime_Fragment;
import com.lorveza.bot.HttpRequests.Media_Get;
import com.lorveza.bot.IDScanner.Scanner;
import com.lorveza.bot.Models.ConnectCubeVideoCallModel;
import com.lorveza.bot.Models.PlayerModel;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.Models.VoiceMessageModel;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Others.Settings;
import com.lorveza.bot.QRScanner.QRFragment;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Services.MyLocationServices;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.ChatEnums;
import com.lorveza.bot.Util.Keys;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Views.BottomView;
import java.sql.Time;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatBotMainActivity extends AppCompatActivity implements TextToSpeech.OnInitListener, Listeners.SetOnMenuCardClickListener, Listeners.onLocationFinishedCallback, Listeners.onCardsClickCallback, Listeners.onRecordingCallback,
        Listeners.onChoiceClickListener, Listeners.onDateTimeRangeCallback, Media_Get.onCardResivedListener, Listeners.VideoListener,
        QRFragment.QrCodeScannerResults, Scanner.setScannerCallback, Listeners.CompletionListener,
        Listeners.MainRequestListener, RecognitionListener, Listeners.MetaDataListener, BottomView.MicClickCallback,
        Listeners.LocationUpdateCallback, Listeners.HelpListClickCallback, BottomView.AttachmentCallback{

    /**
     * Static, so a single TextToSpeech is shared by all instances of this activity.
     */
    private static TextToSpeech mTTS;
    private ImageView extraButton;
    private Options options;
    private Scanner scanner;
    private boolean paused = false;
    private Chat_Recyclerview_Adapter adapter;
    private ImageView more;
    private boolean isMoreOpen = false;
    private boolean closeDots = false;
    private ThemeModel themeModel;

    private float speechSpeed = 1.3f;
    private MyLocationServices locationServices;
    private RelativeLayout loading;
    private TextView loadingText;


    /**
     * Holds "gallery", "camera" or "" between a storage request and its result.
     */
    private String mediaFrom = "";

    private List<PlayerModel> playerList = new ArrayList<>();
    private ArrayList<VoiceMessageModel> messagesHolder = new ArrayList<>();

    private RecyclerView recyclerView;
    private LinearLayout moreMainLayout;
    private BottomView bottomView;
    private WaveLineView waveLineView;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (locationServices != null)
            locationServices.passPermissionRequestResults(requestCode, permissions, grantResults);

        if (scanner != null) {
            scanner.onPermissionResult(requestCode, grantResults);
        }

        if (requestCode == 6600) {
            // An empty grantResults array counts as a refusal here. For the audio request that
            // shows the themed message in the conversation language.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                StartListening();
            } else {
                if (options.getConversationLanguage() == Options.languages.arabic)
                    Toast.makeText(this, themeModel.getPermissionsMessages().getAudioPermissionMessageAr(), Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(this, themeModel.getPermissionsMessages().getAudioPermissionMessageEn(), Toast.LENGTH_LONG).show();
            }
        }
        else if (requestCode == 22221) {

            // grantResults[0] covers only the first permission asked for, so camera and storage
            // are each checked directly as well.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(ChatBotMainActivity.this, Manifest.permission.CAMERA)
                    && PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(ChatBotMainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ScanDocument(scanType);
            }
        } else if (requestCode == 232) {
            // An empty grantResults array leaves allGranted true, so the video call starts in that
            // case as well.
            boolean allGranted = true;
            for (int result : grantResults) {
                allGranted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (allGranted) {
                startTwilioVideo();
            }
        } else if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                CheckForMediaPermissions();
            }
        } else if (requestCode == 84) {
            // This runs whatever the user answered.
            dispatchTakePictureIntent();
        } else if (requestCode == 3) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(ChatBotMainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // mediaFrom records which picker asked for storage. It is cleared before going on,
                // so a later result under code 3 does nothing.
                if (mediaFrom.equals("gallery")) {
                    mediaFrom = "";
                    galleryAddPic();
                } else if (mediaFrom.equals("camera")) {
                    mediaFrom = "";
                    CheckCameraPermissions();
                }
            }
        } else if (requestCode == 4) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(ChatBotMainActivity.this, Manifest.permission.RECORD_AUDIO)) {
                CheckReadMediaPermissions();
            }
        } else if (requestCode == 88) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!closeDots) {
                    if (more != null && isMoreOpen)
                        more.performClick();


                    // When the menu is open it is closed first. In either case the
                    // location-settings check runs with 205, which opens the maps fragment on
                    // success.
                    displayLocationSettingsRequest(205);
                    closeDots = false;

                } else if (closeDots) {
                    displayLocationSettingsRequest(205);
                }

            } else {
                if (options.getConversationLanguage() == Options.languages.arabic)
                    Toast.makeText(this, "هذه الميزة تتطلب إذن الموقع", Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(this, "This feature requires location permission", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(ChatBotMainActivity.this, Manifest.permission.CAMERA)) {
                QRFragment qrFragment = new QRFragment();
                FragmentManager manager = getSupportFragmentManager();
                // A permission result can arrive after state has been saved, and a plain commit
                // would throw there.
                manager.beginTransaction().add(R.id.cards_fragment_layout, qrFragment, "QrScanner").commitAllowingStateLoss();
            }
        } else if (requestCode == 3125) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(ChatBotMainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                startCustomMap();
            }
        } else if (requestCode == 54) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(ChatBotMainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // 137 is the request code the file browser's result comes back under. When
                    // storage is refused, the typing indicator is removed so the chat stops
                    // showing a pending reply.
                    LorvezaTools.openFileBrowser(ChatBotMainActivity.this, 137);
                } else {
                    if (adapter != null) {
                        adapter.removeTyping();
                    }
                }
            } else {
                if (adapter != null) {
                    adapter.removeTyping();
                }
            }


        }
    }


    private void displayLocationSettingsRequest(final int requestCode) {
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        // The settings check runs against a high-accuracy request with a 10 s interval and a 5 s
        // fastest interval.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi
                        .checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                // The wave is hidden for every status before the result is acted on.
                hideWave();

                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // requestCode chooses what opens after the settings check: 205 opens the
                        // maps fragment and 300 opens the custom map. The same code is handed to
                        // startResolutionForResult, so the settings dialog's result comes back
                        // under it. Any other status only hides the wave.
                        if (requestCode == 205) {
                            startMapsFragment();
                        } else if (requestCode == 300) {
                            startCustomMap();
                        }
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            status.startResolutionForResult(ChatBotMainActivity.this, requestCode);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        }
                        break;
                }
            }
        });


    }




    public void animateViews(List<LinearLayout> viewsList, final float aimToAlpha) {
        final int viewsCount = viewsList.size();
        moreMainLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < viewsCount; i++) {
            // Each view runs longer and starts later than the one before it. For three views the
            // durations are 0, 80 and 160 ms and the delays are 0, 20 and 40 ms, so the last one
            // ends at 200 ms. The first view has no duration, so it jumps to the target alpha.
            final int animationDuration = i * 80;
            LinearLayout views = viewsList.get(i);
            views.animate().setDuration(animationDuration).alpha(aimToAlpha).setStartDelay(i * 20).setInterpolator(new AccelerateInterpolator()).start();
            // The layout is hidden only after fading out, once the last view's duration plus its
            // delay have passed. With an empty list nothing runs, and the layout stays visible
            // even for alpha 0.
            if (aimToAlpha == 0 && (i == viewsCount - 1)) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        moreMainLayout.setVisibility(View.GONE);
                    }
                }, animationDuration + i * 20);
            }

        }
    }

    public String scanType = "";
    public void ScanDocument(String scanType) {
        // Kept in a field so the 22221 permission result can resume the scan with the same type.
        this.scanType = scanType;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request is made only when both permissions are missing. If either one is held,
            // the loading overlay is shown straight away.
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(ChatBotMainActivity.this, Manifest.permission.CAMERA) &&
                    PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(ChatBotMainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 22221);
            } else {
                loadingText.setText("Initializing Scanner");
                loading.setVisibility(View.VISIBLE);
            }
        } else {
            loadingText.setText("Initializing Scanner");
            loading.setVisibility(View.VISIBLE);
        }
    }

    public void timePickerDialog(final String date, final String displayDate, final boolean isDateTime) {

        // Listening stops while the picker is open. The chosen value is sent as a typed text
        // message.
        stopListening();
        showVoiceButton();

        Calendar calendar = Calendar.getInstance();


        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                // Choices are cleared first, then the message is sent, and the user's bubble is
                // added before the typing indicator, so the bubble sits above it.
                adapter.removeChoices();

                if (isDateTime) {
                    String textToSend = date + " " + getTime(hourOfDay, minute);

                    sendMessage(textToSend, "", ChatEnums.MessageType.text, false);

                    String display = displayDate + " " + getTime(hourOfDay, minute);
                    adapter.addUserText(display);
                } else {
                    String textToSend = getTime(hourOfDay, minute);

                    sendMessage(textToSend, "", ChatEnums.MessageType.text, false);

                    String display = getTime(hourOfDay, minute);
                    adapter.addUserText(display);
                }
                adapter.addTyping();

            }
        }, hour, minute, false);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();
    }

    /**
     * java.sql.Time takes hour, minute and second. "hh:mm a" gives a 12-hour clock, so 14 and 5
     * give "02:05 PM". The AM/PM marker comes from the default locale, and the replace calls
     * upper-case it only when it reads "am" or "pm".
     */
    private String getTime(int hourOfDay, int minute) {
        Time time = new Time(hourOfDay, minute, 0);
        Format formatter = new SimpleDateFormat("hh:mm a");

        String timeToSend = formatter.format(time);

        timeToSend = timeToSend.replace("am", "AM");
        timeToSend = timeToSend.replace("pm", "PM");
        return timeToSend;
    }

    public void DatePickerDialog(final boolean isDateTime) {

        stopListening();
        showVoiceButton();


        final Calendar c = GregorianCalendar.getInstance(Locale.UK);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(ChatBotMainActivity.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // month arrives zero-based, just as Calendar uses it. Month index 2 prints as "03"
                // in the sent text and as "Mar" in the shown text.
                Calendar cal = new GregorianCalendar(year, month, dayOfMonth);
                SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.UK);
                SimpleDateFormat toDisplay = new SimpleDateFormat("dd MMM yyyy", Locale.UK);

                Calendar calx = Calendar.getInstance();
                calx.setTimeInMillis(cal.getTimeInMillis());
                String format = myFormat.format(calx.getTime());

                // For a date-time pick nothing is sent yet. Both date strings go on to the time
                // picker, which sends "dd/MM/yyyy hh:mm a" and shows "dd MMM yyyy hh:mm a".
                if (!isDateTime) {
                    adapter.removeChoices();
                    sendMessage(format, "", ChatEnums.MessageType.text, false);
                    adapter.addUserText(toDisplay.format(calx.getTime()));

                    adapter.addTyping();

                } else {
                    timePickerDialog(format, toDisplay.format(calx.getTime()), true);
                }
            }
        }, year, month, day);


        // Below API 21 the dialog gets a transparent window background. From 21 on only the title
        // is blanked.
        if (Build.VERSION.SDK_INT < 21) {
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            datePickerDialog.getWindow().setBackgroundDrawable(colorDrawable);
        } else
            datePickerDialog.setTitle("");

        datePickerDialog.show();
    }

    public void DateTime_Fragment() {

        PickDateTime_Fragment pickDateTime_fragment = new PickDateTime_Fragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                .replace(R.id.cards_fragment_layout, pickDateTime_fragment, "DateTimeFragment").commit();
    }

    private void openVideoCallWebView() {

        String actionID = Theme.getInstance().getThemeModel().getActionParams().getActionId();
        String parameters = Theme.getInstance().getThemeModel().getActionParams().getParameters();

        new RetrofitCall().getVideoCallUrl(Keys.Video_URL, actionID, parameters, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.code() == 200) {

                    loading.setVisibility(View.GONE);

                    stopEverything();

                    ConnectCubeVideoCallModel connectCubeVideoCallModel = new Gson().fromJson(response.body(), ConnectCubeVideoCallModel.class);
                    // Only the state "success" opens the link taken from getSlotFillingState.
                    // Every other state, and any status other than 200, only shows a toast.
                    if (connectCubeVideoCallModel.getState().equals("success"))
                        LorvezaTools.openWebUrl(ChatBotMainActivity.this, Uri.parse(connectCubeVideoCallModel.getSlotFillingState()));
                    else
                        Toast.makeText(ChatBotMainActivity.this, "Something went wrong!!", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(ChatBotMainActivity.this, "Something went wrong!!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                loading.setVisibility(View.GONE);
                Toast.makeText(ChatBotMainActivity.this, "Something went wrong!!", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // ProfileData holds its callbacks through a single shared instance. Clearing them stops
        // that instance from keeping this destroyed activity reachable.
        if (locationServices != null)
            locationServices.stopLocationUpdate();

        ProfileData.getInstance().locationCallback = null;
        ProfileData.getInstance().helpListClickCallback = null;
        ProfileData.getInstance().passingDataListener = null;
        ProfileData.getInstance().liveChatTransferListener = null;

        new RetrofitCall().cancelCall();

        if (extraButton != null)
            extraButton.setVisibility(View.GONE);

        // An exception from release is caught here, so the rest of the teardown still runs.
        try {
            if (waveLineView != null)
                waveLineView.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        stopListening();
        super.onDestroy();
    }

    private ChatEnums.VoiceType voiceType = ChatEnums.VoiceType.GoogleAPI;

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // set US English as language for tts
            if (mTTS != null) {
                int result = mTTS.setLanguage(Locale.US);
                // Missing or unsupported US English only shows a toast, and "ready" is not spoken.
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Toast.makeText(ChatBotMainActivity.this, "TTS language is not supported", Toast.LENGTH_LONG).show();
                } else {


                    saySomething("ready", 0);
                }
            }
        } else {
            Toast.makeText(ChatBotMainActivity.this, "TTS initialization failed", Toast.LENGTH_LONG).show();


        }
    }


    //region speech recognition

    @Override
    public void onReadyForSpeech(Bundle params) {
        showWave();
    }

    @Override
    public void onRmsChanged(float rmsdB) {


        if (bottomView != null)
            bottomView.setRms((int) rmsdB);

        if (waveLineView != null) {
            if (!waveLineView.isRunning()) {
                waveLineView.startAnim();
            }

            // the first rounds are skipped before the wave follows the volume
            if (skippedRounds >= skipNumbers) {
                // The level is cut to an int before scaling, so 4.7 gives 40 and -2.3 gives -20.
                int values = ((int) rmsdB) * 10;
                waveLineView.setVolume(values);
            } else {
                skippedRounds++;
            }
        }

    }

    private static int voiceErrors = 0;

    @Override
    public void onError(int error) {
        String errorMessage = "";
        switch (error) {
            case SpeechRecognizer.ERROR_AUDIO:
                errorMessage = "Audio recording error";
                break;

            case SpeechRecognizer.ERROR_CLIENT:
                errorMessage = "Other client side errors";

                break;

            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                errorMessage = "Insufficient permissions";

                break;

            case SpeechRecognizer.ERROR_NETWORK:
                errorMessage = "Other network related errors";

                break;

            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                errorMessage = "Network operation timed out";

                break;

            case SpeechRecognizer.ERROR_NO_MATCH:
                errorMessage = "No recognition result matched";

                break;

            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                errorMessage = "RecognitionService busy";

                break;

            case SpeechRecognizer.ERROR_SERVER:
                errorMessage = "Server sends error status";

                break;

            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                errorMessage = "No speech input";

                break;

        }
        LorvezaLogs.debugLog("SpeechRecognition : Error " + error + " __ " + errorMessage);

        // voiceErrors is static, so the count is shared by every instance of this activity and
        // outlives it. Values 0 and 1 restart listening, and from 2 on listening stops and the mic
        // button returns.
        if (voiceErrors <= 1) {// 1 means 2 times because it starts from zero
            CheckForVoicePermissions(true);
            voiceErrors++;
        } else {
            stopListening();
            showVoiceButton();
        }
    }

    private int skippedRounds = 0;
    /**
     * With skipNumbers at 20, the first 20 onRmsChanged calls only count up. From the 21st call
     * onward the wave follows the volume.
     */
    private int skipNumbers = 20;

    @Override
    public void onResults(Bundle results) {

        ArrayList<String> matches = results
                .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);


        // The first entry is taken because the recognizer orders results by confidence. An empty
        // or missing list sends nothing.
        if (matches != null && matches.size() > 0) {
            sendVoiceMessage(matches.get(0).toString());
            LorvezaLogs.debugLog("SpeechRecognition Result: " + matches.get(0).toString());
        }


    }

    //endregion

    @Override
    protected void onPause() {
        paused = true;

        // Only the first player is checked and stopped, and every player is then released. Both
        // lists are replaced, so speech still queued is dropped rather than resumed.
        if (playerList.size() > 0) {

            if (playerList.get(0).getPlayer().isPlaying()) {
                playerList.get(0).getPlayer().stop();
                playerList.get(0).getPlayer().reset();
            }

            for (PlayerModel model : playerList) {
                model.getPlayer().release();
            }

            messagesHolder.clear();
            messagesHolder = new ArrayList<>();

            playerList.clear();
            playerList = new ArrayList<>();
        }

        try {
            if (waveLineView != null) {
                waveLineView.onPause();
            }

            if (bottomView != null)
                bottomView.stopTalking();

        } catch (Exception e) {
        }

        super.onPause();
    }


    /**
     * The typing indicator is removed first so the new user bubble is not placed after it. A fresh
     * indicator is then added at the end.
     */
    private void sendVoiceMessage(String message) {
        adapter.removeTyping();
        sendMessage(message, "", ChatEnums.MessageType.text, false);
        adapter.addUserText(message);

        recyclerView.invalidateItemDecorations();
        recyclerView.scrollToPosition(adapter.chat_list.size() - 1);

        adapter.addTyping();
    }

    public void speakArabic(String text, boolean isSSML) {

        // Null or blank text is ignored. Listening stops before any speech so the recognizer does
        // not hear the bot.
        if (text != null && !text.trim().isEmpty()) {
            try {
                String selectedLanguage;
                if (isSSML)
                    selectedLanguage = Settings.detectLanguage(text, true, false);
                else
                    selectedLanguage = Settings.detectLanguage(text, true, true);

                stopListening();

                if (voiceType == ChatEnums.VoiceType.GoogleTranslator) {

                    // Text longer than 190 characters is split into chunks of at most 190, and
                    // each chunk is queued in order. Shorter text is turned into one link and
                    // queued.
                    if (selectedLanguage.length() > 190) {

                        ArrayList<String> speakMessage = addLinebreaks(selectedLanguage, 190);


                        while (speakMessage.size() > 0) {

                            addToPlayer(speakMessage.get(0));
                            speakMessage.remove(0);
                        }

                    } else {

                        String url = convertToLink(selectedLanguage, Keys.LANGUAGE);

                        addToPlayer(url);
                    }
                } else if (voiceType == ChatEnums.VoiceType.GoogleAPI) {

                    // The speed is read from the theme on every call, so it replaces the 1.3
                    // default.
                    speechSpeed = themeModel.getVoiceSettings().getSpeechSpeed();

                    // An empty holder means nothing is queued, so this message plays at once.
                    // Otherwise it waits in the list behind the others.
                    if (messagesHolder.size() == 0) {

                        messagesHolder.add(new VoiceMessageModel(selectedLanguage, isSSML));
                        getAndPlay(messagesHolder.get(0).getMessage(), messagesHolder.get(0).isSSML());

                    } else {
                        messagesHolder.add(new VoiceMessageModel(selectedLanguage, isSSML));
                    }
                }
            } catch (Exception e) {
                LorvezaLogs.errorLog(e.getMessage());
            }
        }
    }


}
