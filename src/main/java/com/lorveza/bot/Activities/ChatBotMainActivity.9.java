package com.lorveza.bot.Activities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorveza.bot.R;
import com.lorveza.bot.Fragments.CustomMapFragment;
import com.lorveza.bot.Fragments.RatingFragment;
import com.lorveza.bot.Fragments.TwilioVideoFragment;
import com.lorveza.bot.Fragments.WebViewFragment;
import com.lorveza.bot.HttpRequests.Media_Get;
import com.lorveza.bot.IDScanner.Scanner;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.QRScanner.QRFragment;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.CustomDrawable;
import com.lorveza.bot.Util.Keys;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Util.ShapesColorEditor;
import com.lorveza.bot.Views.BottomView;
import com.lorveza.bot.Views.FadingEdgeLayout;
import com.lorveza.bot.Views.HeaderView;
import com.lorveza.bot.Views.RatingPopUp;

public class ChatBotMainActivity extends AppCompatActivity implements TextToSpeech.OnInitListener, Listeners.SetOnMenuCardClickListener, Listeners.onLocationFinishedCallback, Listeners.onCardsClickCallback, Listeners.onRecordingCallback, Listeners.onChoiceClickListener, Listeners.onDateTimeRangeCallback, Media_Get.onCardResivedListener, Listeners.VideoListener, QRFragment.QrCodeScannerResults, Scanner.setScannerCallback, Listeners.CompletionListener, Listeners.MainRequestListener, RecognitionListener, Listeners.MetaDataListener, BottomView.MicClickCallback, Listeners.LocationUpdateCallback, Listeners.HelpListClickCallback, BottomView.AttachmentCallback {


    private HeaderView headerView;
    private LinearLayout headerMainLayout;
    private RecyclerView recyclerView;
    private FadingEdgeLayout fadingLayout;
    private ImageView infoButton, settings, more, back;
    private ImageView homeBtn, muteButton, videoCallButton;
    private EditText chatBox;
    private CardView chatBoxBackground;
    private RelativeLayout toolbar;
    private ThemeModel themeModel;
    private ImageView toolbarLogo, mainBackgroundImage, voiceListenButton, keyboardButton,innerMic;
    private ImageView gallery, date;
    private FrameLayout bottomBar;
    private View bottomGradientFade;
    private RelativeLayout mainBackgroundLayout;
    private BottomView bottomView;

    /**
     * 0 means no back press is pending and 1 means one is. Only exitProcess posts the 3000 ms
     * reset to 0; once the rating path sets it to 1, the next back press with no overlay open
     * finishes the activity.
     */
    private int exit = 0; // variable to handle double back press to exit app.

    /**
     * Set app theme from {@link ThemeModel}
     */
    private void setBotTheme() {
        if (voiceListenButton != null) {
            voiceListenButton.setBackgroundResource(R.drawable.mic_nathealth);
            // This default mic icon is replaced further down when the theme supplies one.
            voiceListenButton.setImageDrawable(getResources().getDrawable(R.drawable.mic_icon));
        }
        if (keyboardButton != null)
            keyboardButton.setImageResource(R.drawable.keyboard_icon);
        // These default backgrounds must be set before the gradient recoloring further down, which
        // changes the drawables set here.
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
        // These buttons are only ever made visible here. When a flag is off they keep the
        // visibility they already had.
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
            // Settings appear only when more than one language is added.
            if (Theme.getInstance().getSettingsModel().getAddedLanguages().size() > 1)
                settings.setVisibility(View.VISIBLE);
        }
        if (null != infoButton) {
            if (themeModel.isAddHelpPage()) {
                infoButton.setVisibility(View.VISIBLE);
            }
        }
        if (null != back) {
            // A non-empty small logo turns the back button into a disabled image sized 90x120 dp
            // with 10 dp padding on tablets, or 50x80 dp with no padding on phones. getSmallLogo
            // must not be null, or isEmpty throws.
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


        // In switchable mode voice input is shown first. The bottom bar stays full size but
        // transparent and GONE.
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
            // Outside switchable mode, KEYBOARD shows the bottom bar fully. Any other type hides
            // all three voice controls and leaves the bar as it is.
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


        if (themeModel.isAddHeader()) {
            stopPlayer();
            if (null != back) {
                back.setVisibility(View.VISIBLE);
            }

            headerMainLayout.setVisibility(View.VISIBLE);
            headerView = new HeaderView(headerMainLayout, ChatBotMainActivity.this);
            // Bottom padding for the list is 80 dp on phones and 110 dp on tablets. With the
            // newDesign bottom view it is 150 and 200 dp.
            int temppadding=   LorvezaTools.dpToPx(80);
            if (LorvezaTools.isTablet(ChatBotMainActivity.this))
                temppadding= LorvezaTools.dpToPx(110);

            if(bottomView!=null && bottomView.getType() == BottomView.BottomViewType.newDesign){
                temppadding=   LorvezaTools.dpToPx(150);
                if (LorvezaTools.isTablet(ChatBotMainActivity.this))
                    temppadding= LorvezaTools.dpToPx(200);
            }
            // The anonymous listener can capture only an effectively final local, and temppadding
            // is reassigned above, so it is copied here.
            final  int finalBottomPadding = temppadding;
            // Runs whenever the header height changes. Without custom fading the list's top
            // padding is the height plus 5 dp, and the toolbar always takes the header height.
            headerView.setHeightChangeListener(new HeaderView.HeaderHeightCallback() {
                @Override
                public void onUpdate(int height) {

                    if(themeModel.isEnableCustomHeaderFading()) {
                        fadingLayout.setFadeSizes(LorvezaTools.dpToPx(20), 0, 0, 0);
                        recyclerView.setPadding(0, LorvezaTools.dpToPx(20), 0,
                                finalBottomPadding + LorvezaTools.dpToPx(5));
                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) fadingLayout.getLayoutParams();
                        // The layout overlaps the header by 20 dp, the top fade is 20 dp, and the
                        // list has 20 dp top padding, so the first item starts exactly at the
                        // header height. For a header of 300 px with 20 dp = 60 px, the margin is
                        // 240 px and content starts at 300 px.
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


            // Except in KEYBOARD mode, the bottom bar shrinks to zero over 100 ms and is set to
            // GONE only when the animation ends.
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


            String start = themeModel.getColors().getToolbarColor().getStart();
            String mid = themeModel.getColors().getToolbarColor().getMid();
            String end = themeModel.getColors().getToolbarColor().getEnd();

            // Color.parseColor throws IllegalArgumentException for a malformed string, so start,
            // mid and end must all be valid color strings.
            int[] colors = {Color.parseColor(start), Color.parseColor(mid), Color.parseColor(end)};
            toolbar.setBackground(new CustomDrawable(colors, 0.9f));


        } else {
            headerMainLayout.setVisibility(View.GONE);

            if(themeModel.isEnableCustomHeaderFading()) {

                fadingLayout.setFadeSizes(LorvezaTools.dpToPx(20), 0, 0, 0);
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) fadingLayout.getLayoutParams();
                // The padding must be read before the next line sets it to 10 dp. The old top
                // padding becomes the fade layout's top margin.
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
            if (themeModel.getColors().getToolbarlogo() != null) {
                toolbarLogo.setVisibility(View.VISIBLE);
                Glide.with(this).load(themeModel.getColors().getToolbarlogo()).into(toolbarLogo);
                // A null or zero width keeps the layout width. Tablets add 100 dp, so a width of
                // 120 becomes 220 dp.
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

        // Above API 21 the drawables are tinted. Otherwise a SRC_ATOP color filter is used and
        // elevation is removed. Unlike the other views, gallery and date are not null-checked, so
        // they must exist in the layout.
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
        // Input text and hint colors must be valid color strings, as parseColor throws otherwise.
        chatBox.setTextColor(Color.parseColor(themeModel.getColors().getInputTextColor()));
        chatBox.setHintTextColor(Color.parseColor(themeModel.getColors().getInputHintColor()));


    }




    /**
     * Closes whatever overlays are resumed and returns whether the activity may close. Menu cards
     * and help are checked on their own, but map, video, QR, custom map and web view form one
     * else-if chain, so one call removes at most one of those five, in that order. Returns true
     * only when nothing was resumed, unless the caller passes a non-null value, which is returned
     * as is.
     */
    private boolean closeFragments(@Nullable Boolean closeActivityIfAllClosed) {
        QRFragment qrFragment = (QRFragment) getSupportFragmentManager().findFragmentByTag("QrScanner");
        CustomMapFragment customMap = (CustomMapFragment) getSupportFragmentManager().findFragmentByTag("CustomMapFragment");
        TwilioVideoFragment myFragment = (TwilioVideoFragment) getSupportFragmentManager().findFragmentByTag("VideoCallFragment");
        WebViewFragment webViewFragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag("WebViewFragment");
        Fragment menuCardsFragment = getSupportFragmentManager().findFragmentByTag("MenuCardsFragment");
        boolean shouldCloseActivityIfAllClosed = true;

        // A resumed menu cards fragment is removed whatever else is open.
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
            // Only this branch also hides its container view, so the container does not stay
            // visible after the fragment is removed.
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
                stopEverything();

                // With the engage option on, rating is offered only if the user interacted.
                // Otherwise the normal exit handling runs.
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
     * Shows the rating either as a popup or as a fragment that replaces the content of the cards
     * container.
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

    private void exitProcess() {
        // The back action finishes at once. Any other action needs two presses within 3 seconds:
        // the first shows a toast and arms exit. On the second, exit calls finish and fullExit
        // calls finishAffinity. Any other value does nothing on the second press.
        if (Theme.getInstance().getThemeModel().getExitOnBackpress() == ThemeModel.backAction.back) {

            finish();

        } else {
            if (exit == 0) {
                Toast.makeText(ChatBotMainActivity.this, getResources().getString(R.string.backpress), Toast.LENGTH_SHORT).show();
                // The no-argument Handler binds to the current thread's looper, which is the main
                // thread when called from onBackPressed. The reset therefore cannot run between
                // the post and setting exit to 1 below.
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


    private enum ExtraButtonStatus {
        on,
        off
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
