/*
 * Runs the bot's chat screen. It applies the theme, wires the toolbar and bottom input views, and
 * uses a RecyclerView adapter's chat_list as the visible conversation. Every outgoing message goes
 * through sendMessage, which stops speech input and playback, builds JSON through ConvertMessage
 * and starts a RetrofitCall; replies come back through onSuccess into ResultHandler, which hands
 * each element of the JSON array to GetHttp_Data. Speech output is a queue of MediaPlayer clips in
 * playerList, fed either by translator URLs or by TTS links fetched one at a time from
 * messagesHolder, and SpeechRecognizer results feed sendVoiceMessage. Permission requests,
 * activity results and overlay fragments are routed by numeric request codes and fragment tags,
 * which must match between the method that asks and the method that handles the answer.
 */
package com.lorveza.bot.Activities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorveza.bot.Adapters.Chat_Recyclerview_Adapter;
import com.lorveza.bot.Animations.WaveLineView;
import com.lorveza.bot.HttpRequests.ConvertMessage;
import com.lorveza.bot.HttpRequests.Media_Get;
import com.lorveza.bot.IDScanner.Scanner;
import com.lorveza.bot.Models.PlayerModel;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.Models.VoiceMessageModel;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.MyListeners.POC_Listeners;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.QRScanner.QRFragment;
import com.lorveza.bot.R;
import com.lorveza.bot.Services.MyLocationServices;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeDatabaseHandler;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.AppSharedData;
import com.lorveza.bot.Util.ChatEnums;
import com.lorveza.bot.Util.Keys;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Views.BottomView;
import com.lorveza.bot.Views.FadingEdgeLayout;
import com.lorveza.bot.Views.HeaderView;
import com.lorveza.bot.Views.ToolbarIcons;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.view.Window;
import com.lorveza.bot.Fragments.CustomMapFragment;
import com.lorveza.bot.Models.Text_Chat_Data;
import com.lorveza.bot.Others.LorvezaLogs;
import java.util.Collections;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import com.lorveza.bot.Fragments.HelpFragment;
import com.lorveza.bot.HttpRequests.Get_Choices;
import com.lorveza.bot.Retrofit.RetrofitCall;
import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.widget.Toast;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import com.lorveza.bot.Fragments.TwilioVideoFragment;
import com.lorveza.bot.Util.UriUtils;
import com.lorveza.bot.Views.PermissionUIDialog;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import android.app.TimePickerDialog;
import android.content.IntentSender;
import android.graphics.drawable.ColorDrawable;
import android.view.animation.AccelerateInterpolator;
import android.widget.DatePicker;
import android.widget.TimePicker;
import androidx.fragment.app.FragmentManager;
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
import com.lorveza.bot.Fragments.PickDateTime_Fragment;
import com.lorveza.bot.Models.ConnectCubeVideoCallModel;
import com.lorveza.bot.Others.Settings;
import java.sql.Time;
import java.text.Format;
import java.util.Calendar;
import java.util.GregorianCalendar;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.lorveza.bot.Fragments.Map_Location;
import com.lorveza.bot.Fragments.MenuCards_Fragment;
import com.lorveza.bot.Models.Cards_Data;
import com.lorveza.bot.Models.Choices_Data;
import com.lorveza.bot.Models.Message;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.StringTokenizer;
import android.location.Location;
import android.text.InputType;
import com.lorveza.bot.HttpRequests.GetHttp_Data;
import com.lorveza.bot.HttpRequests.Get_Text;
import com.lorveza.bot.HttpRequests.HandlingResponse;
import com.lorveza.bot.Models.Cards_buttons_Data;
import com.lorveza.bot.Util.CardsKeys;
import com.lorveza.bot.Util.ChatEnums.MessageType;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import com.lorveza.bot.Models.PersonalIdModel;
import android.view.ViewGroup;
import com.lorveza.bot.Fragments.RatingFragment;
import com.lorveza.bot.Fragments.WebViewFragment;
import com.lorveza.bot.Util.CustomDrawable;
import com.lorveza.bot.Util.ShapesColorEditor;
import com.lorveza.bot.Views.RatingPopUp;

/**
 * Implements every callback interface its collaborators use, so the adapter, card and choice
 * views, scanners, location services, BottomView and the HTTP layer all report back to this one
 * activity. Most of those callbacks end by echoing a row into the chat list and calling
 * sendMessage.
 */
public class ChatBotMainActivity extends AppCompatActivity implements TextToSpeech.OnInitListener, Listeners.SetOnMenuCardClickListener, Listeners.onLocationFinishedCallback, Listeners.onCardsClickCallback, Listeners.onRecordingCallback, Listeners.onChoiceClickListener, Listeners.onDateTimeRangeCallback, Media_Get.onCardResivedListener, Listeners.VideoListener, QRFragment.QrCodeScannerResults, Scanner.setScannerCallback, Listeners.CompletionListener, Listeners.MainRequestListener, RecognitionListener, Listeners.MetaDataListener, BottomView.MicClickCallback, Listeners.LocationUpdateCallback, Listeners.HelpListClickCallback, BottomView.AttachmentCallback {

    /**
     * Static so that the static muteSound and unMuteSound can use it. It is set in onCreate, and
     * until then both methods do nothing.
     */
    private static AudioManager audioManager;
    /**
     * Tag names for the overlay fragments. The transactions and lookups below use the same strings
     * as literals, so a tag changed in one place must be changed in every findFragmentByTag call
     * that expects it.
     */
    private static final String HELP_FRAGMENT_TAG = "HelpFragment";
    private static final String DATE_TIME_FRAGMENT_TAG = "DateTimeFragment";
    private static final String MENU_CARDS_FRAGMENT_TAG = "MenuCardsFragment";
    private static final String MAP_FRAGMENT_TAG = "MapFragment";
    /**
     * Counts recognition errors in a row. onError restarts listening while the count is 0 or 1 and
     * gives up on the third error; stopListening resets it when it destroys an existing
     * recognizer.
     */
    private static int voiceErrors = 0;
    /**
     * Activity request code for the camera. It shares the value 2 with the read storage permission
     * request; the two do not clash because permission results and activity results arrive through
     * different callbacks.
     */
    private static final int REQUEST_TAKE_PHOTO = 2;
    /**
     * Request code for the voice data check. onActivityResult creates mTTS only when this request
     * reports that the data check passed; otherwise it launches the engine's install action.
     */
    private static final int ACT_CHECK_TTS_DATA = 5500;

    /**
     * Static so the static saySomething can reach it; it is assigned only in onActivityResult once
     * the ACT_CHECK_TTS_DATA request reports that voice data is installed.
     */
    private static TextToSpeech mTTS;
    /**
     * The adapter's chat_list is read and changed directly throughout this class. Each direct add
     * is followed by notifyItemInserted on the last index so the RecyclerView stays in step.
     */
    private Chat_Recyclerview_Adapter adapter;

    /**
     * Camera output location. It is written into the capture intent and read back in the
     * REQUEST_TAKE_PHOTO branch, and it is saved under picUri so it survives the activity being
     * recreated while the camera app is open.
     */
    private Uri photoURI;
    /**
     * MediaStore copy of the last picked or captured image. While it is non-null, onActivityResult
     * starts an image upload, and both upload callbacks set it back to null.
     */
    private Uri tempUri;
    /**
     * File for the real path of tempUri, rebuilt each time an image is loaded.
     */
    private File finalFile;

    /**
     * Toolbar icons come from ToolbarIcons and are null when the theme does not place that icon,
     * so most uses below check for null. innerMic comes from BottomView and is checked before use
     * as well.
     */
    private ImageView homeBtn, more, settings, innerMic, back;

    private EditText chatBox;
    private CardView chatBoxBackground;
    private FrameLayout bottomBar;
    private RecyclerView recyclerView;
    private ImageView gifImage, backgroundOverlay, mainBackgroundImage, videoCallButton;
    private FadingEdgeLayout fadingLayout;
    private RelativeLayout loading, mainBackgroundLayout, toolbar;
    private ImageView send, voiceListenButton, keyboardButton, extraButton, muteButton, toolbarLogo;

    private LinearLayout galleryButton, cameraButton, micButton, locationButton, datePickButton, headerMainLayout;

    private LinearLayout moreMainLayout;
    private ImageView mic, camera, gallery, location, date;
    private WaveLineView waveLineView;
    private ImageView infoButton;
    private TextView loadingText;
    /**
     * True while the last reply asked for a password. The send button then echoes one asterisk per
     * typed character instead of the text, while the real text is still sent.
     */
    private boolean isPassword = false;
    /**
     * Set in onPause and cleared in onResume. While it is true, addToPlayer releases each new
     * player at once instead of queueing it.
     */
    private boolean paused = false;
    /**
     * Set by refreshLanguage from the language strings. It flips the sign of inputCenter and of
     * the extra button offsets.
     */
    private boolean isRTL = false;
    /**
     * Whether the attachment menu is open. The more button toggles it, and other handlers close
     * the menu by calling more.performClick() only when this is true.
     */
    private boolean isMoreOpen = false;
    /**
     * Read only by the location permission result; both of its branches go on to the location
     * settings check with request code 205.
     */
    private boolean closeDots = false;
    /**
     * Set when a camera or gallery request comes from a choice action. The image upload then sends
     * a CHOICE_ACTION text with the stored payload instead of a media message, and clears the
     * flag.
     */
    private boolean isFromChoices = false;
    /**
     * Location helper that also receives forwarded activity and permission results, and reports
     * through onNewLocation or onSetupNotReady.
     */
    private MyLocationServices locationServices;

    /**
     * Menu entries animated by the more button, in list order. onCreate adds the date button first
     * and the gallery button second, which sets their stagger in animateViews.
     */
    private List<LinearLayout> menuLayouts = new ArrayList<>();

    /**
     * Also serves as the rating state in onBackPressed: at 0 the first press shows the rating and
     * sets it to 1, and at 1 the next press finishes.
     */
    private int exit = 0; // variable to handle double back press to exit app.
    /**
     * Either 1 or 0, passed as both channel volumes to each MediaPlayer; the mute button flips it.
     */
    private int volume = 1;
    /**
     * Pixel offset that innerMic slides to in voice mode. refreshInputCenter sets it to half the
     * screen width less 40 dp, and makes it negative in right-to-left layouts.
     */
    private int inputCenter = 0;
    /**
     * Playback speed applied to each new player on API 23 and above. speakArabic overwrites it
     * from the theme's voice settings, and addLinebreaks sets it by language.
     */
    private float speechSpeed = 1.3f;

    private Options options;
    private Scanner scanner;
    /* variables used for the voice recognition*/
    private static SpeechRecognizer sr;

    /**
     * Builds the JSON request body for each message type in sendMessage. The static recognizer
     * declared above stays non-null from StartListening until stopListening, including after
     * results arrive; onMicClick uses that test to choose between stopping and starting.
     */
    private ConvertMessage convertMessage;

    /**
     * Remembers whether camera or gallery was tapped across the storage permission request, so the
     * result for code 3 can open the right source. It is cleared as soon as that source is opened.
     */
    private String mediaFrom = "";
    /**
     * Text that the home button echoes and sends; refreshLanguage sets it from the language
     * strings.
     */
    private String mainMenu = "";

    /**
     * Queue of speech clips whose head is the one playing. onCompletion releases the head and
     * starts the next clip when it is ready; stopPlayer, onPause and sendMessage release and
     * replace the whole list.
     */
    private List<PlayerModel> playerList = new ArrayList<>();

    /**
     * Texts waiting for a TTS link; the head is the one being fetched. Replacing the list with a
     * new object makes any pending getAndPlay callback drop its result, because that callback
     * compares against the list it started with.
     */
    private ArrayList<VoiceMessageModel> messagesHolder = new ArrayList<>();

    /**
     * Chooses the speech route in speakArabic: translator URLs played directly, or links fetched
     * through getAndPlay.
     */
    private ChatEnums.VoiceType voiceType = ChatEnums.VoiceType.GoogleAPI;
    /**
     * When this is Text, sendMessage sets Keys.MUTE_TTS. The keyboard button sets Text and a mic
     * tap sets Voice, each only when the theme's isTTVV is on.
     */
    private ChatEnums.ReadingType readingType = ChatEnums.ReadingType.Voice;

    /**
     * Static, so it outlives the activity instance. showVoiceButton re-shows the extra button in
     * switchable voice mode while this is on, and the location and text completion callbacks set
     * it off.
     */
    private static ExtraButtonStatus extraButtonStatus = ExtraButtonStatus.off;

    private enum ExtraButtonStatus {
        on, off
    }

    /**
     * After onCreate this is the same object as Theme.getInstance().getThemeModel(), either
     * because it was read from there or because it was set back there, so the code below mixes
     * both reads.
     */
    private ThemeModel themeModel;
    private ToolbarIcons toolbarControl;

    private BottomView bottomView;
    private HeaderView headerView;

    /**
     * Callbacks handed to each GetHttp_Data so that reply content can open maps, play a gif or
     * switch the background gradient; onCreate fills it in.
     */
    private POC_Listeners.TextCheckerListener listener;

    /**
     * Built once in onCreate. Its item listener is attached again on each settings click, just
     * before the menu is shown.
     */
    private PopupMenu popupMenu;

    private View bottomGradientFade;

    // waits one second, then terminates the process
    Thread killAppThread = new Thread() {
        @Override
        public void run() {
            super.run();
            try {
                sleep(1000);
                Log.i("TestLog", "onKill");
                System.exit(0);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Limits the permission rationale dialog during automatic listening to one showing per
     * activity; a user tap on the mic shows it every time.
     */
    private boolean shouldShowMessageMic = true;
    String rmsValues = "";
    /**
     * Counts RMS callbacks since the last stopListening. The wave follows the volume only once
     * this reaches skipNumbers, so with 20 the first 20 readings only start the animation.
     */
    private int skippedRounds = 0;
    private int skipNumbers = 20;
    /**
     * Scan type remembered so that the 22221 permission result can call ScanDocument again with
     * it.
     */
    public String scanType = "";
    /**
     * Counts sendMessage calls. From the second call on, Keys.DID_USER_INTERACT becomes true, so
     * the first request, normally the reload sent by firstStep, does not count as the user
     * interacting; the rating on exit checks that flag.
     */
    private int outputCount = 0;

    /**
     * Sets up in a fixed order: theme and icons first, then views from BottomView and
     * ToolbarIcons, click handlers, theme styling, the adapter, the reply callbacks and the
     * language, and last firstStep, which sends the opening request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A theme with general status 1 is stored in the database. Any other falls back to the
        // theme stored in the database, which is then set back into Theme so both handles agree.
        themeModel = Theme.getInstance().getThemeModel();
        if (themeModel.getGeneralStatus() == 1) {
            ThemeDatabaseHandler db = new ThemeDatabaseHandler(ChatBotMainActivity.this);
            db.addTheme(themeModel);
        } else {
            themeModel = Theme.getInstance().getDefaultTheme(1);
            ThemeDatabaseHandler db = new ThemeDatabaseHandler(ChatBotMainActivity.this);
            themeModel = db.getTheme();
            Theme.getInstance().setThemeModel(themeModel);
        }

        setContentView(R.layout.activity_lorveza_main);

        // Keeps the screen on while the chat shows, and starts each creation with no user
        // interaction recorded.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Keys.DID_USER_INTERACT = false;

        locationServices = new MyLocationServices(this);
        locationServices.setLocationUpdateListener(this);

        options = new Options(this);

        // Fills in only the icons the theme left null, choosing the set 2 drawables when the theme
        // asks for that set, so icons supplied by the theme win here. The mute icon takes a pair:
        // the muted image and the unmuted image.
        if (themeModel.getIcons().getIconsSet() == 2) {

            if (themeModel.getIcons().getHomeIcon() == null) {
                themeModel.getIcons().setHomeIcon(getResources().getDrawable(R.drawable.home_icon_2));
            }

            if (themeModel.getIcons().getSettingsIcon() == null) {
                themeModel.getIcons().setSettingsIcon(getResources().getDrawable(R.drawable.settings_icon_2));
            }

            if (themeModel.getIcons().getKeyboardIcon() == null) {
                themeModel.getIcons().setKeyboardIcon(getResources().getDrawable(R.drawable.keyboard_icon_2));
            }

            if (themeModel.getIcons().getMuteIcon() == null) {
                themeModel.getIcons().setMuteIcon(getResources().getDrawable(R.drawable.mute_icon_2), getResources().getDrawable(R.drawable.unmute_icon_2));
            }

            if (themeModel.getIcons().getMicIcon() == null) {
                themeModel.getIcons().setMicIcon(getResources().getDrawable(R.drawable.mic_on_icon));
            }

            if (themeModel.getIcons().getCloseIcon() == null) {
                themeModel.getIcons().setCloseIcon(getResources().getDrawable(R.drawable.close_icon_2));
            }
            if (themeModel.getIcons().getAttachmentIcon() == null) {
                themeModel.getIcons().setAttachmentIcon(getResources().getDrawable(R.drawable.attachment_icon));
            }
        } else {
            if (themeModel.getIcons().getHomeIcon() == null) {
                themeModel.getIcons().setHomeIcon(getResources().getDrawable(R.drawable.home_icon));
            }

            if (themeModel.getIcons().getSettingsIcon() == null) {
                themeModel.getIcons().setSettingsIcon(getResources().getDrawable(R.drawable.settings_icon));
            }

            if (themeModel.getIcons().getKeyboardIcon() == null) {
                themeModel.getIcons().setKeyboardIcon(getResources().getDrawable(R.drawable.keyboard_icon));
            }

            if (themeModel.getIcons().getMuteIcon() == null) {
                themeModel.getIcons().setMuteIcon(getResources().getDrawable(R.drawable.mute_icon), getResources().getDrawable(R.drawable.unmute_icon));
            }

            if (themeModel.getIcons().getMicIcon() == null) {
                themeModel.getIcons().setMicIcon(getResources().getDrawable(R.drawable.mic_on_icon));
            }

            if (themeModel.getIcons().getCloseIcon() == null) {
                themeModel.getIcons().setCloseIcon(getResources().getDrawable(R.drawable.close_icon));
            }
            if (themeModel.getIcons().getAttachmentIcon() == null) {
                themeModel.getIcons().setAttachmentIcon(getResources().getDrawable(R.drawable.attachment_icon));
            }
        }

        // BottomView must exist before its input, send, mic and wave views are read below. It also
        // reports mic and attachment taps back to this activity.
        bottomView = new BottomView(this, themeModel.getBottomViewType());
        bottomView.setOnMicClickListener(this);
        bottomView.setOnAttachmentClickListener(this);

        // The sender id is the digit 5 followed by the nanoseconds since boot; for example,
        // 123456789 gives 5123456789. Each creation therefore sends under a new id.
        String senderID = "5" + SystemClock.elapsedRealtimeNanos();
        options.setSenderId(senderID);

        // Registers this activity to receive help list item clicks.
        Listeners listeners = new Listeners();
        listeners.setHelpListClickListener(this);

        // Theme colours are hex strings for Color.parseColor. The action bar is hidden because the
        // layout draws its own toolbar.
        changeStatusbarColor(themeModel.getColors().getStatusbarColor());
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // ToolbarIcons places icons into the start and end containers. getIcon returns null for
        // any icon type that was not placed, which is why later code checks each one.
        toolbarControl = new ToolbarIcons(this, findViewById(R.id.toolbarStartContainer), findViewById(R.id.toolbarEndContainer));

        //toolbar icons mapped from the library based on its place
        settings = toolbarControl.getIcon(ThemeModel.IconType.Settings);
        muteButton = toolbarControl.getIcon(ThemeModel.IconType.Mute);
        back = toolbarControl.getIcon(ThemeModel.IconType.Close);
        homeBtn = toolbarControl.getIcon(ThemeModel.IconType.Home);
        videoCallButton = toolbarControl.getIcon(ThemeModel.IconType.Video);
        infoButton = toolbarControl.getIcon(ThemeModel.IconType.Info);

        headerMainLayout = findViewById(R.id.header_Main_layout);

        waveLineView = bottomView.getWaveLineView();
        bottomGradientFade = findViewById(R.id.bottom_gradient_fade);
        recyclerView = findViewById(R.id.Chat_Recyclerview);
        fadingLayout = findViewById(R.id.mainFadingLayout);

        // The input, send and more views come from BottomView rather than from this activity's
        // layout.
        chatBox = bottomView.getInputEditText();
        send = bottomView.getSendBtn();
        more = bottomView.getMoreBtn();

        bottomBar = bottomView.getInputLayout();

        loading = findViewById(R.id.loading);
        loadingText = findViewById(R.id.loadingText);

        backgroundOverlay = findViewById(R.id.backgroundOverlay);
        mainBackgroundImage = findViewById(R.id.chatMainBackgroundImage);

        chatBoxBackground = bottomView.getInputBackground();

        gifImage = findViewById(R.id.gif_imageview);

        moreMainLayout = findViewById(R.id.more_main_layout);
        cameraButton = findViewById(R.id.camera_button);
        galleryButton = findViewById(R.id.gallery_button);
        micButton = findViewById(R.id.mic_button);
        locationButton = findViewById(R.id.location_button);
        datePickButton = findViewById(R.id.datepick_button);

        voiceListenButton = bottomView.getMicBtn();
        keyboardButton = bottomView.getKeyboardBtn();
        extraButton = bottomView.getExtraBtn();
        innerMic = bottomView.getInnerMicBtn();

        mainBackgroundLayout = findViewById(R.id.Chat_layout_background);

        toolbar = findViewById(R.id.toolbarBackgroundLayout);
        toolbarLogo = findViewById(R.id.lorveza_main_logo);

        camera = findViewById(R.id.more_layout_camera_image);
        gallery = findViewById(R.id.more_layout_gallery_image);
        mic = findViewById(R.id.more_layout_mic_image);
        location = findViewById(R.id.more_layout_location_image);
        date = findViewById(R.id.more_layout_datetime_image);


        // All voice inputs start hidden; setBotTheme and showVoiceButton then show the ones that
        // the theme's input mode calls for.
        if (voiceListenButton != null) {
            voiceListenButton.setVisibility(View.GONE);
        }

        if (keyboardButton != null) {
            keyboardButton.setVisibility(View.GONE);
        }

        if (extraButton != null) {
            extraButton.setVisibility(View.GONE);
        }

        if (innerMic != null) {
            innerMic.setVisibility(View.GONE);
        }

        // The language menu is anchored to the settings icon and filled from the theme's settings
        // model.
        popupMenu = new PopupMenu(this, settings);
        Theme.getInstance().getSettingsModel().preparePopupMenu(popupMenu, this);

        //to make the location has a callback function
        ProfileData.getInstance().locationCallback = this;

        // Only these two entries are animated by the more button. Their order sets the stagger,
        // with the date button first.
        menuLayouts.add(datePickButton);
        menuLayouts.add(galleryButton);

        backgroundOverlay.setVisibility(View.GONE);

        // Click handlers are attached before setBotTheme, which only changes the visibility, icons
        // and colours of the same views.
        Buttons();

        setBotTheme();

        // The adapter reports card, choice and video events back here, and it also receives a
        // reference to the RecyclerView.
        adapter = new Chat_Recyclerview_Adapter(this);
        recyclerView.setAdapter(adapter);
        // Up to 20 off-screen item views are cached, and setHasFixedSize tells the RecyclerView
        // that content changes do not resize it.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter.setOnCardClickListener(this);
        adapter.setOnChoiceClickListener(this);
        adapter.setOnVideoStatusChangeListener(this);
        adapter.setRecyclerView(recyclerView);

        convertMessage = new ConvertMessage(this);

        // The mic, camera and location entries of the more menu stay hidden. Camera and location
        // are still triggered through performClick by choice actions and the extra button, because
        // performClick runs the listener whatever the visibility.
        micButton.setVisibility(View.GONE);
        cameraButton.setVisibility(View.GONE);
        locationButton.setVisibility(View.GONE);

        isMoreOpen = false;

        // Set an AudioManager to deal with the volume
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Reply callbacks. map asks for location permission before opening the custom map, while
        // demoMap goes straight to the map fragment flow.
        listener = new POC_Listeners.TextCheckerListener() {
            @Override
            public void map() {
                CheckForLocationPermissions();
            }

            @Override
            public void demoMap() {
                LorvezaTools.hideSoftKeyboard(ChatBotMainActivity.this);
                openMapsFragment();
            }

            @Override
            public void animateGif(String Url, Boolean gifFromDrawable) {

                gifImage.setVisibility(View.VISIBLE);
                if (!gifFromDrawable) {
                    Glide
                            .with(ChatBotMainActivity.this)
                            .asGif()
                            .load(Url)
                            .listener(new RequestListener<GifDrawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object o
                                        , @NonNull Target<GifDrawable> target, boolean b) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GifDrawable gifDrawable, Object o
                                        , Target<GifDrawable> target, DataSource dataSource, boolean b) {
                                    gifDrawable.setLoopCount(1);
                                    return false;
                                }
                            })
                            .into(gifImage);
                } else {
                    Glide.with(ChatBotMainActivity.this).load(Url).into(gifImage);
                }
                gifImage.animate().alpha(0.9f).setDuration(3000).start();

            }

            @Override
            public void greenBackground() {
                // Cross-fades from the current background to the green gradient over 1000 ms using
                // a two-layer TransitionDrawable, then switches the toolbar and status bar to
                // match. The blue and red variants below follow the same steps.
                Drawable[] drawables;
                // getDrawable(int) on the activity exists only from API 21; older versions go
                // through Resources.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    drawables = new Drawable[]{
                            mainBackgroundLayout.getBackground(),
                            getDrawable(R.drawable.gradient_animation_green)}; // your drawable layer
                } else {
                    drawables = new Drawable[]{
                            mainBackgroundLayout.getBackground(),
                            getResources().getDrawable(R.drawable.gradient_animation_green)}; // your drawable layer
                }
                TransitionDrawable td = new TransitionDrawable(drawables);
                mainBackgroundLayout.setBackground(td);
                td.startTransition(1000);
                toolbar.setBackgroundResource(R.drawable.toolbar_background_2);

                changeStatusbarColor("#05a296");
            }

            @Override
            public void blueBackground() {
                Drawable[] drawables;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    drawables = new Drawable[]{
                            mainBackgroundLayout.getBackground(),
                            getDrawable(R.drawable.gradient_animation_blue)}; // your drawable layer
                } else {
                    drawables = new Drawable[]{
                            mainBackgroundLayout.getBackground(),
                            getResources().getDrawable(R.drawable.gradient_animation_blue)}; // your drawable layer
                }
                TransitionDrawable td = new TransitionDrawable(drawables);
                mainBackgroundLayout.setBackground(td);
                td.startTransition(1000);
                toolbar.setBackgroundResource(R.drawable.toolbar_gradient_blue);

                changeStatusbarColor("#007DFF");
            }

            @Override
            public void redBackground() {
                Drawable[] drawables;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    drawables = new Drawable[]{
                            mainBackgroundLayout.getBackground(),
                            getDrawable(R.drawable.gradient_animation_red)}; // your drawable layer
                } else {
                    drawables = new Drawable[]{
                            mainBackgroundLayout.getBackground(),
                            getResources().getDrawable(R.drawable.gradient_animation_red)}; // your drawable layer
                }
                TransitionDrawable td = new TransitionDrawable(drawables);
                mainBackgroundLayout.setBackground(td);
                td.startTransition(1000);
                toolbar.setBackgroundResource(R.drawable.toolbar_gradient_red);

                changeStatusbarColor("#831B0B");
            }

            @Override
            public void mainBackground() {
                Drawable[] drawables;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    drawables = new Drawable[]{
                            mainBackgroundLayout.getBackground(),
                            getDrawable(R.drawable.assistant_gradient_bk_3)}; // your drawable layer
                } else {
                    drawables = new Drawable[]{
                            mainBackgroundLayout.getBackground(),
                            getResources().getDrawable(R.drawable.assistant_gradient_bk_3)}; // your drawable layer
                }
                TransitionDrawable td = new TransitionDrawable(drawables);
                mainBackgroundLayout.setBackground(td);
                td.startTransition(1000);
                toolbar.setBackgroundResource(R.drawable.toolbar_background_4);

                changeStatusbarColor(themeModel.getColors().getStatusbarColor());
                gifImage.setVisibility(View.GONE);
            }
        };

        // Sets Keys.LANGUAGE, Keys.VOICE_LANGUAGE, the layout direction and the hint before any
        // request is sent.
        refreshLanguage();

        // Checks speech recognition and Play services availability. The services result is stored
        // in ProfileData under GoogleServices and also kept in AppSharedData.
        LorvezaTools.isSRAvailable(this);
        boolean isGS = LorvezaTools.isPlayServicesAvailable(this);
        ProfileData.getInstance().addItem("GoogleServices", isGS);

        AppSharedData.IS_GOOGLE_SERVICES_AVAILABLE = isGS;

        // Passes the launching intent through onNewIntent before the first request.
        onNewIntent(getIntent());

        // Runs last, once the adapter, theme and language are ready.
        firstStep();
    }

    /**
     * With no test JSON, shows the typing row and sends the CONVERSATION-RELOAD request. With test
     * JSON set, it skips the network and feeds that JSON into ResultHandler after 2 seconds, as if
     * it were a reply.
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
     * Adds a help row of titles. The first list item is always taken out of the draw; when
     * generationTime is true it leads the row, and then count items are drawn at random from the
     * rest. For example, six items with true and 4 give the first item plus 4 of the other 5. The
     * list needs at least count plus one items, or remove or get throws.
     */
    private void addHelpList(String text, List<String> list, boolean generationTime, int count) {
        List<String> tempList = new ArrayList<>(list);
        List<String> title = new ArrayList<>();
        if (generationTime) {
            title.add(tempList.get(0));
        }
        tempList.remove(0);
        Collections.shuffle(tempList);
        for (int i = 0; i < count; i++) {
            title.add(tempList.get(i));
        }
        // The typing row is removed first so that the help row becomes the last item.
        adapter.removeTyping();
        adapter.chat_list.add(new Text_Chat_Data("HELP_LAYOUT", text, title));
        adapter.notifyItemInserted(adapter.chat_list.size() - 1);

    }

    /**
     * The status bar colour can only be set from API 21, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
     * needed for setStatusBarColor to take effect. The string must be a colour that
     * Color.parseColor accepts, such as #007DFF.
     */
    private void changeStatusbarColor(String color) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(color));
        }
    }

    /**
     * Starts one listening session. It hides the voice buttons, destroys any previous recognizer,
     * stops speech playback and mutes streams, then creates a recognizer that reports to this
     * activity's RecognitionListener methods. stopListening later unmutes the streams and destroys
     * the recognizer.
     */
    public void StartListening() {
        hideVoiceButton();
        // The old recognizer is destroyed here directly rather than through stopListening, so
        // voiceErrors is not reset and onError's retry count carries over.
        if (sr != null)
            sr.destroy();
        sr = null;
        // Mute Temporarily
        try {
            // Failures while stopping or muting are logged, and listening still starts.
            stopPlayer();
            muteSound();
        } catch (Exception e) {
            LorvezaLogs.errorLog("StartListening_Error: Stop/Mute = " + e);
        }
        try {
            // Asks for up to three free-form results in Keys.LANGUAGE; onResults uses only the
            // first. Any failure here is logged, and the line visualizer is not shown.
            sr = SpeechRecognizer.createSpeechRecognizer(ChatBotMainActivity.this);
            final Intent[] mSpeechRecognizerIntent = new Intent[1];
            sr.setRecognitionListener(this);
            mSpeechRecognizerIntent[0] = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            mSpeechRecognizerIntent[0].putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);
            mSpeechRecognizerIntent[0].putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getApplication().getPackageName());
            mSpeechRecognizerIntent[0].putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            mSpeechRecognizerIntent[0].putExtra(RecognizerIntent.EXTRA_LANGUAGE, Keys.LANGUAGE);
            // The dictation extra is added only on API 24 and below.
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

    /**
     * Shows the map containers, then adds CustomMapFragment under the tag CustomMapFragment, which
     * closeFragments uses to remove it and hide the container again. commitAllowingStateLoss lets
     * this run from onActivityResult, which can arrive before the activity has resumed.
     */
    private void startCustomMap() {
        findViewById(R.id.custom_map_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.maps_fragment_layout).setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.scale_in, R.anim.scale_out).
                add(R.id.maps_fragment_layout, new CustomMapFragment()
                        , "CustomMapFragment").commitAllowingStateLoss();
    }

    /**
     * Toggles listening. With a recognizer present it stops; otherwise it vibrates briefly, stops
     * any video playing in the chat and goes through the permission check, which starts listening
     * when allowed. The tap passes showBarMsg true, so the rationale dialog can show every time.
     */
    @Override
    public void onMicClick(BottomView.BottomViewType type, View view) {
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

    /**
     * Attaches every click, touch and text handler once; views that may be missing in the current
     * layout are null-checked first.
     */
    private void Buttons()
    {
        if (back != null)
        {
            back.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onBackPressed();
                }
            });
        }
        // Any touch on the list hides the keyboard on press and closes the attachment menu if it
        // is open. Returning false leaves scrolling to the RecyclerView.
        recyclerView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    LorvezaTools.hideSoftKeyboard(ChatBotMainActivity.this);
                }
                if (more != null)
                {
                    if (isMoreOpen)
                    {
                        more.performClick();
                    }
                }
                return false;
            }
        });

        chatBox.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if (s.toString().length() == 1)
                {
                    stopListening();
                    if (recyclerView != null && adapter != null)
                    {
                        recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
                    }
                    if (bottomView != null && bottomView.getType() == BottomView.BottomViewType.newDesign)
                    {
                        if (bottomView.isSendButtonKeyboard())
                        {
                            Glide.with(ChatBotMainActivity.this).load(getResources().getDrawable(R.drawable.send_icon)).into(bottomView.getSendBtn());
                            bottomView.setSendButtonKeyboard(false);
                        }
                    }

                } else if (s.toString().length() == 0)
                {

                    if (bottomView != null && bottomView.getType() == BottomView.BottomViewType.newDesign)
                    {
                        // The theme's keyboard icon replaces the default when the theme sets one.
                        Drawable shap = getResources().getDrawable(R.drawable.keyboard_icon);
                        if (themeModel.getIcons().getKeyboardIcon() != null)
                        {
                            shap = themeModel.getIcons().getKeyboardIcon();
                        }
                        Glide.with(ChatBotMainActivity.this).load(shap).into(bottomView.getSendBtn());
                        bottomView.setSendButtonKeyboard(true);


                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Collapses a trailing double space and rejects a leading space. For hi followed
                // by two spaces, the last two positions are both spaces, so the last one is
                // deleted, leaving hi and one space; a single space on its own is cleared. Each
                // edit fires the watcher again, which stops once no trailing double space remains.
                int length = ChatBotMainActivity.this.chatBox.getText().toString().length();
                if (length > 1)
                {
                    if (s.toString().substring(length - 2, length - 1).equals(" "))
                    {
                        if (s.toString().substring(length - 1, length).equals(" "))
                        {
                            ChatBotMainActivity.this.chatBox.getText().delete(length - 1, length);
                        }
                    }
                } else if (length == 1)
                {
                    if (s.toString().substring(length - 1, length).equals(" "))
                    {
                        ChatBotMainActivity.this.chatBox.setText("");
                    }
                }

            }
        });
        chatBox.setOnKeyListener(new View.OnKeyListener()
        {
            // Enter on key-down triggers the send button; returning true consumes the key so no
            // newline is typed.
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER))
                {
                    // Perform action on key press
                    send.performClick();
                    return true;
                }
                return false;
            }
        });

        // Touching the box stops listening; returning false keeps the normal focus and cursor
        // handling.
        chatBox.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                stopListening();
                return false;
            }
        });

        // Sends the typed text; blank text is ignored. The text is sent first and then echoed,
        // masked when isPassword is set, so abc shows as three asterisks. The box is then cleared,
        // and the typing row is posted 100 ms later so it lands after the echo.
        send.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String text = chatBox.getText().toString();
                if (!text.trim().isEmpty())
                {
                    LorvezaTools.hideSoftKeyboard(ChatBotMainActivity.this);
                    // removeTyping is called only when the last row has a layout; the size check
                    // avoids reading an empty list.
                    if (adapter.chat_list.size() > 0)
                    {
                        if (adapter.chat_list.get(adapter.chat_list.size() - 1).getLayout() != null)
                        {
                            adapter.removeTyping();
                        }
                    }
                    sendMessage(text, "", ChatEnums.MessageType.text, false);
                    if (isPassword)
                    {
                        String textPass = "";
                        for (int i = 0; i < text.length(); i++)
                        {
                            textPass = textPass + "*";
                        }
                        adapter.addUserText(textPass);
                    } else
                    {
                        adapter.addUserText(text);
                    }
                    chatBox.setText("");
                    recyclerView.invalidateItemDecorations();
                    recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
                    new Handler().postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            adapter.addTyping();
                        }
                    }, 100);

                    // Inputtype 1 equals InputType.TYPE_CLASS_TEXT, which ResultHandler applies to
                    // the box. ResultHandler treats 0 as the voice-oriented case.
                    Get_Choices.Inputtype = 1;
                }
            }
        });
        if (more != null)
        {
            // Toggles the attachment menu by fading its entries in or out through animateViews.
            more.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (!isMoreOpen)
                    {
                        animateViews(menuLayouts, 1f);
                        isMoreOpen = true;
                    } else
                    {
                        animateViews(menuLayouts, 0f);
                        isMoreOpen = false;
                    }
                }
            });
        }

        // mediaFrom must be set before the permission check, because a granted request resumes
        // through the code 3 result, which reads it to open the camera.
        cameraButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mediaFrom = "camera";
                CheckForMediaPermissions();
                if (more != null)
                {
                    if (isMoreOpen)
                    {
                        more.performClick();
                    }
                }
            }
        });

        // Asks for write storage and then read storage. With write access granted, the picker
        // opens through mediaFrom, and a later read grant runs the write check again.
        galleryButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mediaFrom = "gallery";
                CheckForMediaPermissions();
                CheckReadMediaPermissions();
                if (more != null)
                {
                    if (isMoreOpen)
                    {
                        more.performClick();
                    }
                }
            }
        });

        locationButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                LorvezaTools.hideSoftKeyboard(ChatBotMainActivity.this);
                openMapsFragment();
            }
        });

        datePickButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DatePickerDialog(false);
            }
        });

        // When the list's bottom edge moves up, as happens when the keyboard opens, the list
        // scrolls to the last row after 100 ms so the newest message stays in view.
        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
        {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
            {
                if (bottom < oldBottom)
                {
                    recyclerView.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
                        }
                    }, 100);

                }
            }
        });
        if (videoCallButton != null)
        {
            videoCallButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Stops speech and listening, then builds a confirmation dialog from the
                    // theme, using the Arabic strings for Arabic and the English strings for every
                    // other language. The title, the message and each button are added only when
                    // their text is non-empty; confirming shows the loading view and requests the
                    // call URL.
                    stopEverything();
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(ChatBotMainActivity.this, R.style.VideoDialogTheme);
                    ThemeModel.DialogComponents dialogComponents = themeModel.getColors().getVideoDialog();
                    String title = "";
                    String message = "";
                    String positiveButton = "";
                    String negativeButton = "";
                    if (options.getConversationLanguage() == Options.languages.arabic)
                    {
                        title = dialogComponents.getDialogStringsArabic().getTitle();
                        message = dialogComponents.getDialogStringsArabic().getMessage();
                        positiveButton = dialogComponents.getDialogStringsArabic().getPositiveButton();
                        negativeButton = dialogComponents.getDialogStringsArabic().getNegativeButton();
                    } else
                    {
                        title = dialogComponents.getDialogStringsEnglish().getTitle();
                        message = dialogComponents.getDialogStringsEnglish().getMessage();
                        positiveButton = dialogComponents.getDialogStringsEnglish().getPositiveButton();
                        negativeButton = dialogComponents.getDialogStringsEnglish().getNegativeButton();
                    }
                    if (title != null && !title.isEmpty())
                        alertDialog.setTitle(title);
                    if (message != null && !message.isEmpty())
                        alertDialog.setMessage(message);
                    if (positiveButton != null && !positiveButton.isEmpty())
                        alertDialog.setPositiveButton(positiveButton,
                                new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        loading.setVisibility(View.VISIBLE);
                                        openVideoCallWebView();
                                    }
                                });
                    if (negativeButton != null && !negativeButton.isEmpty())
                        alertDialog.setNegativeButton(negativeButton,
                                new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        dialog.cancel();
                                    }
                                });
                    alertDialog.create().show();
                }
            });
        }
        if (homeBtn != null)
        {
            homeBtn.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Resets the extra button to hidden and unshifted, replaces any choices and
                    // typing with an echo of mainMenu, and sends it. The button stays disabled
                    // until ResultHandler, onFail or the no-connection path in sendMessage enables
                    // it again, so repeated taps do nothing while a request is pending.
                    if (extraButton != null)
                    {
                        extraButtonStatus = ExtraButtonStatus.off;
                        extraButton.setAlpha(0.0f);
                        extraButton.setTranslationX(0);
                        extraButton.setTranslationY(0);
                        extraButton.setVisibility(View.GONE);
                    }
                    adapter.removeTyping();
                    adapter.removeChoices();
                    adapter.addUserText(mainMenu);
                    adapter.addTyping();
                    if (ChatBotMainActivity.this.homeBtn != null)
                    {
                        ChatBotMainActivity.this.homeBtn.setEnabled(false);
                    }
                    sendMessage(mainMenu, "", ChatEnums.MessageType.text, false);
                }
            });
        }
        if (extraButton != null)
        {
            extraButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Clears the radius flag, then opens the location flow through the hidden
                    // location button.
                    AppSharedData.MAP_WITH_RADIUS = false;
                    locationButton.performClick();
                }
            });
        }

        if (settings != null)
        {
            settings.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {

                    // Maps the tapped title to a language by comparing it with the string
                    // resources. Picking the current language leaves change false and does
                    // nothing.
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
                    {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem)
                        {
                            boolean change = false;
                            String english = getResources().getString(R.string.english_title);
                            String arabic = getResources().getString(R.string.arabic_title);
                            String russian = getResources().getString(R.string.russian_title);
                            String germany = getResources().getString(R.string.germany_title);
                            String chinses = getResources().getString(R.string.chinese_title);
                            if (menuItem.getTitle().toString().equals(english))
                            {
                                if (options.getConversationLanguage() == Options.languages.english)
                                {
                                    change = false;
                                } else
                                {
                                    change = true;
                                    options.setConversationLanguage(Options.languages.english);
                                }
                            } else if (menuItem.getTitle().toString().equals(arabic))
                            {
                                if (options.getConversationLanguage() == Options.languages.arabic)
                                {
                                    change = false;

                                } else
                                {
                                    change = true;
                                    options.setConversationLanguage(Options.languages.arabic);
                                }

                            } else if (menuItem.getTitle().toString().equals(russian))
                            {
                                if (options.getConversationLanguage() == Options.languages.russian)
                                {
                                    change = false;

                                } else
                                {
                                    change = true;
                                    options.setConversationLanguage(Options.languages.russian);
                                }

                            } else if (menuItem.getTitle().toString().equals(germany))
                            {
                                if (options.getConversationLanguage() == Options.languages.germany)
                                {
                                    change = false;

                                } else
                                {
                                    change = true;
                                    options.setConversationLanguage(Options.languages.germany);
                                }

                            } else if (menuItem.getTitle().toString().equals(chinses))
                            {
                                if (options.getConversationLanguage() == Options.languages.chinese)
                                {
                                    change = false;

                                } else
                                {
                                    change = true;
                                    options.setConversationLanguage(Options.languages.chinese);
                                }
                            }

                            // A new language cancels any request in flight, sets the input mode,
                            // clears the chat and reloads the conversation in that language. When
                            // the theme hides the mic for some languages, a listed language forces
                            // keyboard input and any other restores the switchable settings that
                            // BottomView saved.
                            if (change)
                            {

                                new RetrofitCall().cancelCall();
                                if (themeModel.isHideMicOnOtherLanguages())
                                {
                                    Options.languages language = new Options(ChatBotMainActivity.this).getConversationLanguage();
                                    List<Options.languages> languageList = themeModel.getLanguagesList();

                                    if (languageList.contains(language))
                                    {
                                        themeModel.setSwitchableInputs(false, ThemeModel.SwitchableType.KEYBOARD);
                                        if (innerMic != null)
                                        {
                                            innerMic.setVisibility(View.GONE);
                                            switchTo(ThemeModel.inputStatus.text, false);
                                        }
                                    } else
                                    {
                                        if (bottomView != null)
                                        {
                                            themeModel.setSwitchableInputs(bottomView.isSavedSwitchableBase(), bottomView.getSavedSwitchableType(), true);
                                        }
                                        if (innerMic != null)
                                        {
                                            innerMic.setVisibility(View.VISIBLE);
                                            switchTo(ThemeModel.inputStatus.voice, true);
                                        }
                                    }
                                } else
                                {
                                    if (innerMic != null)
                                    {
                                        innerMic.setVisibility(View.VISIBLE);
                                        switchTo(ThemeModel.inputStatus.voice, true);
                                    }

                                }

                                // refreshLanguage runs after the clear, so its help row, if any,
                                // becomes the first row of the new conversation.
                                adapter.chat_list.clear();
                                adapter.notifyDataSetChanged();
                                refreshLanguage();

                                stopPlayer();
                                adapter.addTyping();
                                sendMessage("CONVERSATION-RELOAD", "", ChatEnums.MessageType.text, true);
                            }
                            return true;
                        }
                    });
                    popupMenu.show();
                }
            });
        }

        if (muteButton != null)
        {
            muteButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Flips volume between 1 and 0 and shows the theme's mute or unmute icon, or
                    // the bundled set 2 icon when the theme has none. The volume is applied to the
                    // clip now at the head of the queue; later clips pick it up when they start.
                    if (volume == 1)
                    {
                        volume = 0;
                        if (Theme.getInstance().getThemeModel().getIcons().getMuteIcon() != null)
                        {
                            if (themeModel.getIcons().getMuteIcon() instanceof Drawable)
                            {
                                muteButton.setImageDrawable(themeModel.getIcons().getMuteIcon());
                            } else
                                muteButton.setImageDrawable(themeModel.getIcons().getMuteIcon());
                        } else
                            Glide.with(ChatBotMainActivity.this).load(R.drawable.mute_icon_2).into(muteButton);
                    } else
                    {
                        volume = 1;
                        if (Theme.getInstance().getThemeModel().getIcons().getUnMuteIcon() != null)
                        {
                            if (themeModel.getIcons().getUnMuteIcon() instanceof Drawable)
                            {
                                muteButton.setImageDrawable(themeModel.getIcons().getUnMuteIcon());
                            } else
                                muteButton.setImageDrawable(themeModel.getIcons().getUnMuteIcon());
                        } else
                            Glide.with(ChatBotMainActivity.this).load(R.drawable.unmute_icon_2).into(muteButton);
                    }
                    // The icon is tinted with the toolbar icon colour after each swap.
                    muteButton.setColorFilter(Color.parseColor(themeModel.getColors().getToolbarIconsColor()), PorterDuff.Mode.SRC_ATOP);
                    try
                    {
                        if (playerList.size() > 0)
                        {
                            playerList.get(0).getPlayer().setVolume(volume, volume);
                        }
                    } catch (Exception e)
                    {

                    }

                }
            });
        }

        if (keyboardButton != null)
        {
            keyboardButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Switches to typing and stops listening. With isTTVV on, replies are then
                    // read as text, which mutes speech in sendMessage.
                    if (themeModel.isTTVV())
                    {
                        readingType = ChatEnums.ReadingType.Text;
                    }
                    stopListening();
                    if (innerMic != null)
                    {
                        switchTo(ThemeModel.inputStatus.text, false);
                    }
                }
            });
        }

        if (innerMic != null)
        {
            innerMic.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Closes the attachment menu, then animates into voice mode.
                    if (more != null)
                    {
                        if (isMoreOpen)
                        {
                            more.performClick();
                        }
                    }
                    switchTo(ThemeModel.inputStatus.voice, false);
                }
            });
        }
        if (infoButton != null)
        {
            infoButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Stops speech and listening, then shows the help page in the cards container
                    // under the tag HelpFragment. While that page is resumed, getAndPlay still
                    // fetches speech links but does not queue them for playback.
                    stopEverything();
                    HelpFragment helpFragment = new HelpFragment();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                            .replace(R.id.cards_fragment_layout, helpFragment, "HelpFragment")
                            .commit();

                }
            });
        }

    }

    @Override
    protected void onResume() {
        // Restores the voice button for the current input mode and hides the loading view left by
        // the video or scanner flows. When ProfileData's failure counter is exactly 3, it is reset
        // and the conversation restarts with get started.
        super.onResume();
        if (paused) {

            paused = false;

        }

        // Check the default inputs to be shown
        showVoiceButton();

        // Check the selected setting for showing inputs.
        if (!Theme.getInstance().getThemeModel().isSwitchableInputs()) {
            showVoiceButton();
        } else {
            if (Theme.getInstance().getThemeModel().isSwitchableInputs()
                    && Theme.getInstance().getThemeModel().getStatus() == ThemeModel.inputStatus.voice)
                showVoiceButton();
        }
        loading.setVisibility(View.GONE);
        if (ProfileData.FAILURE_COUNTER == 3) {
            ProfileData.FAILURE_COUNTER = 0;
            sendMessage("get started", "", ChatEnums.MessageType.text, false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * For example, a 1080 px wide screen with dpToPx(40) at 110 px gives 540 minus 110, so
     * innerMic shifts 430 px right, or 430 px left in right-to-left layouts.
     */
    private void refreshInputCenter() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        if (isRTL)
            this.inputCenter = -(displayMetrics.widthPixels / 2) + LorvezaTools.dpToPx(40);
        else
            this.inputCenter = (displayMetrics.widthPixels / 2) - LorvezaTools.dpToPx(40);

        this.innerMic.setTranslationX(this.inputCenter);

    }


    private void dispatchTakePictureIntent() {
        // Must match the requestCode == REQUEST_TAKE_PHOTO branch in onActivityResult, which reads the photo back
        // from photoURI.
        int takePPictureKey = REQUEST_TAKE_PHOTO;
        // On API 24 and above the photo goes to a new file in the app's pictures folder, shared
        // through a FileProvider content URI with write permission granted; without a camera app
        // or a file, nothing is launched. Older versions pass a file URI with the same name every
        // time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent takePictureIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    this.photoURI = FileProvider.getUriForFile(this,
                            getPackageName() + ".fileprovider",
                            photoFile);

                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    takePictureIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, this.photoURI);
                    startActivityForResult(takePictureIntent, takePPictureKey);
                }
            }
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File folder = new File(Environment.getExternalStorageDirectory(), "MyImages");
            folder.mkdirs();

            File file = new File(folder, "image_001.jpg");
            this.photoURI = Uri.fromFile(file);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, this.photoURI);
            startActivityForResult(intent, takePPictureKey);
        }
    }

    /**
     * Opens the image picker with request code 1, which onActivityResult handles as a gallery
     * pick.
     */
    private void galleryAddPic() {

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Intent chooseImageIntent = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            chooseImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, this.photoURI);
            startActivityForResult(chooseImageIntent, 1);
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_PICK);
            startActivityForResult(intent, 1);
        }

    }


    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Restored in onRestoreInstanceState, so the REQUEST_TAKE_PHOTO branch can still read it
        // after the activity is recreated.
        savedInstanceState.putParcelable("picUri", photoURI);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoURI = savedInstanceState.getParcelable("picUri");
    }

    /**
     * Stores the bitmap in the shared image store through MediaStore.insertImage and returns its
     * content URI, which getRealPathFromURI can then query for a file path.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    public static void saySomething(String speech, int flag) {

        // Flag 1 queues the speech after anything already speaking; any other value flushes the
        // queue first. mTTS must already have been created by the voice data check.
        if (flag == 1)
            mTTS.speak(speech, TextToSpeech.QUEUE_ADD, null);
        else
            mTTS.speak(speech, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onActivityResult
            (int requestCode, int resultCode, Intent data) {
        // Results are first forwarded to the location services and the scanner, which act on their
        // own codes. The codes handled here then run in order: face check, document scan, and
        // otherwise TTS data, images, location settings, OCR, PDF and the pending image upload.
        super.onActivityResult(requestCode, resultCode, data);

        /*
        Pass the results to the MyLocation SDK
        to identify if it belongs to it or not
         */
        if (locationServices != null)
            locationServices.passActivityResult(requestCode, resultCode, data);

        /*
        pass the activity result to the scanner sdk
         */
        if (scanner != null)
            scanner.onActivityResult(requestCode, resultCode, data);


        // face detection
        if (requestCode == Keys.Face_Detection) {
            // On success, the chosen choice text, if any, is echoed and Authentic is sent to the
            // bot. Result -2 asks to confirm identity, and anything else shows a toast and the
            // voice button again.
            if (resultCode == Activity.RESULT_OK) {


                adapter.removeTyping();
                adapter.removeChoices();

                if (adapter != null) {
                    if (adapter.choice_name != null && !adapter.choice_name.trim().isEmpty())
                        adapter.addUserText(adapter.choice_name);
                }
                adapter.addTyping();
                sendMessage("Authentic", "", ChatEnums.MessageType.text, false);


            } else if (resultCode == -2) {
                confirmIdentity();
            } else {
                Toast.makeText(getApplicationContext(), "Failed to verify identity, please try again", Toast.LENGTH_LONG).show();
                showVoiceButton();

            }
        }

        // id card
        else if (requestCode == Keys.SCAN_DOCUMENT_KEY) {
            // A front card scan only logs whether a stored front image exists. Other scan types
            // send the userInfo text as the user's reply, after echoing the chosen choice text.
            if (resultCode == Activity.RESULT_OK) {


                String result = data.getStringExtra("userInfo");
                String scanType = data.getStringExtra("scanType");


                if (scanType != null && scanType.equals("CPR_FRONT")) {

                    SharedPreferences LorvezaSharedScan = getSharedPreferences("LORVEZA_SCAN",
                            Context.MODE_PRIVATE);
                    String myimage = LorvezaSharedScan.getString("front_scan", "none");
                    if (!myimage.equals("none"))
                        LorvezaLogs.errorLog("CPR_FRONT: image found");
                    data.getStringExtra("scanID");
                }


                else {


                    if (result != null) {

                        adapter.removeTyping();
                        adapter.removeChoices();

                        if (adapter != null) {
                            if (adapter.choice_name != null && !adapter.choice_name.trim().isEmpty())
                                adapter.addUserText(adapter.choice_name);
                        }
                        adapter.addTyping();
                        sendMessage(result, "", ChatEnums.MessageType.text, false);

                    } else
                        Toast.makeText(getApplicationContext(), "Failed to scan document, please try again", Toast.LENGTH_LONG).show();

                }


            } else {
                Toast.makeText(getApplicationContext(), "Failed to verify, please try again", Toast.LENGTH_LONG).show();
                showVoiceButton();
            }
        }


        else {
            if (requestCode == ACT_CHECK_TTS_DATA) {
                if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                    //the user has the necessary data - create the TTS
                    mTTS = new TextToSpeech(this, this);
                    saySomething("Hello", 1);
                } else {
                    //no data - install it now
                    Intent installTTSIntent = new Intent();
                    installTTSIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                    startActivity(installTTSIntent);
                }
            }


            // On API 23 and above, a successful result that arrives while the last row has a
            // layout clears typing and choices, and echoes the chosen choice text before any image
            // is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (adapter.chat_list.size() > 0) {
                    if (adapter.chat_list.get(adapter.chat_list.size() - 1).getLayout() != null)
                        if (resultCode == Activity.RESULT_OK) {

                            adapter.removeTyping();
                            adapter.removeChoices();
                            if (adapter != null) {
                                if (adapter.choice_name != null && !adapter.choice_name.trim().isEmpty())
                                    adapter.addUserText(adapter.choice_name);
                            }
                        }
                }


                // Any failure here is logged and shown as a toast. tempUri then stays as it was,
                // and if it is null no upload starts below.
                try {

                    // Gallery picks are cropped to a centred square, and camera shots are read
                    // from photoURI and rotated. Either way the bitmap is stored in MediaStore,
                    // its URI is kept in tempUri for the upload below, and a USER_IMAGES row is
                    // added.
                    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {


                        Bitmap bitmap = UriToBitmap(data.getData());
                        this.tempUri = getImageUri(getApplicationContext(), bitmap);

                        this.finalFile = new File(getRealPathFromURI(tempUri));
                        this.adapter.chat_list.add(new Text_Chat_Data("USER_IMAGES", bitmap));
                        adapter.notifyItemInserted(adapter.chat_list.size() - 1);
                        recyclerView.invalidateItemDecorations();
                        recyclerView.scrollToPosition(adapter.chat_list.size() - 1);

                    } else if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
                        Bitmap bitmap_temp = MediaStore.Images.Media.getBitmap(getContentResolver(), photoURI);
                        Bitmap bitmap = Rotate_Bitmap(bitmap_temp);
                        this.tempUri = getImageUri(getApplicationContext(), bitmap);

                        this.finalFile = new File(getRealPathFromURI(tempUri));
                        this.adapter.chat_list.add(new Text_Chat_Data("USER_IMAGES", Rotate_Bitmap(bitmap_temp)));
                        adapter.notifyItemInserted(adapter.chat_list.size() - 1);
                        recyclerView.invalidateItemDecorations();
                        recyclerView.scrollToPosition(adapter.chat_list.size() - 1);

                    }
                } catch (Exception e) {
                    LorvezaLogs.errorLog("onActivityResult (image): " + e.getMessage());
                    Toast.makeText(getApplicationContext(), "Failed to load image, please try again", Toast.LENGTH_LONG).show();
                }
            } else {
                try {


                    // Below API 23 the gallery image is decoded straight from the returned URI and
                    // rotated only for display. Errors on this path are ignored, and tempUri stays
                    // as it was.
                    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                        photoURI = data.getData();
                        InputStream in = getContentResolver().openInputStream(photoURI);
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        this.tempUri = getImageUri(getApplicationContext(), bitmap);
                        this.finalFile = new File(getRealPathFromURI(tempUri));
                        this.adapter.chat_list.add(new Text_Chat_Data("USER_IMAGES", Rotate_Bitmap(bitmap)));
                        adapter.notifyItemInserted(adapter.chat_list.size() - 1);
                        recyclerView.invalidateItemDecorations();
                        recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
                    } else if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
                        Bitmap bitmap_temp = MediaStore.Images.Media.getBitmap(getContentResolver(), photoURI);
                        Bitmap bitmap = Rotate_Bitmap(bitmap_temp);
                        this.tempUri = getImageUri(getApplicationContext(), bitmap);

                        this.finalFile = new File(getRealPathFromURI(tempUri));
                        this.adapter.chat_list.add(new Text_Chat_Data("USER_IMAGES", Rotate_Bitmap(bitmap_temp)));
                        adapter.notifyItemInserted(adapter.chat_list.size() - 1);
                        recyclerView.invalidateItemDecorations();
                        recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
                    }
                } catch (Exception e) {

                }
            }


            /*
             * Handle the result of the location enable dialog for
             * fine location
             */
            if (requestCode == 205) {
                // Results of the location settings dialog: 205 opens the map fragment and 300
                // opens the custom map, whatever the result code.
                startMapsFragment();
            } else if (requestCode == 300) {
                startCustomMap();
            }


            /*
            OCR result should be handled here
            get the text from data and sent directly
            to the lorveza
             */

            if (requestCode == 342) {
                // OCR text is sent, then echoed as the user's message, and a typing row follows.
                if (resultCode == Activity.RESULT_OK) {
                    if (data.getExtras() != null) {

                        String result = data.getStringExtra("OCR_RESULT");

                        if (result != null) {

                            sendMessage(result, "", ChatEnums.MessageType.text, false);
                            adapter.addUserText(result);
                            recyclerView.invalidateItemDecorations();
                            adapter.addTyping();

                        }
                    }
                }
            }

            /*
            handle if the pdf file has been chosen
            and upload it
             */


            if (requestCode == 137 && resultCode == Activity.RESULT_OK) {
                // A chosen PDF is uploaded from its file path. On success the URL is sent as a
                // media message and an attachment row shows the file name; on failure, Failure is
                // sent as text.
                Uri returnUri = data.getData();
                String realPath = UriUtils.getPathFromUri(this, returnUri);


                RetrofitCall call = new RetrofitCall();
                call.uploadFile(ChatEnums.FileType.PDF, realPath, options.getRecipientId(),
                        new Listeners.SetOnMediaUploadedListener() {
                            @Override
                            public void onMediaUploadFinish(File file, String url, String type) {

                                sendMessage(type, url, ChatEnums.MessageType.media, false);
                                if (adapter != null) {
                                    adapter.removeTyping();
                                    adapter.addAttachment(file.getName(), type);
                                    adapter.addTyping();
                                }
                            }

                            @Override
                            public void onMediaUploadFail(String message) {
                                sendMessage("Failure", "", ChatEnums.MessageType.text,
                                        false);
                            }
                        });


            } else {
                // For every other result the typing row is removed; the image upload below adds it
                // back when tempUri is set.
                if (adapter != null) {
                    adapter.removeTyping();
                }
            }


            // A pending image is uploaded from its MediaStore path. The last row read here is
            // normally the image row just added. Both callbacks clear tempUri, so a later result
            // does not upload the same image again.
            if (tempUri != null) {
                if (adapter.chat_list.get(adapter.chat_list.size() - 1).getLayout() != null) {
                    adapter.removeTyping();
                    adapter.removeChoices();
                }

                RetrofitCall call = new RetrofitCall();
                call.uploadFile(ChatEnums.FileType.Image, getRealPathFromURI(tempUri), options.getRecipientId(),
                        new Listeners.SetOnMediaUploadedListener() {
                            @Override
                            public void onMediaUploadFinish(File file, String url, String type) {
                                tempUri = null;


                                if (!isFromChoices) {
                                    sendMessage(type, url, ChatEnums.MessageType.media, false);

                                } else {
                                    // With payload P and upload type T, the text sent is
                                    // CHOICE_ACTION;P;T. That answers the choice which asked for
                                    // the image, instead of sending a plain media message.
                                    String send = "CHOICE_ACTION" + ";" + AppSharedData.PAYLOAD + ";" + type;

                                    sendMessage(send, "", ChatEnums.MessageType.text, false);
                                    isFromChoices = false;
                                }

                            }

                            @Override
                            public void onMediaUploadFail(String message) {
                                tempUri = null;

                                sendMessage("Failure", "", ChatEnums.MessageType.text,
                                        false);
                            }
                        });


                adapter.addTyping();

            }
        }

    }

    /**
     * Reads the file path from the DATA column of the first row that the resolver returns for the
     * URI.
     */
    public String getRealPathFromURIPDF(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        return cursor.getString(idx);

    }


    /**
     * Same lookup as getRealPathFromURIPDF, closing the cursor afterwards; it is used for the
     * MediaStore URIs produced by getImageUri.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        try {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(idx);
        } finally {
            cursor.close();
        }
    }

    /**
     * File names take the form JPEG_, then the date and time as yyyyMMdd_HHmmss, then an
     * underscore. createTempFile adds a unique part and .jpg, inside the app's own pictures
     * folder.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        File storageDir = getExternalFilesDir(
                Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    /**
     * Crops to a centred square using the shorter side. A 4000 by 3000 image starts at x 500 and
     * keeps 3000 by 3000, and a 3000 by 4000 image starts at y 500. Returns null if the image
     * cannot be read.
     */
    private Bitmap UriToBitmap(Uri selectedFileUri) {
        Bitmap image = null;
        try {
            // crop the image to a centered square
            Bitmap scaledBitmap;
            Bitmap bitmapTmp = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedFileUri);
            if (bitmapTmp.getWidth() >= bitmapTmp.getHeight()) {
                scaledBitmap = Bitmap.createBitmap(
                        bitmapTmp,
                        bitmapTmp.getWidth() / 2 - bitmapTmp.getHeight() / 2,
                        0,
                        bitmapTmp.getHeight(),
                        bitmapTmp.getHeight()
                );
                Rotate_Bitmap(scaledBitmap);

            } else {
                scaledBitmap = Bitmap.createBitmap(
                        bitmapTmp,
                        0,
                        bitmapTmp.getHeight() / 2 - bitmapTmp.getWidth() / 2,
                        bitmapTmp.getWidth(),
                        bitmapTmp.getWidth()
                );
            }
            image = scaledBitmap;

        } catch (Exception e) {

        }
        return image;
    }

    /**
     * Scales to 800 by 800, stretching non-square images, then rotates 90 degrees clockwise; for
     * example, a 3000 by 3000 crop becomes a rotated 800 by 800 bitmap.
     */
    private Bitmap Rotate_Bitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap scaledBitmap;
        scaledBitmap = Bitmap.createScaledBitmap(bitmap, 800, 800, true);
        return Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
    }


    /**
     * Stops speech and listening, then adds the video fragment under the tag VideoCallFragment,
     * which closeFragments removes on back.
     */
    private void startTwilioVideo() {
        stopEverything();
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                .add(R.id.cards_fragment_layout, new TwilioVideoFragment(), "VideoCallFragment")
                .commit();
    }

    /**
     * On API 23 and above, a missing write permission is requested with code 3, whose result
     * resumes here by mediaFrom. With the permission granted, gallery opens the picker and camera
     * moves on to the camera permission.
     */
    public void CheckForMediaPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        3);
            } else {
                if (mediaFrom.equals("gallery")) {
                    mediaFrom = "";
                    galleryAddPic();
                } else if (mediaFrom.equals("camera")) {
                    mediaFrom = "";
                    CheckCameraPermissions();
                }
            }
        }
    }

    /**
     * Launches the camera at once when allowed or below API 23. Otherwise it requests camera
     * access with code 84, whose grant launches the camera.
     */
    public void CheckCameraPermissions() {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                        84);
            } else {
                dispatchTakePictureIntent();
            }

        } else {
            dispatchTakePictureIntent();
        }

    }

    /**
     * Same pattern for video, using code 232; its result needs every requested permission granted.
     */
    private void CheckTwilioPermissions() {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                        232);
            } else {
                startTwilioVideo();
            }

        } else {
            startTwilioVideo();
        }

    }

    /**
     * Requests read storage with code 2 when it is missing; a grant runs CheckForMediaPermissions
     * again.
     */
    public void CheckReadMediaPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        2);
            }
        }
    }

    /**
     * Starts listening when audio recording is allowed or below API 23. After a refusal that
     * warrants a rationale, a tap shows the dialog each time, while automatic listening shows it
     * once per activity; otherwise the permission is requested with code 6600.
     */
    public void CheckForVoicePermissions(boolean showBarMsg) {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // we have permission to record
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED) {
                // start recognition

                StartListening();
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                // permission denied
                if (showBarMsg)
                    new PermissionUIDialog(this).showMessage(PermissionUIDialog.PermissionType.RECORDING_AUDIO);
                else {
                    if (shouldShowMessageMic) {
                        shouldShowMessageMic = false;
                        new PermissionUIDialog(this).showMessage(PermissionUIDialog.PermissionType.RECORDING_AUDIO);
                    }
                }
            } else {
                // request the permission
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                        6600);
            }
        } else {
            // start recognition
            StartListening();
        }
    }

    /*
        Check for fine location dynamic permission
         */
    public void openMapsFragment() {
        // Requests fine location with code 88 when it is missing. With it granted, the location
        // settings check runs with code 205, which leads to startMapsFragment.
        if (android.os.Build.VERSION.SDK_INT >= android
                .os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // request the permission
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                                .ACCESS_FINE_LOCATION},
                        88);

            } else if (shouldShowRequestPermissionRationale(Manifest.permission
                    .ACCESS_FINE_LOCATION)) {

                new PermissionUIDialog(this).showMessage(PermissionUIDialog.PermissionType.FINE_LOCATION);
            } else {
                //look for the enable location behaviour
                displayLocationSettingsRequest(205);
            }
        } else {
            displayLocationSettingsRequest(205);
        }
    }


    /*
    Check for fine location dynamic permission
     */
    public void CheckForLocationPermissions() {
        // Like openMapsFragment, but for the custom map. With the permission granted, the settings
        // check runs with code 300; otherwise the request uses code 3125, whose grant opens the
        // custom map directly.
        if (android.os.Build.VERSION.SDK_INT >= android
                .os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                //look for the enable location behaviour
                displayLocationSettingsRequest(300);
            } else {
                // request the permission
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                                .ACCESS_FINE_LOCATION},
                        3125);
            }
        } else {
            displayLocationSettingsRequest(300);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are forwarded first, so the location services and the scanner can act on their
        // own codes.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (locationServices != null)
            locationServices.passPermissionRequestResults(requestCode, permissions, grantResults);

        if (scanner != null) {
            scanner.onPermissionResult(requestCode, grantResults);
        }

        if (requestCode == 6600) {
            // A refused microphone shows the theme's audio permission message, in Arabic or
            // English by conversation language.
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

            // The scan resumes only when camera and write storage are both granted, using the
            // stored scanType.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(ChatBotMainActivity.this, Manifest.permission.CAMERA)
                    && PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(ChatBotMainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ScanDocument(scanType);
            }
        } else if (requestCode == 232) {
            // An empty grantResults array (an interrupted request) counts as a refusal.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                allGranted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (allGranted) {
                startTwilioVideo();
            }
        } else if (requestCode == 2) {
            // A read grant runs the write check again, which opens the source stored in mediaFrom.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                CheckForMediaPermissions();
            }
        } else if (requestCode == 84) {
            // This runs only when the camera permission was granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dispatchTakePictureIntent();
            }
        } else if (requestCode == 3) {
            // With write storage granted, the source in mediaFrom opens and mediaFrom is cleared;
            // the camera still goes through its own permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(ChatBotMainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (mediaFrom.equals("gallery")) {
                    mediaFrom = "";
                    galleryAddPic();
                } else if (mediaFrom.equals("camera")) {
                    mediaFrom = "";
                    CheckCameraPermissions();
                }
            }
        } else if (requestCode == 4) {
            // Goes on to the read storage check once this grant and audio recording are both in
            // place.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(ChatBotMainActivity.this, Manifest.permission.RECORD_AUDIO)) {
                CheckReadMediaPermissions();
            }
        } else if (requestCode == 88) {
            // With location granted, the attachment menu is closed if it is open, then the
            // settings check with code 205 leads to the map fragment. A refusal shows a toast in
            // Arabic or English.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!closeDots) {
                    if (more != null && isMoreOpen)
                        more.performClick();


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
            // With the camera granted for the QR choice, the scanner fragment is added under the
            // tag QrScanner.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(ChatBotMainActivity.this, Manifest.permission.CAMERA)) {
                QRFragment qrFragment = new QRFragment();
                FragmentManager manager = getSupportFragmentManager();
                manager.beginTransaction().add(R.id.cards_fragment_layout, qrFragment, "QrScanner").commitAllowingStateLoss();
            }
        } else if (requestCode == 3125) {
            // With location granted after the custom map request, the custom map opens directly,
            // without the settings check.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(ChatBotMainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                startCustomMap();
            }
        } else if (requestCode == 54) {
            // With storage granted, the file browser opens with code 137, whose result uploads the
            // chosen PDF; in every other outcome the typing row is removed.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(ChatBotMainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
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


    /**
     * Asks Play services whether the device settings meet a high accuracy request every 10 s, at
     * fastest 5 s, and setAlwaysShow asks for the dialog to be shown. If the settings already fit,
     * the map for requestCode opens. If a resolution is needed, the system dialog starts with the
     * same requestCode so that onActivityResult continues the flow. Other statuses do nothing.
     */
    private void displayLocationSettingsRequest(final int requestCode) {
        final GoogleApiClient googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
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
                // The client is disconnected once the single answer arrives, and the wave is
                // hidden before any map opens.
                googleApiClient.disconnect();
                hideWave();

                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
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




    /**
     * Fades each entry to aimToAlpha; entry i runs for i times 80 ms after a delay of i times 20
     * ms. With two entries, the second runs 80 ms after 20 ms, and on closing the container goes
     * GONE after the last entry's 80 plus 20, that is 100 ms. The container is made visible first
     * in both directions.
     */
    public void animateViews(List<LinearLayout> viewsList, final float aimToAlpha) {
        final int viewsCount = viewsList.size();
        moreMainLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < viewsCount; i++) {
            final int animationDuration = i * 80;
            LinearLayout views = viewsList.get(i);
            views.animate().setDuration(animationDuration).alpha(aimToAlpha).setStartDelay(i * 20).setInterpolator(new AccelerateInterpolator()).start();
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
    public void ScanDocument(String scanType) {
        // Keeps scanType for the permission result, then shows the loading view with Initializing
        // Scanner; onResume hides it again.
        this.scanType = scanType;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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

    /**
     * Stops listening, then offers a 12-hour time picker that starts at the current time. The
     * result replaces the choices. In date-time mode the date strings from DatePickerDialog are
     * joined to the time; otherwise the time alone is sent and echoed.
     */
    public void timePickerDialog(final String date, final String displayDate, final boolean isDateTime) {

        stopListening();
        showVoiceButton();

        Calendar calendar = Calendar.getInstance();


        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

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
     * Formats with hh:mm a, so hour 15 and minute 5 give 03:05 PM. A lower-case am or pm from the
     * locale is raised to upper case.
     */
    private String getTime(int hourOfDay, int minute) {
        Time time = new Time(hourOfDay, minute, 0);
        Format formatter = new SimpleDateFormat("hh:mm a");

        String timeToSend = formatter.format(time);

        timeToSend = timeToSend.replace("am", "AM");
        timeToSend = timeToSend.replace("pm", "PM");
        return timeToSend;
    }

    /**
     * Offers a date picker that starts at today. A pick is sent as dd/MM/yyyy and shown as dd MMM
     * yyyy, both in UK locale; in date-time mode both strings go on to timePickerDialog instead.
     */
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

                Calendar cal = new GregorianCalendar(year, month, dayOfMonth);
                SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.UK);
                SimpleDateFormat toDisplay = new SimpleDateFormat("dd MMM yyyy", Locale.UK);

                Calendar calx = Calendar.getInstance();
                calx.setTimeInMillis(cal.getTimeInMillis());
                String format = myFormat.format(calx.getTime());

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


        // Below API 21 the dialog window gets a transparent background; from API 21 the title is
        // cleared instead.
        if (Build.VERSION.SDK_INT < 21) {
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            datePickerDialog.getWindow().setBackgroundDrawable(colorDrawable);
        } else
            datePickerDialog.setTitle("");

        datePickerDialog.show();
    }

    /**
     * Shows the date and time picker fragment in the cards container under the tag
     * DateTimeFragment, replacing whatever was there.
     */
    public void DateTime_Fragment() {

        PickDateTime_Fragment pickDateTime_fragment = new PickDateTime_Fragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                .replace(R.id.cards_fragment_layout, pickDateTime_fragment, "DateTimeFragment").commit();
    }

    /**
     * Requests a video call link using the theme's action id and parameters. A 200 reply is parsed
     * with Gson, and when its state is success the slot filling state is opened as a web URL;
     * other outcomes show a short error toast.
     */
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
        // Stops location updates and clears each ProfileData callback, because that shared
        // instance would otherwise keep referring to this activity after it is gone.
        if (locationServices != null)
            locationServices.stopLocationUpdate();

        ProfileData.getInstance().locationCallback = null;
        ProfileData.getInstance().helpListClickCallback = null;
        ProfileData.getInstance().passingDataListener = null;
        ProfileData.getInstance().liveChatTransferListener = null;

        // Cancels any request in flight, releases the wave view and destroys the recognizer, which
        // also unmutes the streams.
        new RetrofitCall().cancelCall();

        if (extraButton != null)
            extraButton.setVisibility(View.GONE);

        try {
            if (waveLineView != null)
                waveLineView.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        stopListening();
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Sets US English. A missing or unsupported language shows a toast; otherwise the engine
        // says ready, flushing anything queued.
        if (status == TextToSpeech.SUCCESS) {
            // set US English as language for tts
            if (mTTS != null) {
                int result = mTTS.setLanguage(Locale.US);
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
        // Shows the wave only in voice mode or for a mic-only theme.
        showWave();
    }

    @Override
    public void onRmsChanged(float rmsdB) {


        // Passes each RMS reading to BottomView and, after skipNumbers readings, to the wave
        // scaled by ten: 6.7 dB becomes 6 and then a volume of 60.
        if (bottomView != null)
            bottomView.setRms((int) rmsdB);

        if (waveLineView != null) {
            if (!waveLineView.isRunning()) {
                waveLineView.startAnim();
            }

            // the first rounds are skipped before the wave follows the volume
            if (skippedRounds >= skipNumbers) {
                int values = ((int) rmsdB) * 10;
                waveLineView.setVolume(values);
            } else {
                skippedRounds++;
            }
        }

    }

    @Override
    public void onError(int error) {
        // The message is used only for the log. Trace: the first error, with voiceErrors at 0,
        // restarts and sets it to 1; the second restarts and sets 2; the third stops listening and
        // shows the mic, and stopListening resets the count because a recognizer exists.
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

        if (voiceErrors <= 1) {// 1 means 2 times because it starts from zero
            // A restart passes showBarMsg true, so the rationale dialog can show again.
            CheckForVoicePermissions(true);
            voiceErrors++;
        } else {
            stopListening();
            showVoiceButton();
        }
    }

    @Override
    public void onResults(Bundle results) {

        ArrayList<String> matches = results
                .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);


        // Only the first match is sent as the user's message.
        if (matches != null && matches.size() > 0) {
            sendVoiceMessage(matches.get(0).toString());
            LorvezaLogs.debugLog("SpeechRecognition Result: " + matches.get(0).toString());
        }


    }

    //endregion

    @Override
    protected void onPause() {
        // Marks the screen as paused so addToPlayer drops new clips. It then stops and releases
        // every queued player and replaces both speech queues, so pending link fetches are dropped
        // too.
        paused = true;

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

        // Errors from the wave and the talking indicator during pause are ignored.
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
     * The order matters for the chat rows: typing removed, request sent, text echoed, list
     * scrolled, then a new typing row at the end.
     */
    private void sendVoiceMessage(String message) {
        adapter.removeTyping();
        sendMessage(message, "", ChatEnums.MessageType.text, false);
        adapter.addUserText(message);

        recyclerView.invalidateItemDecorations();
        recyclerView.scrollToPosition(adapter.chat_list.size() - 1);

        adapter.addTyping();
    }

    /**
     * Speaks a reply. The text first goes through Settings.detectLanguage, with the last flag true
     * for plain text and false for SSML. The result then goes to the player queue directly as
     * translator URLs, or through messagesHolder and getAndPlay. Empty text is ignored and any
     * error is logged.
     */
    public void speakArabic(String text, boolean isSSML) {

        if (text != null && !text.trim().isEmpty()) {
            try {
                String selectedLanguage;
                if (isSSML)
                    selectedLanguage = Settings.detectLanguage(text, true, false);
                else
                    selectedLanguage = Settings.detectLanguage(text, true, true);

                stopListening();

                if (voiceType == ChatEnums.VoiceType.GoogleTranslator) {

                    // Texts over 190 characters are split into word-aligned chunks, each turned
                    // into its own URL and queued in order.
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

                    speechSpeed = themeModel.getVoiceSettings().getSpeechSpeed();

                    // Only an empty queue starts a fetch. Otherwise the text waits, and getAndPlay
                    // fetches it after the ones ahead of it.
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

    /**
     * Fetches one speech link for the head of messagesHolder. If the holder was replaced in the
     * meantime, the link is dropped. Otherwise the link is queued unless the help page is open,
     * the head is removed and the next fetch starts, so links arrive in order. A failed fetch is
     * only logged, and the head stays until stopPlayer or sendMessage replaces the list.
     */
    private void getAndPlay(String Text, boolean ssml) {

        final ArrayList<VoiceMessageModel> holder = messagesHolder;
        RetrofitCall retrofitCall = new RetrofitCall();
        retrofitCall.getTTSLink(Text, "0", Keys.VOICE_LANGUAGE, ssml, new Listeners.TTSRequestListener() {
            @Override
            public void onTTSSuccess(String URL) {
                if (holder != messagesHolder)
                    return;
                try {
                    Fragment HelpFragment = getSupportFragmentManager().findFragmentByTag("HelpFragment");
                    if (HelpFragment != null && HelpFragment.isResumed()) {
                        LorvezaLogs.debugLog("TextToSpeech Result: Not added, Help page is open");
                    } else {
                        addToPlayer(URL);
                        LorvezaLogs.debugLog("TextToSpeech Result: " + URL);
                    }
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
     * URL-encodes the text as UTF-8 and appends it, with the language, to the translator speech
     * endpoint. If encoding yields nothing, the raw text is used.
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
     * Packs words greedily into chunks of at most size characters, each word followed by one
     * space. With size 10, aaaa bbbb cccc gives aaaa bbbb plus a space, which is 10 characters,
     * then cccc plus a space, since adding it would make 15. Each chunk becomes a URL. The input
     * needs at least one word, or list.get(0) throws.
     */
    private ArrayList<String> addLinebreaks(String input, int size) {
        ArrayList<String> list = new ArrayList<>();
        StringTokenizer tok = new StringTokenizer(input, " ");
        StringBuilder output = new StringBuilder(input.length());
        int length = 0;
        while (tok.hasMoreTokens()) {
            String word = tok.nextToken() + " ";
            if (word.length() + length > size) {
                list.add(convertToLink(output.toString(), Keys.LANGUAGE));
                output = new StringBuilder();
                length = 0;
            }
            output.append(word);
            length += word.length();
        }

        // The trailing chunk is added whenever it is not empty.
        if (length != 0)
            list.add(convertToLink(output.toString(), Keys.LANGUAGE));


        // Speed is chosen from the first URL, which carries the language key: 1.3 for Arabic and
        // 1.05 otherwise.
        if (list.get(0).contains(ChatEnums.SRLanguages.Arabic.getLanguage()))
            speechSpeed = 1.3f;
        else
            speechSpeed = 1.05f;


        return list;

    }

    /**
     * Creates one player per clip and prepares it asynchronously; it is added to the end of
     * playerList at the end of this method. A failure while setting the source releases the
     * player.
     */
    private void addToPlayer(String url) {
        stopListening();
        MediaPlayer mp = new MediaPlayer(); //create new media player object

        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);//set the type of the player

        try {
            mp.setVolume(volume, volume);//set the volume( sound ) for the player
            // While paused, the player is released and not queued, as onPause drops queued speech.
            if (!paused) {
                mp.setDataSource(url); // setting the data source as the audio player link
                mp.prepareAsync(); // preparing to play the sound
            } else {
                mp.release();
                return;
            }
        } catch (Exception e) {
            LorvezaLogs.errorLog("MediaPlayer (addToPlayer):" + e.getMessage());
            mp.release();
            return;
        }

        // Marks the prepared player ready by matching audio session ids, then counts the ready
        // players. The head starts only when every queued player is ready, so with three clips
        // nothing plays until the last one has finished preparing.
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer arg0) {
                int number = 0;
                for (PlayerModel m : playerList) {

                    if (m.getPlayer().getAudioSessionId() == arg0.getAudioSessionId()) {
                        m.setReady(true);
                    }

                    if (m.isReady()) {
                        number++;
                    }
                }


                if (playerList.size() > 0) {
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


        // Releases the finished head and starts the next clip if it is ready. When the queue
        // empties, the talking indicator stops and, with auto listening on and a theme that is not
        // keyboard-only, listening restarts with showBarMsg false.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                LorvezaLogs.debugLog("Voice Clip Completed");
                playerList.get(0).getPlayer().reset();
                playerList.get(0).getPlayer().release();
                playerList.remove(0);

                if (playerList.size() > 0) {
                    if (playerList.get(0).isReady()) {
                        playerList.get(0).getPlayer().setVolume(volume, volume);
                        playerList.get(0).getPlayer().start();
                    }
                } else {

                    if (bottomView != null) {
                        bottomView.stopTalking();
                    }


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


        // Speed is applied only on API 23 and above, where PlaybackParams exists.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            PlaybackParams myPlayBackParams = mp.getPlaybackParams();

            myPlayBackParams.setSpeed(speechSpeed);
            mp.setPlaybackParams(myPlayBackParams);
        }

        playerList.add(new PlayerModel(mp));

    }

    /**
     * Stops the head clip if it is playing, resets and releases every player, and replaces both
     * speech queues with new lists, which also makes pending getAndPlay callbacks drop their
     * links. Errors are logged.
     */
    private void stopPlayer() {
        if (bottomView != null) {
            bottomView.stopTalking();
        }

        try {
            if (playerList.size() > 0) {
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
     * Can be called with or without a session. It resets the RMS skip count, hides the wave and
     * the visualizer, destroys the recognizer when one exists while resetting voiceErrors, and
     * unmutes the streams that StartListening muted.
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
     * Switchable inputs in voice mode show the mic, the keyboard button, the attachment button
     * and, when on, the extra button. Fixed inputs show the mic and the attachment button for any
     * type except keyboard-only. The soft keyboard is hidden whenever the mic is shown.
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

    /**
     * Hides the extra button at once, then posts the rest: the keyboard button fades, and the mic
     * shrinks before going GONE together with the attachment button.
     */
    private void hideVoiceButton() {
        if (extraButton != null && extraButton.getVisibility() == View.VISIBLE) {
            hideExtraButton(true);
        }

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

    /**
     * Hides the keyboard-switch button, not the soft keyboard; the extra button goes with it.
     */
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


    /**
     * Switchable inputs show the wave only in voice mode. Fixed inputs show it only for mic-only
     * themes and otherwise just hide the soft keyboard.
     */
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

    /**
     * Acts only on a visible wave: it silences and stops a running animation, then makes the view
     * INVISIBLE so it keeps its space in the layout.
     */
    public void hideWave() {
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
     * Stops speech, then listening, then shows the voice button; overlays and dialogs call this
     * before they open.
     */
    public void stopEverything() {
        stopPlayer();
        stopListening();
        showVoiceButton();
    }

    /**
     * Mutes the music, notification, alarm and system streams on API 23 and above without showing
     * volume UI, and also the ring stream on older versions. unMuteSound reverses the same
     * streams.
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
     * Replaces the cards container with the menu cards fragment. A null list, as from the NULL
     * choice action, opens it without setting cards.
     */
    private void OpenMenuCards(ArrayList<Cards_Data> list) {
        MenuCards_Fragment menuCards = new MenuCards_Fragment();
        if (list != null) {
            menuCards.setCardsList(list);
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.slide_up, R.anim.slide_down);
        ft.replace(R.id.cards_fragment_layout, menuCards, "MenuCardsFragment").commit();
    }

    private void startMapsFragment() {
        // Stops speech and listening, then shows the map fragment under the tag MapFragment, which
        // closeFragments removes on back.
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
	 * Sends one message to the bot. It is synchronized and first stops speech and listening,
	 * replaces both speech queues so no earlier reply keeps talking, sets the TTS mute flag from
	 * readingType and clears choices. ConvertMessage then builds the JSON for the type; message is
	 * used only for media, where it carries the URL. With a connection, a RetrofitCall reports to
	 * onSuccess or onFail; without one, a Retry choice is shown.
	 */
	private synchronized void sendMessage(String flow, String message, ChatEnums.MessageType type, boolean customUI) {

        String json = "";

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

        if (readingType == ChatEnums.ReadingType.Text) {
            Keys.MUTE_TTS = true;
        } else {
            Keys.MUTE_TTS = false;
        }


        // From the second call on, a send counts as user interaction.
        if (outputCount > 1) {
            Keys.DID_USER_INTERACT = true;
        }

        if (adapter != null) {
            adapter.removeChoices();
        }

        switch (type) {
            // Card messages also add a typing row here, which the card handlers in this class do
            // not add themselves.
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
        // The JSON is parsed into a Message object, which RetrofitCall sends as the request.
        Message JSONPut = gson.fromJson(json, Message.class);

        // With fixed inputs, mic-only themes shrink the text bar away and show the mic, while
        // keyboard-only themes hide the mic and the wave.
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

            adapter.removeTyping();
            adapter.removeChoices();
            ArrayList<Choices_Data> Dchoices = new ArrayList<>();

            // The Retry choice carries the payload CHOICE_ACTION:Retry, which OnChoiceClick turns
            // into a get started request; its label follows Keys.LANGUAGE.
            if (Keys.LANGUAGE.equals(ChatEnums.SRLanguages.Arabic.getLanguage()))
                Dchoices.add(new Choices_Data("اعادة المحاولة", "CHOICE_ACTION:Retry"));
            else
                Dchoices.add(new Choices_Data("Retry", "CHOICE_ACTION:Retry"));

            adapter.chat_list.add(new Text_Chat_Data("CHOICES", Dchoices));
            adapter.notifyItemInserted(adapter.chat_list.size() - 1);
            recyclerView.invalidateItemDecorations();
            recyclerView.scrollToPosition(adapter.chat_list.size() - 1);


        }
    }

    @Override
    public void onSuccess(String result, List<Message.Messaging> messagingList, List<HandlingResponse> responses) {
        // Path for a successful request: the raw result string is processed by ResultHandler.
        ResultHandler(result);
    }

    @Override
    public void onFail(String result) {
        // Posted to the UI thread before touching views; it removes the typing row and enables the
        // home button again.
        runOnUiThread(() -> {
            LorvezaLogs.errorLog("Main Request Failed");
            if (adapter != null) {
                adapter.removeTyping();
            }
            if (homeBtn != null) {
                homeBtn.setEnabled(true);
            }
        });
    }

    /**
     * Handles a reply string. It enables home again and posts an input mode update; then, unless
     * the reply is [] or error, it parses the reply as a JSON array and builds one GetHttp_Data
     * per element, which renders that element through the adapter and the callbacks. Parsing
     * errors are logged.
     */
    private void ResultHandler(String result) {
        if (homeBtn != null) {
            homeBtn.setEnabled(true);
        }

        try {
            LorvezaLogs.debugLog("MainRequest Result: " + result);


            // Posted to the handler, so when called on the main thread it runs after ResultHandler
            // returns. Inputtype 0 with no password prompt keeps the voice-oriented layout.
            // Otherwise the box takes Inputtype, becomes a password field when the reply asks for
            // one, and shows the text bar in text mode.
            new Handler().post(() -> {
                stopPlayer();
                if (Get_Choices.Inputtype == 0 && !CheckIfMessageContaintsPassword(result)) {
                    if (!Theme.getInstance().getThemeModel().isSwitchableInputs()) {
                        if (Theme.getInstance().getThemeModel().getSwitchableType() == ThemeModel.SwitchableType.MIC) {
                            showVoiceButton();
                            if (bottomBar != null) {
                                bottomBar.animate().scaleY(0f).scaleX(0f).withEndAction(() -> bottomBar.setVisibility(View.GONE)).setDuration(100).start();
                            }
                        } else if (Theme.getInstance().getThemeModel().getSwitchableType() == ThemeModel.SwitchableType.KEYBOARD) {
                            hideVoiceButton();
                            hideWave();
                        }
                    } else {
                        if (Theme.getInstance().getThemeModel().getStatus() == ThemeModel.inputStatus.voice) {
                            showVoiceButton();
                        }
                    }

                } else {
                    chatBox.setInputType(Get_Choices.Inputtype);
                    isPassword = false;
                    if (CheckIfMessageContaintsPassword(result)) {
                        chatBox.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        isPassword = true;
                    }

                    if (!Theme.getInstance().getThemeModel().isSwitchableInputs()) {
                        if (Theme.getInstance().getThemeModel().getStatus() == ThemeModel.inputStatus.text) {
                            hideVoiceButton();

                            if (bottomBar != null) {
                                bottomBar.setVisibility(View.VISIBLE);
                                bottomBar.animate().scaleX(1f).scaleY(1f).setDuration(100).start();

                            }
                        } else {
                            showVoiceButton();
                        }
                    } else {
                        if (Theme.getInstance().getThemeModel().getStatus() == ThemeModel.inputStatus.voice) {
                            showVoiceButton();
                        }
                    }
                }
            });

            // An empty array or the error marker only clears the typing row and stops listening.
            if (!result.equals("[]") && !result.equals("error")) {


                JSONArray jsonArray = new JSONArray(result);

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject message = jsonArray.getJSONObject(i);
                    String JSON = message.toString();
                    new GetHttp_Data(this, adapter, JSON, this, listener, this, this);
                }
            } else {
                LorvezaLogs.errorLog("Mapping error or empty response", LorvezaLogs.LoggingTags.MESSAGING, "", result);
                if (adapter != null) {
                    adapter.removeTyping();
                }
                stopListening();
            }
        } catch (Exception e) {
            LorvezaLogs.errorLog("Main Request (ResultHandler): " + e.getMessage());
        }
    }

    /**
     * Checks the whole reply string for a password prompt after removing each of the listed single
     * characters. Matching is a lower-case contains, so a reply containing Please enter your
     * password. matches.
     */
    private boolean CheckIfMessageContaintsPassword(String text) {
        text = text.replace("َ", "")
                .replace("ً", "")
                .replace("ُ", "")
                .replace("ٌ", "")
                .replace("ِ", "")
                .replace("ٍ", "")
                .replace("ْ", "")
                .replace("ّ", "");

        return text != null && !text.isEmpty() && (text.toLowerCase().contains("your password.")
                || text.toLowerCase().contains("your password again")
                || text.toLowerCase().contains("your new password")
                || text.toLowerCase().contains("ما هي كلمة السر")
                || text.toLowerCase().contains("يرجى ادخال كلمة السر"));
    }

    @Override
    public void metaData(String data) {
        // Meta commands from replies: get started sends that request, mute sets a flag to skip
        // speaking once, and anything else is ignored.
        switch (data) {
            case "get started":
                sendMessage("get started", "", MessageType.text, true);
                break;
            case "mute":
                Keys.MUTE_TTS_ONCE = true;
                break;
        }
    }


    @Override
    public void OnMenuCardClick(View view, int possition, String buttonTitle, ArrayList<Cards_Data> cards) {
        // Handles a menu card tap. It closes the menu fragment and clears choices, then either
        // removes the in-list card row holding this card and echoes its title, or adds an OTHERS
        // row with the title and URL; in both cases buttonTitle is sent as a card message.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("MenuCardsFragment");
        if (fragment != null && fragment.isResumed()) {
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_up, R.anim.slide_down).remove(fragment).commit();
        }

        adapter.removeChoices();
        if (Theme.getInstance().getThemeModel().getColors().getCardColors().isInListMenuCards()) {
            if (Theme.getInstance().getThemeModel().getColors().getCardColors().isRemoveMenuCardsOnSelect()) {

                if (adapter.chat_list.size() > 0) {
                    // Searches backwards from the last row down to row 1. On a match the row is
                    // removed and i is set to 1, so the next decrement ends the loop after a
                    // single removal. Row 0 is never checked.
                    for (int i = adapter.chat_list.size() - 1; i > 0; i--) {
                        if (adapter.chat_list.get(i).getLayout().equals("GENERAL_RECYCLER")
                                && (adapter.chat_list.get(i).getCards() != null && adapter.chat_list.get(i).getCards().size() > 0)
                                && adapter.chat_list.get(i).getCards().contains(cards.get(possition))) {
                            adapter.chat_list.remove(i);
                            adapter.notifyItemRemoved(i);
                            i = 1;
                        }
                    }
                }
                adapter.addUserText(cards.get(possition).getTitle());
            } else {
                adapter.chat_list.add(new Text_Chat_Data(
                        "OTHERS",
                        cards.get(possition).getTitle(),
                        cards.get(possition).getUrl())
                );
                adapter.notifyItemInserted(adapter.chat_list.size() - 1);
                recyclerView.invalidateItemDecorations();
                recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
            }
            sendMessage(buttonTitle, "", MessageType.card, false);
        } else {
            adapter.chat_list.add(new Text_Chat_Data(
                    "OTHERS",
                    cards.get(possition).getTitle(),
                    cards.get(possition).getUrl())
            );
            adapter.notifyItemInserted(adapter.chat_list.size() - 1);
            recyclerView.invalidateItemDecorations();
            recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
            sendMessage(buttonTitle, "", MessageType.card, false);
        }
    }

    @Override
    public void onClick(Cards_buttons_Data cards_buttonsData, String direct_message) {
        // Routes a card button by type. Web, phone and email open the matching intent. Create post
        // passes the extra under ProfileData.CustomKey to the host listener, with this activity as
        // its completion listener. Every other type echoes the title with direct_message attached
        // and sends the extra as a card message.
        if (cards_buttonsData.getType().equals(CardsKeys.BUTTON_TYPE_WEB)) {
            LorvezaTools.openWebUrl(this, Uri.parse(cards_buttonsData.getUrl()));
        } else if (cards_buttonsData.getType().equals(CardsKeys.BUTTON_TYPE_PHONE)) {
            LorvezaTools.callRequest(this, cards_buttonsData.getExtra());
        } else if (cards_buttonsData.getType().equals(CardsKeys.BUTTON_TYPE_EMAIL)) {
            LorvezaTools.sendEmail(this, cards_buttonsData.getExtra(), "");
        } else if (cards_buttonsData.getType().trim().equals(CardsKeys.BUTTON_TYPE_CREATE_POST)) {
            Map<String, Object> map = new HashMap<>();
            map.put(ProfileData.CustomKey, cards_buttonsData.getExtra());
            if (ProfileData.getInstance().passingDataListener != null) {
                ProfileData.getInstance().passingDataListener.createPost(ChatBotMainActivity.this, map, ChatBotMainActivity.this);
            } else {
                LorvezaLogs.errorLog("OnCarouselCardClick: PassingDataListener not implemented");
            }

        } else {
            adapter.stopVideoIfExists();
            adapter.removeTyping();
            adapter.removeChoices();

            Text_Chat_Data textChatData = new Text_Chat_Data(
                    "USER_TEXT",
                    cards_buttonsData.getTitle()
            );
            textChatData.setExtra(direct_message);
            adapter.addUserText(textChatData);

            sendMessage(cards_buttonsData.getExtra(), "", MessageType.card, false);
        }
    }

    @Override
    public void onNewLocation(Location location) {
        // Sends the position as the latitude, a comma and the longitude in Double text form, then
        // turns the extra button off and hides it at once.
        adapter.removeTyping();
        adapter.removeChoices();
        sendMessage(location.getLatitude() + "," + location.getLongitude(), "", MessageType.location, false);

        extraButtonStatus = ExtraButtonStatus.off;
        hideExtraButton(true);
    }

    @Override
    public void onSetupNotReady(String text) {
        // Location setup could not finish. This shows the given text, then a Send Location choice
        // whose NATIVE_LOCATION action opens the map without an address; the label is English only
        // when Keys.LANGUAGE is English.
        adapter.removeChoices();
        adapter.removeTyping();
        new Get_Text(this, text, recyclerView, adapter);

        ArrayList<Choices_Data> locationChoice = new ArrayList<>();

        adapter.removeTyping();
        locationChoice.add(new Choices_Data(
                Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage()) ? "Send Location" : "أرسل موقعك",
                "CHOICE_ACTION:NATIVE_LOCATION"
        ));

        adapter.removeTyping();
        adapter.chat_list.add(new Text_Chat_Data(
                "CHOICES",
                locationChoice
        ));

        int newItem = adapter.chat_list.size() - 1;
        adapter.notifyItemInserted(newItem);
        recyclerView.invalidateItemDecorations();
        recyclerView.scrollToPosition(newItem);

    }

    @Override
    public void asTextFinished(String text) {
        // Result from a picker: the text is sent as a plain message, the extra button is turned
        // off and hidden at once, and a typing row follows.
        adapter.removeTyping();
        adapter.removeChoices();
        sendMessage(text, "", MessageType.text, false);

        extraButtonStatus = ExtraButtonStatus.off;

        hideExtraButton(true);

        adapter.addTyping();
    }

    @Override
    public void asLocationFinished(String text) {
        // Same as asTextFinished, but the text is sent as a location message.
        adapter.removeTyping();
        adapter.removeChoices();

        sendMessage(text, "", MessageType.location, false);

        extraButtonStatus = ExtraButtonStatus.off;

        hideExtraButton(true);

        adapter.addTyping();
    }

    @Override
    public void screenshot(String latLng, String address, String url, Bitmap mapImage) {
        // Adds the user's map row with coordinates, address, link and image; no request is sent
        // here.
        adapter.removeTyping();
        adapter.removeChoices();
        adapter.chat_list.add(new Text_Chat_Data("USER_MAP", latLng, address, url, mapImage));
        adapter.notifyItemInserted(adapter.chat_list.size() - 1);
        recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
    }

    @Override
    public void onRecordingFinish(String text) {
        // A finished recording is echoed and sent as text, and isFromChoices is cleared so that a
        // later image upload sends a media message.
        adapter.removeTyping();
        adapter.removeChoices();

        adapter.addUserText(text);
        adapter.addTyping();


        sendMessage(text, "", MessageType.text, false);

        isFromChoices = false;
    }

    @Override
    public void Cards(ArrayList<Cards_Data> cards, String responseTitle, Media_Get.CardsType type) {
        // When the theme wants menu cards in the list, they go in as a GENERAL_RECYCLER row
        // scrolled so its top is at the top. Otherwise they open as a fragment, and a choice
        // titled responseTitle with payload CHOICE_ACTION:NULL is added so the user can reopen it.
        // Carousel cards add a BOT_CARDS row.
        switch (type) {
            case Menu:
                if (Theme.getInstance().getThemeModel().getColors().getCardColors().isInListMenuCards()) {

                    adapter.chat_list.add(new Text_Chat_Data(
                            "GENERAL_RECYCLER",
                            cards,
                            ""));
                    adapter.notifyItemInserted(adapter.chat_list.size() - 1);
                    recyclerView.invalidateItemDecorations();

                    LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    if (layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(adapter.chat_list.size() - 1, 0);
                    } else {
                        recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
                    }
                } else {
                    OpenMenuCards(cards);
                    ArrayList<Choices_Data> choicesHolder = new ArrayList<>();
                    choicesHolder.add(new Choices_Data(
                            responseTitle,
                            "CHOICE_ACTION:NULL"
                    ));

                    adapter.chat_list.add(new Text_Chat_Data(
                            "CHOICES",
                            choicesHolder
                    ));
                    adapter.notifyItemInserted(adapter.chat_list.size() - 1);
                    recyclerView.invalidateItemDecorations();

                    LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    if (layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(adapter.chat_list.size() - 1, 0);
                    } else {
                        recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
                    }
                }

                break;
            case Carousel:
                adapter.chat_list.add(new Text_Chat_Data(
                        "BOT_CARDS",
                        cards,
                        "")
                );

                adapter.notifyItemInserted(adapter.chat_list.size() - 1);
                recyclerView.invalidateItemDecorations();
                recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
                // With nothing speaking or waiting to be spoken and auto listening on, listening
                // starts right after the carousel shows.
                if (messagesHolder != null && messagesHolder.size() == 0 && playerList.size() == 0 && themeModel.isAutoListining()) {
                    CheckForVoicePermissions(false);
                }

                break;
        }
    }

    @Override
    public void onDateTimeDone(String resultMessage, String resultView) {
        // A date or time from the picker fragment: resultView is echoed and resultMessage is sent.
        adapter.removeChoices();
        adapter.addUserText(resultView);
        adapter.addTyping();

        sendMessage(resultMessage, "", MessageType.text, false);
    }

    @Override
    public void Choices(String choice, String chData, String resultView) {
        // Actions raised by reply content; a non-empty choice becomes the stored payload. QR_CODE
        // opens the scanner after the camera check with code 101. location starts background
        // updates when the theme uses them and the services exist; otherwise it shows the text and
        // a Send Location choice. Either way the extra button is then shown.
        if (choice != null && !choice.isEmpty()) {
            AppSharedData.PAYLOAD = choice;
        }

        if (chData.equals("QR_CODE")) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                            101);
                } else {
                    getSupportFragmentManager().beginTransaction().add(R.id.cards_fragment_layout, new QRFragment(), "QrScanner").commitAllowingStateLoss();
                    stopEverything();
                }
            } else {
                getSupportFragmentManager().beginTransaction().add(R.id.cards_fragment_layout, new QRFragment(), "QrScanner").commitAllowingStateLoss();
                stopEverything();
            }
        } else if (chData.equals("location")) {
            if (themeModel.isUseBackgroundLocation()) {
                if (locationServices != null) {
                    adapter.addTyping();
                    locationServices.startLocationUpdate(resultView);
                } else {
                    adapter.removeTyping();
                    adapter.removeChoices();

                    if (resultView != null && !resultView.isEmpty()) {
                        new Get_Text(this, resultView, recyclerView, adapter);
                    }

                    ArrayList<Choices_Data> locationChoice = new ArrayList<>();
                    locationChoice.add(new Choices_Data(
                            Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage()) ? "Send Location" : "أرسل موقعك",
                            "CHOICE_ACTION:NATIVE_LOCATION"
                    ));

                    adapter.chat_list.add(new Text_Chat_Data(
                            "CHOICES",
                            locationChoice
                    ));

                    adapter.notifyItemInserted(adapter.chat_list.size() - 1);
                    recyclerView.invalidateItemDecorations();
                    recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
                }
            } else {
                adapter.removeTyping();
                adapter.removeChoices();

                if (resultView != null && !resultView.isEmpty()) {
                    new Get_Text(this, resultView, recyclerView, adapter);
                }

                ArrayList<Choices_Data> locationChoice = new ArrayList<>();

                locationChoice.add(new Choices_Data(
                        Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage()) ? "Send Location" : "أرسل موقعك",
                        "CHOICE_ACTION:NATIVE_LOCATION"
                ));

                adapter.chat_list.add(new Text_Chat_Data(
                        "CHOICES",
                        locationChoice
                ));

                adapter.notifyItemInserted(adapter.chat_list.size() - 1);
                recyclerView.invalidateItemDecorations();
                recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
            }

            showExtraButton();
        }
    }


    @Override
    public void OnChoiceClick(View v, int position, final ArrayList<Choices_Data> choices) {
        // Each tap resets the map flags; the actions below set them again when they need a map
        // without an address or with a radius.
        AppSharedData.MAP_WITH_ADDRESS = true;
        AppSharedData.MAP_WITH_RADIUS = false;
        if (adapter != null) {
            adapter.stopVideoIfExists();
        }

        boolean addTypingAfterThis = true;

        final String text = choices.get(position).getText();

        if (!choices.get(position).getPayload().isEmpty()) {
            try {
                String payloadString = choices.get(position).getPayload();
                if (!payloadString.contains(":")) {
                    adapter.removeChoices();
                    adapter.removeTyping();
                    if (!choices.get(position).getText().isEmpty()) {
                        adapter.addUserText(choices.get(position).getText());
                        recyclerView.invalidateItemDecorations();
                        recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
                    }
                } else {

                    String[] payloadStrings = payloadString.split(":");
                    // For example, CHOICE_ACTION:DATE_RANGE opens the date and time fragment and
                    // sets the range flag. IMAGE, CAMERA and GALLERY mark the upload as answering
                    // this choice, MY_IMAGE does not, and NULL reopens the menu cards.
                    if (payloadStrings[0].equals("CHOICE_ACTION")) {
                        String value = payloadStrings[1];

                        // Choice actions are handled locally, the choice text is not sent
                        addTypingAfterThis = false;

                        // The choice's own text becomes the payload, which an image upload started
                        // from a choice sends back in its CHOICE_ACTION text.
                        AppSharedData.PAYLOAD = text;

                        switch (value) {
                            case "Retry":
                                adapter.removeTyping();
                                adapter.removeChoices();
                                sendMessage("get started", "", ChatEnums.MessageType.text, false);
                                break;
                            case "LOCATION":
                                locationButton.performClick();
                                break;
                            case "LOCATION_RADIUS":
                                locationButton.performClick();
                                AppSharedData.MAP_WITH_RADIUS = true;
                                break;
                            case "DATE":
                                DateTime_Fragment();
                                AppSharedData.DATE_WITH_RANGE = false;
                                break;
                            case "DATE_RANGE":
                                DateTime_Fragment();
                                AppSharedData.DATE_WITH_RANGE = true;
                                break;
                            case "IMAGE":
                                isFromChoices = true;
                                cameraButton.performClick();
                                break;
                            case "MY_IMAGE":
                                isFromChoices = false;
                                cameraButton.performClick();
                                break;
                            case "CAMERA":
                                isFromChoices = true;
                                cameraButton.performClick();
                                break;
                            case "GALLERY":
                                isFromChoices = true;
                                galleryButton.performClick();
                                break;
                            case "CALENDAR_TEXT":
                                DatePickerDialog(false);
                                break;
                            case "TIME":
                                timePickerDialog("", "", false);
                                break;
                            case "DateTime":
                                DatePickerDialog(true);
                                break;
                            case "OCR_ACTIVITY":
                                startActivityForResult(new Intent(this, OCRActivity.class), 342);
                                break;
                            case "CPR_BACK":
                                break;
                            case "CPR_FRONT":
                                break;
                            case "CPR_PASSPORT":
                                break;
                            case "QR_CODE":
                                if (Build.VERSION.SDK_INT >= 23) {
                                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 101);
                                    } else {
                                        getSupportFragmentManager().beginTransaction()
                                                .add(R.id.cards_fragment_layout, new QRFragment(), "QrScanner")
                                                .commitAllowingStateLoss();
                                        stopEverything();
                                    }
                                } else {
                                    getSupportFragmentManager().beginTransaction()
                                            .add(R.id.cards_fragment_layout, new QRFragment(), "QrScanner")
                                            .commitAllowingStateLoss();
                                    stopEverything();
                                }
                                break;
                            case "NATIVE_LOCATION":
                                AppSharedData.MAP_WITH_ADDRESS = false;
                                locationButton.performClick();
                                break;
                            case "DEMO_INTERACTIVE_MAP":
                                startActivity(new Intent("com.lorveza.nxn.penguinin_sample.MainActivity"));
                                break;
                            case "NULL":
                                OpenMenuCards(null);
                                break;
                        }
                    }
                }
            } catch (Exception e) {
                LorvezaLogs.errorLog("OnChoiceClick: "+e.getMessage());
            }
        } else {
            adapter.removeChoices();
            adapter.removeTyping();
            if (!choices.get(position).getText().isEmpty()) {
                adapter.chat_list.add(new Text_Chat_Data("USER_TEXT", choices.get(position).getText()));
                adapter.notifyItemInserted(adapter.chat_list.size() - 1);
                recyclerView.invalidateItemDecorations();
                recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
            }
        }
        if (addTypingAfterThis) {
            sendMessage(choices.get(position).getText(), "", ChatEnums.MessageType.text, false);
            adapter.addTyping();
        }
    }

    @Override
    public void frontIdResult(byte[] frontImage, byte[] faceImage, PersonalIdModel frontData) {
        // Scanned identity data is sent as Gson JSON text; the image bytes are not sent.
        sendMessage(new Gson().toJson(frontData), "", ChatEnums.MessageType.text, false);
    }

    @Override
    public void backIdResult(PersonalIdModel backData) {
        sendMessage(new Gson().toJson(backData), "", ChatEnums.MessageType.text, false);
    }

    @Override
    public void passprotResult(PersonalIdModel passportData) {
        sendMessage(new Gson().toJson(passportData), "", ChatEnums.MessageType.text, false);
    }


    @Override
    public void onSucess(String qrcode, long currenttime) {
        // Closes the scanner fragment when it is resumed, clears choices and sends the decoded
        // code as text.
        QRFragment frag = (QRFragment) getSupportFragmentManager().findFragmentByTag("QrScanner");
        if (frag != null && frag.isResumed()) {
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_up, R.anim.slide_down).remove(frag).commit();
        }
        adapter.removeChoices();
        sendMessage(qrcode, "", ChatEnums.MessageType.text, false);
        adapter.addTyping();
    }


    @Override
    public void onStarted() {
        stopEverything();

    }

    @Override
    public void completed(boolean result, Map<String, Object> additionalParams) {
        // Reports the result of an external flow. The given map, or a new one when null, loses any
        // senderId key, gets status success or fail, and is stored in ProfileData before get
        // started is sent. The caller's map is changed in place.
        if (additionalParams == null) {
            additionalParams = new HashMap<>();
        }
        if (additionalParams.containsKey("senderId")) {
            additionalParams.remove("senderId");
        }

        if (result) {
            additionalParams.put("status", "success");
        } else {
            additionalParams.put("status", "fail");
        }
        ProfileData.getInstance().setParamsList(additionalParams);
        this.sendMessage("get started", "", ChatEnums.MessageType.text, true);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.removeTyping();
                    adapter.addTyping();
                }
            }
        });

    }
    @Override
    public void onHelpListItemClick(String content) {
        // Strips the marker characters ≫ and ≪ from the help item before echoing and sending it.
        adapter.removeChoices();
        adapter.removeTyping();
        content=content.replace("≫","");
        content=content.replace("≪","");
        adapter.addUserText(content);
        recyclerView.invalidateItemDecorations();
        recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
        this.sendMessage(content, "", ChatEnums.MessageType.text, false);
        adapter.addTyping();
    }
    private void switchTo(ThemeModel.inputStatus inputStatus, boolean backToDefault) {
        // Animates between input modes; backToDefault sets delays and durations to 0 so the switch
        // is immediate, as after a language change. Voice: innerMic slides to inputCenter, the
        // text bar fades out, and then the mic, keyboard button and attachment button appear.
        // Text: the mic shrinks away, the text bar fades in after 100 ms and innerMic slides back
        // to 0. innerMic must be non-null.
        int startVisibity = 100;
        int startMicAnimDelay = 200;
        int startMicAnimDuration = 100;
        if (backToDefault) {
            startVisibity = 0;
            startMicAnimDuration = 0;
            startMicAnimDelay = 0;
        }
        switch (inputStatus) {
            case voice:
                moveExtraButtonBack();
                Theme.getInstance().getThemeModel().setStatus(ThemeModel.inputStatus.voice);
                innerMic.animate().translationX(inputCenter).setStartDelay(100).setDuration(200).start();
                if (bottomBar != null){
                    bottomBar.animate().alpha(0).setDuration(startVisibity).setStartDelay(startMicAnimDelay).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            bottomBar.setVisibility(View.GONE);
                            if (voiceListenButton != null) {
                                voiceListenButton.setColorFilter(Color.parseColor(themeModel.getColors().getMicColors().getIconColor()), PorterDuff.Mode.SRC_ATOP);
                                voiceListenButton.setVisibility(View.VISIBLE);
                                voiceListenButton.animate().scaleX(1).scaleY(1).setDuration(100).start();
                            }
                            if (keyboardButton != null && Theme.getInstance().getThemeModel().isSwitchableInputs()){
                                keyboardButton.setVisibility(View.VISIBLE);
                                keyboardButton.animate().alpha(1).setDuration(100).start();
                            }
                            if (themeModel.isAttachmentButtonAdded() && bottomView != null && bottomView.getAttachmentButton() != null){
                                bottomView.getAttachmentButton().setVisibility(View.VISIBLE);
                            }
                        }
                    }).start();
                }


                break;
            case text:
                moveExtraButtonToStartAbove();
                if (bottomBar !=null){
                    bottomBar.setScaleY(1);
                    bottomBar.setScaleX(1);
                }
                if (themeModel.isAttachmentButtonAdded() && bottomView != null && bottomView.getAttachmentButton() != null){
                    bottomView.getAttachmentButton().setVisibility(View.GONE);
                }
                Theme.getInstance().getThemeModel().setStatus(ThemeModel.inputStatus.text);
                if (voiceListenButton != null) {
                    voiceListenButton.animate().scaleX(0).scaleY(0).setDuration(startMicAnimDuration).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            voiceListenButton.setVisibility(View.GONE);
                        }
                    }).start();
                }
                if (keyboardButton != null){
                    keyboardButton.setVisibility(View.GONE);
                }
                if (bottomBar != null) {
                    bottomBar.setVisibility(View.VISIBLE);
                    bottomBar.animate().alpha(1).setDuration(startMicAnimDuration).setStartDelay(startVisibity).start();
                }

                innerMic.animate().translationX(0).setStartDelay(100).setDuration(200).start();
                innerMic.setColorFilter(Color.parseColor(themeModel.getColors().getInputMicColor()), PorterDuff.Mode.SRC_ATOP);

                break;
        }
    }
    private void moveExtraButtonToStartAbove() {
        // Moves a visible extra button by 10 dp across and 50 dp up on phones, or 20 dp and 80 dp
        // on tablets, with both signs flipped in right-to-left layouts; it fades back in after 100
        // ms.
        if (extraButton != null && extraButton.getVisibility() == View.VISIBLE) {
            int x, y;

            if (LorvezaTools.isTablet(this)) {
                y = -80;
                x = 20;
            } else {
                y = -50;
                x = 10;
            }

            x = LorvezaTools.dpToPx(x);
            y = LorvezaTools.dpToPx(y);

            if (isRTL) {
                x = -x;
                y = -y;
            }

            extraButton.setTranslationX(x);
            extraButton.setTranslationY(y);
            extraButton.setAlpha(0);
            extraButton.animate().alpha(1).setDuration(100).setStartDelay(100).start();
        }
    }

    private void moveExtraButtonBack() {
        // Puts a visible extra button back at its base position and fades it in after 300 ms, when
        // innerMic's slide of 100 ms delay plus 200 ms has ended.
        if (extraButton != null && extraButton.getVisibility() == View.VISIBLE) {
            extraButton.setTranslationX(0);
            extraButton.setTranslationY(0);
            extraButton.setAlpha(0);
            extraButton.animate().alpha(1).setStartDelay(300).setDuration(100).start();
        }
    }

    private void showExtraButton() {
        // Shows the extra button only when the theme adds one, marks it on, and offsets it in text
        // mode.
        if (extraButton != null && themeModel.isAddExtraButton()) {
            extraButton.setVisibility(View.VISIBLE);
            extraButtonStatus = ExtraButtonStatus.on;
            ThemeModel.inputStatus currentThemeStatus = Theme.getInstance().getThemeModel().getStatus();

            if (currentThemeStatus == ThemeModel.inputStatus.text) {
                moveExtraButtonToStartAbove();
            }

            extraButton.animate().alpha(1).setDuration(100).start();
        }
    }

    private void hideExtraButton(boolean switchTo) {
        // With switchTo true the button hides with no fade; either way the end action clears its
        // offsets and makes it GONE. extraButtonStatus is not changed here; callers set it.
        int duration = 100;
        if (switchTo) {
            duration = 0;
        }
        if (extraButton != null) {
            extraButton.animate().alpha(0).setDuration(duration).withEndAction(new Runnable() {
                @Override
                public void run() {
                    extraButton.setTranslationX(0);
                    extraButton.setTranslationY(0);
                    extraButton.setVisibility(View.GONE);
                }
            }).start();
        }
    }

    private void refreshLanguage() {
        // Applies the conversation language: bottom view direction, header text and colours,
        // isRTL, the home text, the input hint (empty in the new design), the speech and text
        // language keys, an optional help row with 4 random items, the layout direction and the
        // send icon mirror, and last the mic offset.
        LorvezaTools.MyStaticKeys myStaticKeys = LorvezaTools.getStrings(options.getConversationLanguage());

        if (bottomView != null) {
            bottomView.refreshTheme(myStaticKeys.isRTL());
        }

        if (themeModel.isAddHeader()) {
            if (headerView != null) {
                ThemeModel.ColorsBean.HeaderBean headerBean = myStaticKeys.getHeader();
                headerView.setContent(headerBean.getTitle(), headerBean.getBody(), headerBean.getImage());
                headerView.setTextColor(themeModel.getColors().getHeaderTitleColor(), themeModel.getColors().getHeaderBodyColor());
            }
        }

        isRTL = myStaticKeys.isRTL();
        mainMenu = myStaticKeys.getMainMenuKey();

        if (bottomView != null && bottomView.getType() == BottomView.BottomViewType.newDesign) {
            chatBox.setHint("");
        } else {
            chatBox.setHint(myStaticKeys.getInputHint());
        }

        Keys.VOICE_LANGUAGE = myStaticKeys.getVoiceLanguageKey();
        Keys.LANGUAGE = myStaticKeys.getTextLanguageKey();

        // The help row is added only when the language has help items and the help list header
        // type is WithTitle.
        if (myStaticKeys.getHelpModel().getHelpList().size() > 0 && themeModel.getColors().getHelpList(options.getConversationLanguage()).getHeaderType() == HeaderView.HeaderType.WithTitle) {
            addHelpList(myStaticKeys.getHelpModel().getTitle(), myStaticKeys.getHelpModel().getHelpList(), myStaticKeys.getHelpModel().isStickyItem(), 4);
        }

        if (isRTL) {
            moreMainLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            if (bottomBar != null) {
                bottomBar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
            toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            // The send icon is mirrored in right-to-left layouts and reset otherwise.
            send.setRotationY(180);
        } else {
            moreMainLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            if (bottomBar != null) {
                bottomBar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
            toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            send.setRotationY(0);
        }

        if (innerMic != null) {
            refreshInputCenter();
        }
    }

    /**
     * Set app theme from {@link ThemeModel}
     */
    private void setBotTheme() {
        // Applies defaults first and theme values on top. Toolbar buttons are only made visible
        // here, never hidden, and the settings icon shows only when more than one language is
        // offered.
        if (voiceListenButton != null) {
            voiceListenButton.setBackgroundResource(R.drawable.mic_nathealth);
            voiceListenButton.setImageDrawable(getResources().getDrawable(R.drawable.mic_icon));
        }
        if (keyboardButton != null)
            keyboardButton.setImageResource(R.drawable.keyboard_icon);
        bottomGradientFade.setBackgroundResource(R.drawable.assistant_gradient_bottom_4);
        mainBackgroundLayout.setBackgroundResource(R.drawable.assistant_gradient_bk_3);

        if (themeModel.isAddMenu()) {
            if (null != more) {
                more.setVisibility(View.VISIBLE);
            }
        } else {
            if (null != more) {
                more.setVisibility(View.GONE);
            }
        }
        if (null != homeBtn) {
            if (themeModel.isAddHomeButton()) {
                homeBtn.setVisibility(View.VISIBLE);
            }
        }
        if (null != videoCallButton) {
            if (themeModel.isAddVideoButton()) {
                videoCallButton.setVisibility(View.VISIBLE);
            }
        }
        if (null != muteButton) {
            if (themeModel.isAddMuteButton()) {
                muteButton.setVisibility(View.VISIBLE);
            }
        }
        if (null != settings) {
            if (Theme.getInstance().getSettingsModel().getAddedLanguages().size() > 1)
                settings.setVisibility(View.VISIBLE);
        }
        if (null != infoButton) {
            if (themeModel.isAddHelpPage()) {
                infoButton.setVisibility(View.VISIBLE);
            }
        }
        if (null != back) {
            // A small logo from the theme takes the place of the close icon and disables it. It is
            // sized 50 by 80 dp with no padding on phones, and 90 by 120 dp with 10 dp padding on
            // tablets.
            if (!themeModel.getColors().getToolbarColor().getSmallLogo().isEmpty()) {
                if (null != back)
                    back.setEnabled(false);
                if (LorvezaTools.isTablet(this)) {
                    back.getLayoutParams().width = LorvezaTools.dpToPx(90);
                    back.getLayoutParams().height = LorvezaTools.dpToPx(120);
                    back.setPadding(LorvezaTools.dpToPx(10), LorvezaTools.dpToPx(10), LorvezaTools.dpToPx(10), LorvezaTools.dpToPx(10));

                } else {
                    back.getLayoutParams().width = LorvezaTools.dpToPx(50);
                    back.getLayoutParams().height = LorvezaTools.dpToPx(80);
                    back.setPadding(0, 0, 0, 0);
                }
                Glide.with(this).load(themeModel.getColors().getToolbarColor().getSmallLogo()).into(back);
            } else {
                if (null != back)
                    back.setEnabled(true);
            }
        }


        // Input layout by mode. Switchable shows the mic, keyboard button and inner mic, with the
        // text bar hidden at alpha 0 ready for switchTo to fade it in. Keyboard-only shows the
        // text bar and hides the mic. Mic-only hides all three until showVoiceButton runs.
        if (themeModel.isSwitchableInputs()) {
            if (voiceListenButton != null) {
                voiceListenButton.setVisibility(View.VISIBLE);
            }
            if (keyboardButton != null) {
                keyboardButton.setVisibility(View.VISIBLE);
            }
            if (innerMic != null) {
                innerMic.setVisibility(View.VISIBLE);
            }
            showVoiceButton();
            if (null != bottomBar) {
                bottomBar.setScaleY(1f);
                bottomBar.setScaleX(1f);
                bottomBar.setAlpha(0f);
                bottomBar.setVisibility(View.GONE);
            }
        } else {
            if (themeModel.getSwitchableType() == ThemeModel.SwitchableType.KEYBOARD) {
                if (null != bottomBar) {
                    bottomBar.setScaleY(1f);
                    bottomBar.setScaleX(1f);
                    bottomBar.setAlpha(1f);
                    bottomBar.setVisibility(View.VISIBLE);
                }
                if (voiceListenButton != null) {
                    voiceListenButton.setVisibility(View.GONE);
                }

                hideWave();
            } else {
                if (voiceListenButton != null) {
                    voiceListenButton.setVisibility(View.GONE);
                }
                if (keyboardButton != null) {
                    keyboardButton.setVisibility(View.GONE);
                }
                if (innerMic != null) {
                    innerMic.setVisibility(View.GONE);
                }
            }

        }


        // With a header, the header view reports its height and the list is padded so that the
        // first rows sit below it. Bottom padding is 80 dp, 110 dp on tablets, or 150 dp and 200
        // dp in the new design. For example, a 300 px header without custom fading gives a top
        // padding of 5 dp plus 300 px, and the toolbar takes the same height.
        if (themeModel.isAddHeader()) {
            stopPlayer();
            if (null != back) {
                back.setVisibility(View.VISIBLE);
            }

            headerMainLayout.setVisibility(View.VISIBLE);
            headerView = new HeaderView(headerMainLayout, ChatBotMainActivity.this);
            int temppadding=   LorvezaTools.dpToPx(80);
            if (LorvezaTools.isTablet(ChatBotMainActivity.this))
                temppadding= LorvezaTools.dpToPx(110);

            if(bottomView!=null && bottomView.getType() == BottomView.BottomViewType.newDesign){
                temppadding=   LorvezaTools.dpToPx(150);
                if (LorvezaTools.isTablet(ChatBotMainActivity.this))
                    temppadding= LorvezaTools.dpToPx(200);
            }
            final  int finalBottomPadding = temppadding;
            headerView.setHeightChangeListener(new HeaderView.HeaderHeightCallback() {
                @Override
                public void onUpdate(int height) {

                    // With custom fading, the fading layout is moved down to 20 dp above the
                    // header's bottom and fades its top 20 dp, while the list gets 20 dp of top
                    // padding and 5 dp extra at the bottom.
                    if(themeModel.isEnableCustomHeaderFading()) {
                        fadingLayout.setFadeSizes(LorvezaTools.dpToPx(20), 0, 0, 0);
                        recyclerView.setPadding(0, LorvezaTools.dpToPx(20), 0,
                                finalBottomPadding + LorvezaTools.dpToPx(5));
                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) fadingLayout.getLayoutParams();
                        mlp.setMargins(0, height - LorvezaTools.dpToPx(20), 0, 0); // LEFT, UP
                        fadingLayout.setLayoutParams(mlp);
                        fadingLayout.invalidate();



                    }else
                        recyclerView.setPadding(0, LorvezaTools.dpToPx(5) + height, 0,
                                finalBottomPadding);
                    recyclerView.invalidate();
                    toolbar.getLayoutParams().height = height;
                }

            });


            // Unless the theme is keyboard-only, the text bar shrinks away; keyboard-only hides
            // the mic and the wave instead.
            if (themeModel.getSwitchableType() != ThemeModel.SwitchableType.KEYBOARD) {
                if (null != bottomBar) {
                    bottomBar.animate().scaleY(0f).scaleX(0f).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            bottomBar.setVisibility(View.GONE);
                        }
                    }).setDuration(100).start();
                }
            } else {
                if (voiceListenButton != null) {
                    voiceListenButton.setVisibility(View.GONE);
                }

                hideWave();
            }


            // The toolbar gradient uses the theme's three colours; CustomDrawable gets a different
            // second argument with and without the header.
            String start = themeModel.getColors().getToolbarColor().getStart();
            String mid = themeModel.getColors().getToolbarColor().getMid();
            String end = themeModel.getColors().getToolbarColor().getEnd();

            int[] colors = {Color.parseColor(start), Color.parseColor(mid), Color.parseColor(end)};
            toolbar.setBackground(new CustomDrawable(colors, 0.9f));


        } else {
            headerMainLayout.setVisibility(View.GONE);

            // Without a header, custom fading moves the fading layout down by the list's current
            // top padding and then sets that padding to 10 dp.
            if(themeModel.isEnableCustomHeaderFading()) {

                fadingLayout.setFadeSizes(LorvezaTools.dpToPx(20), 0, 0, 0);
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) fadingLayout.getLayoutParams();
                mlp.setMargins(0, recyclerView.getPaddingTop(), 0, 0); // LEFT, UP
                fadingLayout.setLayoutParams(mlp);
                recyclerView.setPadding(0, LorvezaTools.dpToPx(10), 0, recyclerView.getPaddingBottom());
                recyclerView.invalidate();
                fadingLayout.invalidate();
            }


            String start = themeModel.getColors().getToolbarColor().getStart();
            String mid = themeModel.getColors().getToolbarColor().getMid();
            String end = themeModel.getColors().getToolbarColor().getEnd();

            int[] colors = {Color.parseColor(start), Color.parseColor(mid), Color.parseColor(end)};
            toolbar.setBackground(new CustomDrawable(colors, 0.5f));
            // The logo width comes from the theme in dp, with 100 dp added on tablets, so 120
            // becomes 220 dp; a null or zero width leaves the layout's width.
            if (themeModel.getColors().getToolbarlogo() != null) {
                toolbarLogo.setVisibility(View.VISIBLE);
                Glide.with(this).load(themeModel.getColors().getToolbarlogo()).into(toolbarLogo);
                if (themeModel.getColors().getToolbarWidth() != null && themeModel.getColors().getToolbarWidth() != 0) {

                    if (!LorvezaTools.isTablet(this))
                        toolbarLogo.getLayoutParams().width = LorvezaTools.dpToPx(themeModel.getColors().getToolbarWidth());
                    else
                        toolbarLogo.getLayoutParams().width = LorvezaTools.dpToPx(themeModel.getColors().getToolbarWidth() + 100);
                    toolbarLogo.requestLayout();
                }
            }
        }

        if (themeModel.getColors().getMainBackground().getImageBackground() != null) {
            mainBackgroundImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(themeModel.getColors().getMainBackground().getImageBackground()).into(mainBackgroundImage);
        }

        ShapesColorEditor.ChangeShapeGradientColor(bottomGradientFade,
                themeModel.getColors().getBottomBarColor().getStart(),
                themeModel.getColors().getBottomBarColor().getMid(),
                themeModel.getColors().getBottomBarColor().getEnd());
        ShapesColorEditor.ChangeShapeGradientColor(mainBackgroundLayout, themeModel.getColors().getMainBackground().getStart(), themeModel.getColors().getMainBackground().getMid(), themeModel.getColors().getMainBackground().getEnd());


        if (this.voiceListenButton != null && themeModel.getIcons().getMicIcon() != null) {
            voiceListenButton.setImageDrawable(themeModel.getIcons().getMicIcon());
        }
        if (this.innerMic != null && themeModel.getIcons().getMicIcon() != null) {
            innerMic.setImageDrawable(themeModel.getIcons().getMicIcon());
        }
        if (this.keyboardButton != null && themeModel.getIcons().getKeyboardIcon() != null) {
            keyboardButton.setImageDrawable(themeModel.getIcons().getKeyboardIcon());
        }

        // Above API 21 the menu icons are tinted through their drawables; older versions use
        // colour filters with the same colours.
        if (Build.VERSION.SDK_INT > 21) {
            if (null != chatBoxBackground) {
                chatBoxBackground.setCardElevation(2f);
            }
            ShapesColorEditor.ChangeDrawableTint(gallery.getDrawable(), themeModel.getColors().getMenuBubblesColor().getIconsColor());

            ShapesColorEditor.ChangeDrawableTint(gallery.getBackground(), themeModel.getColors().getMenuBubblesColor().getBackgroundColor());
            ShapesColorEditor.ChangeDrawableTint(date.getDrawable(), themeModel.getColors().getMenuBubblesColor().getIconsColor());
            ShapesColorEditor.ChangeDrawableTint(date.getBackground(), themeModel.getColors().getMenuBubblesColor().getBackgroundColor());
        } else {
            if (null != chatBoxBackground) {
                chatBoxBackground.setCardElevation(0f);
            }
            String iconsColor = themeModel.getColors().getMenuBubblesColor().getIconsColor();
            String backgroundColor = themeModel.getColors().getMenuBubblesColor().getBackgroundColor();
            gallery.setColorFilter(Color.parseColor(iconsColor), PorterDuff.Mode.SRC_ATOP);
            date.setColorFilter(Color.parseColor(iconsColor), PorterDuff.Mode.SRC_ATOP);

            gallery.getBackground().setColorFilter(Color.parseColor(backgroundColor), PorterDuff.Mode.SRC_ATOP);
            date.getBackground().setColorFilter(Color.parseColor(backgroundColor), PorterDuff.Mode.SRC_ATOP);
        }
        chatBox.setTextColor(Color.parseColor(themeModel.getColors().getInputTextColor()));
        chatBox.setHintTextColor(Color.parseColor(themeModel.getColors().getInputHintColor()));


    }




    /**
     * Closes open overlays: the menu cards, the first resumed one of map, video, QR, custom map
     * and web view in that order, and the help page. It returns the caller's value when one is
     * given, otherwise true only when nothing was closed. For example, with only help open it
     * returns false, so a back press just closes help.
     */
    private boolean closeFragments(@Nullable Boolean closeActivityIfAllClosed) {
        QRFragment qrFragment = (QRFragment) getSupportFragmentManager().findFragmentByTag("QrScanner");
        CustomMapFragment customMap = (CustomMapFragment) getSupportFragmentManager().findFragmentByTag("CustomMapFragment");
        TwilioVideoFragment myFragment = (TwilioVideoFragment) getSupportFragmentManager().findFragmentByTag("VideoCallFragment");
        WebViewFragment webViewFragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag("WebViewFragment");
        Fragment menuCardsFragment = getSupportFragmentManager().findFragmentByTag("MenuCardsFragment");
        boolean shouldCloseActivityIfAllClosed = true;

        if (menuCardsFragment != null && menuCardsFragment.isResumed()) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                    .remove(menuCardsFragment)
                    .commit();
            shouldCloseActivityIfAllClosed = false;
        }

        Fragment mapFragment = getSupportFragmentManager().findFragmentByTag("MapFragment");

        if (mapFragment != null && mapFragment.isResumed()) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                    .remove(mapFragment)
                    .commit();
            shouldCloseActivityIfAllClosed = false;
        } else if (myFragment != null && myFragment.isResumed()) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                    .remove(myFragment)
                    .commit();
            shouldCloseActivityIfAllClosed = false;
        } else if (qrFragment != null && qrFragment.isResumed()) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                    .remove(qrFragment)
                    .commit();
            shouldCloseActivityIfAllClosed = false;
        } else if (customMap != null && customMap.isResumed()) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.scale_in, R.anim.scale_out)
                    .remove(customMap)
                    .commit();
            findViewById(R.id.maps_fragment_layout).setVisibility(View.GONE);
            shouldCloseActivityIfAllClosed = false;
        } else if (webViewFragment != null && webViewFragment.isResumed()) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                    .remove(webViewFragment)
                    .commit();
            shouldCloseActivityIfAllClosed = false;
        }
        Fragment helpFragment = getSupportFragmentManager().findFragmentByTag("HelpFragment");
        if (helpFragment != null && helpFragment.isResumed()) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                    .remove(helpFragment)
                    .commit();
            shouldCloseActivityIfAllClosed = false;
        }

        return (closeActivityIfAllClosed == null ? shouldCloseActivityIfAllClosed : closeActivityIfAllClosed);
    }

    /**
     * Control user click on device back button
     */
    @Override
    public void onBackPressed() {
        //close all opened dialogs and fragments first
        if (closeFragments(null))
            // show rating after backPress
            if (Theme.getInstance().getThemeModel().isAddRatingOnExit()) {
                // Back first closes overlays and goes on only when none were open. With rating on
                // exit, the first press sets exit to 1 and shows the rating, and the next press
                // finishes. When the theme rates only engaged users, a user who never interacted
                // goes straight to exitProcess.
                stopEverything();

                if (Theme.getInstance().getThemeModel().isWhenUserEngage()) {
                    if (Keys.DID_USER_INTERACT) {
                        if (exit == 1) {
                            finish();
                        } else {
                            exit = 1;
                            handleRating();
                        }
                    } else
                        exitProcess();

                } else {
                    if (exit == 1) {
                        finish();
                    } else {
                        exit = 1;
                        handleRating();
                    }
                }
            } else
                exitProcess();
    }

    /**
     * Stops speech and listening, then shows the rating as a popup or as a fragment in the cards
     * container, depending on the theme.
     */
    private void handleRating() {
        stopEverything();
        if (themeModel.isAddRatingAsPoup()) {
            RatingPopUp ratingPopUp = new RatingPopUp(ChatBotMainActivity.this);
            ratingPopUp.showDialog();
        } else {
            RatingFragment ratingFragment = new RatingFragment();
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                    .replace(R.id.cards_fragment_layout, ratingFragment)
                    .commit();
        }

    }

    /**
     * The back action finishes at once. The other actions need a second press within 3 seconds,
     * after which exit is reset: exit finishes this activity, and fullExit finishes every activity
     * in the task's affinity.
     */
    private void exitProcess() {
        if (Theme.getInstance().getThemeModel().getExitOnBackpress() == ThemeModel.backAction.back) {

            finish();

        } else {
            if (exit == 0) {
                Toast.makeText(ChatBotMainActivity.this, getResources().getString(R.string.backpress), Toast.LENGTH_SHORT).show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exit = 0;
                    }
                }, 3000);
                exit = 1;
            } else if (exit == 1) {
                switch (Theme.getInstance().getThemeModel().getExitOnBackpress()) {
                    case exit:
                        finish();
                        break;
                    case fullExit:
                        finishAffinity();
                        break;
                }
            }
        }
    }


    private void OpenRecordingFragment() {

    }


    public void confirmIdentity() {
    }

    @Override
    public void onBeginningOfSpeech() {

    }

    @Override
    public void onBufferReceived(byte[] buffer) {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void onEndOfSpeech() {

    }


    @Override
    public void onEvent(int eventType, Bundle params) {

    }

    @Override
    public void onLastLocation(Location location) {

    }

    @Override
    public void onLocationPermissionReady() {

    }

    @Override
    public void onPartialResults(Bundle partialResults) {

    }

    @Override
    public void onPauseed() {

    }

}
