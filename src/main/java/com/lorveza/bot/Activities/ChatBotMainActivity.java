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

public class ChatBotMainActivity extends AppCompatActivity implements TextToSpeech.OnInitListener, Listeners.SetOnMenuCardClickListener, Listeners.onLocationFinishedCallback, Listeners.onCardsClickCallback, Listeners.onRecordingCallback, Listeners.onChoiceClickListener, Listeners.onDateTimeRangeCallback, Media_Get.onCardResivedListener, Listeners.VideoListener, QRFragment.QrCodeScannerResults, Scanner.setScannerCallback, Listeners.CompletionListener, Listeners.MainRequestListener, RecognitionListener, Listeners.MetaDataListener, BottomView.MicClickCallback, Listeners.LocationUpdateCallback, Listeners.HelpListClickCallback, BottomView.AttachmentCallback {

    /**
     * These static fields are shared by every instance of this activity and keep their values
     * after it is destroyed. The same holds for voiceErrors, mTTS, sr and extraButtonStatus.
     */
    private static AudioManager audioManager;
    private static final String HELP_FRAGMENT_TAG = "HelpFragment";
    private static final String DATE_TIME_FRAGMENT_TAG = "DateTimeFragment";
    private static final String MENU_CARDS_FRAGMENT_TAG = "MenuCardsFragment";
    private static final String MAP_FRAGMENT_TAG = "MapFragment";
    private static int voiceErrors = 0;
    private static final int REQUEST_TAKE_PHOTO = 2;
    private static final int ACT_CHECK_TTS_DATA = 5500;

    private static TextToSpeech mTTS;
    private Chat_Recyclerview_Adapter adapter;

    private Uri photoURI;
    private Uri tempUri;
    private File finalFile;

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
    private boolean isPassword = false;
    private boolean paused = false;
    private boolean isRTL = false;
    private boolean isMoreOpen = false;
    private boolean closeDots = false;
    private boolean isFromChoices = false;
    private MyLocationServices locationServices;

    private List<LinearLayout> menuLayouts = new ArrayList<>();

    private int exit = 0;
    private int volume = 1;
    private int inputCenter = 0;
    private float speechSpeed = 1.3f;

    private Options options;
    private Scanner scanner;
    private static SpeechRecognizer sr;

    private ConvertMessage convertMessage;

    private String mediaFrom = "";
    private String mainMenu = "";

    private List<PlayerModel> playerList = new ArrayList<>();

    private ArrayList<VoiceMessageModel> messagesHolder = new ArrayList<>();

    private ChatEnums.VoiceType voiceType = ChatEnums.VoiceType.GoogleAPI;
    private ChatEnums.ReadingType readingType = ChatEnums.ReadingType.Voice;

    private static ExtraButtonStatus extraButtonStatus = ExtraButtonStatus.off;

    private enum ExtraButtonStatus {
        on, off
    }

    private ThemeModel themeModel;
    private ToolbarIcons toolbarControl;

    private BottomView bottomView;
    private HeaderView headerView;

    private POC_Listeners.TextCheckerListener listener;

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

    private boolean shouldShowMessageMic = true;
    String rmsValues = "";
    private int skippedRounds = 0;
    private int skipNumbers = 20;
    public String scanType = "";
    private int outputCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        themeModel = Theme.getInstance().getThemeModel();
        // A general status of 1 means the current theme is saved to the database and used as is.
        // Any other value loads a saved theme instead.
        if (themeModel.getGeneralStatus() == 1) {
            ThemeDatabaseHandler db = new ThemeDatabaseHandler(ChatBotMainActivity.this);
            db.addTheme(themeModel);
        } else {
            themeModel = Theme.getInstance().getDefaultTheme(1);
            ThemeDatabaseHandler db = new ThemeDatabaseHandler(ChatBotMainActivity.this);
            // Whatever the database returns replaces themeModel and becomes the shared Theme
            // instance, so every later read in this method uses the stored theme.
            themeModel = db.getTheme();
            Theme.getInstance().setThemeModel(themeModel);
        }

        // The layout must be inflated before any findViewById call below. Otherwise those lookups
        // return null.
        setContentView(R.layout.activity_lorveza_main);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Resets the shared interaction flag each time this activity is created.
        Keys.DID_USER_INTERACT = false;

        locationServices = new MyLocationServices(this);
        locationServices.setLocationUpdateListener(this);

        options = new Options(this);

        // Only icons the theme left null get a built-in default, so icons the theme supplies are
        // kept. Icon set 2 uses the "_2" drawables, and every other value uses the plain set. The
        // mic and attachment defaults are the same in both sets.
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
                // The first drawable is the mute icon and the second is the unmute icon.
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

        // bottomView has to exist before its widgets and wave view are read below.
        bottomView = new BottomView(this, themeModel.getBottomViewType());
        bottomView.setOnMicClickListener(this);
        bottomView.setOnAttachmentClickListener(this);

        // The id is built by string concatenation, not addition. For example, an
        // elapsedRealtimeNanos of 123456789 gives "5123456789". The clock counts from boot, so ids
        // are not unique across reboots.
        String senderID = "5" + SystemClock.elapsedRealtimeNanos();
        options.setSenderId(senderID);

        Listeners listeners = new Listeners();
        listeners.setHelpListClickListener(this);

        changeStatusbarColor(themeModel.getColors().getStatusbarColor());
        // getSupportActionBar returns null when the window has no action bar, hence the check.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        toolbarControl = new ToolbarIcons(this, (LinearLayout) findViewById(R.id.toolbarStartContainer), (LinearLayout) findViewById(R.id.toolbarEndContainer));

        //toolbar icons mapped from the library based on its place
        settings = toolbarControl.getIcon(ThemeModel.IconType.Settings);
        muteButton = toolbarControl.getIcon(ThemeModel.IconType.Mute);
        back = toolbarControl.getIcon(ThemeModel.IconType.Close);
        homeBtn = toolbarControl.getIcon(ThemeModel.IconType.Home);
        videoCallButton = toolbarControl.getIcon(ThemeModel.IconType.Video);
        infoButton = toolbarControl.getIcon(ThemeModel.IconType.Info);

        headerMainLayout = (LinearLayout) findViewById(R.id.header_Main_layout);

        waveLineView = bottomView.getWaveLineView();
        bottomGradientFade = (View) findViewById(R.id.bottom_gradient_fade);
        recyclerView = (RecyclerView) findViewById(R.id.Chat_Recyclerview);
        fadingLayout = (FadingEdgeLayout) findViewById(R.id.mainFadingLayout);

        chatBox = bottomView.getInputEditText();
        send = bottomView.getSendBtn();
        more = bottomView.getMoreBtn();

        bottomBar = bottomView.getInputLayout();

        loading = (RelativeLayout) findViewById(R.id.loading);
        loadingText = (TextView) findViewById(R.id.loadingText);

        backgroundOverlay = (ImageView) findViewById(R.id.backgroundOverlay);
        mainBackgroundImage = (ImageView) findViewById(R.id.chatMainBackgroundImage);

        chatBoxBackground = bottomView.getInputBackground();

        gifImage = (ImageView) findViewById(R.id.gif_imageview);

        moreMainLayout = (LinearLayout) findViewById(R.id.more_main_layout);
        cameraButton = (LinearLayout) findViewById(R.id.camera_button);
        galleryButton = (LinearLayout) findViewById(R.id.gallery_button);
        micButton = (LinearLayout) findViewById(R.id.mic_button);
        locationButton = (LinearLayout) findViewById(R.id.location_button);
        datePickButton = (LinearLayout) findViewById(R.id.datepick_button);

        voiceListenButton = bottomView.getMicBtn();
        keyboardButton = bottomView.getKeyboardBtn();
        extraButton = bottomView.getExtraBtn();
        innerMic = bottomView.getInnerMicBtn();

        mainBackgroundLayout = findViewById(R.id.Chat_layout_background);

        toolbar = findViewById(R.id.toolbarBackgroundLayout);
        toolbarLogo = findViewById(R.id.lorveza_main_logo);

        camera = (ImageView) findViewById(R.id.more_layout_camera_image);
        gallery = (ImageView) findViewById(R.id.more_layout_gallery_image);
        mic = (ImageView) findViewById(R.id.more_layout_mic_image);
        location = (ImageView) findViewById(R.id.more_layout_location_image);
        date = (ImageView) findViewById(R.id.more_layout_datetime_image);


        // These bottom-view buttons start out hidden. A null one is skipped rather than touched.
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

        // The menu is anchored to the settings icon, so it must be built after the toolbar icons
        // are fetched.
        popupMenu = new PopupMenu(this, settings);
        Theme.getInstance().getSettingsModel().preparePopupMenu(popupMenu, this);

        //to make the location has a callback function
        ProfileData.getInstance().locationCallback = this;

        // Only the date and gallery entries are collected here. This matches the mic, camera and
        // location entries being hidden further down.
        menuLayouts.add(datePickButton);
        menuLayouts.add(galleryButton);

        backgroundOverlay.setVisibility(View.GONE);

        // Buttons() runs only after every view field above has been assigned.
        Buttons();

        setBotTheme();

        adapter = new Chat_Recyclerview_Adapter(this);
        recyclerView.setAdapter(adapter);
        // Keeps up to 20 off-screen rows ready for reuse without a rebind. setHasFixedSize tells
        // RecyclerView that adapter content changes never change its own size.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter.setOnCardClickListener(this);
        adapter.setOnChoiceClickListener(this);
        adapter.setOnVideoStatusChangeListener(this);
        // The adapter gets its RecyclerView only after it has been attached to it.
        adapter.setRecyclerView(recyclerView);

        convertMessage = new ConvertMessage(this);

        // Only the date and gallery entries stay visible in the more menu.
        micButton.setVisibility(View.GONE);
        cameraButton.setVisibility(View.GONE);
        locationButton.setVisibility(View.GONE);

        isMoreOpen = false;

        // Set an AudioManager to deal with the volume
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // These callbacks switch the screen's look: background gradient, toolbar background,
        // status bar color and an overlay GIF.
        listener = new POC_Listeners.TextCheckerListener() {
            @Override
            public void map() {
                // The real map goes through the location permission check first. The demo map
                // below opens directly after hiding the keyboard.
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
                // A remote URL is decoded as a GIF and played once. When the GIF comes from a
                // drawable, it goes through a plain load with Glide's default looping.
                if (!gifFromDrawable) {
                    Glide
                            .with(ChatBotMainActivity.this)
                            .asGif()
                            .load(Url)
                            .listener(new RequestListener<GifDrawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object o
                                        , @NonNull Target<GifDrawable> target, boolean b) {
                                    // Returning false lets Glide go on with its usual failure
                                    // handling on the target.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GifDrawable gifDrawable, Object o
                                        , Target<GifDrawable> target, DataSource dataSource, boolean b) {
                                    // A loop count of 1 makes the GIF play a single time and then
                                    // stop.
                                    gifDrawable.setLoopCount(1);
                                    // Returning false lets Glide still put the drawable into
                                    // gifImage.
                                    return false;
                                }
                            })
                            .into(gifImage);
                } else {
                    Glide.with(ChatBotMainActivity.this).load(Url).into(gifImage);
                }
                // Fades the GIF view to 0.9 alpha over 3000 ms. The alpha is never reset here, so
                // a later call starts from whatever alpha the view already has.
                gifImage.animate().alpha(0.9f).setDuration(3000).start();

            }

            @Override
            public void greenBackground() {
                // Each call puts the current background, which may be the TransitionDrawable from
                // an earlier call, under the new gradient and cross-fades the two over 1000 ms.
                // The other three background callbacks follow the same steps.
                Drawable[] drawables;
                // Context.getDrawable(int) exists only from API 21, so older devices load the
                // layer through Resources.getDrawable instead.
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

                // This restores the theme's own status bar color instead of a fixed one and hides
                // any GIF shown by animateGif.
                changeStatusbarColor(themeModel.getColors().getStatusbarColor());
                gifImage.setVisibility(View.GONE);
            }
        };

        refreshLanguage();

        LorvezaTools.isSRAvailable(this);
        boolean isGS = LorvezaTools.isPlayServicesAvailable(this);
        // Play Services availability is recorded in both ProfileData and AppSharedData, so both
        // must be kept in step if either changes.
        ProfileData.getInstance().addItem("GoogleServices", isGS);

        AppSharedData.IS_GOOGLE_SERVICES_AVAILABLE = isGS;

        // The launch intent goes through the same path as intents delivered later to a running
        // instance.
        onNewIntent(getIntent());

        // firstStep runs last, after views, adapter, listeners and language are all set up.
        firstStep();
    }

}
