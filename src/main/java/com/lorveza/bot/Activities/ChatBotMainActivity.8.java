package com.lorveza.bot.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.speech.RecognitionListener;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.lorveza.bot.Adapters.Chat_Recyclerview_Adapter;
import com.lorveza.bot.HttpRequests.Media_Get;
import com.lorveza.bot.IDScanner.Scanner;
import com.lorveza.bot.Models.Choices_Data;
import com.lorveza.bot.Models.PersonalIdModel;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.Models.Text_Chat_Data;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.QRScanner.QRFragment;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.AppSharedData;
import com.lorveza.bot.Util.ChatEnums;
import com.lorveza.bot.Util.Keys;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Views.BottomView;
import com.lorveza.bot.Views.HeaderView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChatBotMainActivity extends AppCompatActivity implements TextToSpeech.OnInitListener,
        Listeners.SetOnMenuCardClickListener, Listeners.onLocationFinishedCallback,
        Listeners.onCardsClickCallback, Listeners.onRecordingCallback,
        Listeners.onChoiceClickListener, Listeners.onDateTimeRangeCallback,
        Media_Get.onCardResivedListener, Listeners.VideoListener,
        QRFragment.QrCodeScannerResults, Scanner.setScannerCallback,
        Listeners.CompletionListener, Listeners.MainRequestListener,
        RecognitionListener, Listeners.MetaDataListener,BottomView.MicClickCallback,
        Listeners.LocationUpdateCallback, Listeners.HelpListClickCallback,BottomView.AttachmentCallback {

    private BottomView bottomView;
    private RelativeLayout toolbar;
    private EditText chatBox;
    private ImageView voiceListenButton, send, keyboardButton, innerMic;
    private LinearLayout moreMainLayout, locationButton, galleryButton, cameraButton;

    private FrameLayout bottomBar;

    private Options options;
    private HeaderView headerView;

    private ThemeModel themeModel;

    private boolean isRTL = false;
    private boolean isFromChoices = false;


    private String mainMenu = "";

    private RecyclerView recyclerView;

    private Chat_Recyclerview_Adapter adapter;

    /**
     * This is the x translation the inner mic moves to in voice mode; text mode returns it to 0.
     */
    private int inputCenter = 0;
    private ImageView extraButton;
    private enum ExtraButtonStatus {on, off}

    /**
     * This is static, so the state is shared by every instance of this activity and survives its
     * recreation within the process.
     */
    private static ExtraButtonStatus extraButtonStatus = ExtraButtonStatus.off;


    @Override
    public void OnChoiceClick(View v, int position, final ArrayList<Choices_Data> choices) {
        // Map flags are reset on every choice click so a previous LOCATION_RADIUS or
        // NATIVE_LOCATION choice does not carry over into the next location request.
        AppSharedData.MAP_WITH_ADDRESS = true;
        AppSharedData.MAP_WITH_RADIUS = false;
        if (adapter != null) {
            adapter.stopVideoIfExists();
        }

        // Stays true unless a CHOICE_ACTION payload is handled. When true, the choice text is sent
        // as a message and the typing indicator is added at the end.
        boolean addTypingAfterThis = true;

        final String text = choices.get(position).getText();

        // An empty payload means a plain reply. The text is echoed by writing to chat_list
        // directly and notifying the insert, rather than through addUserText.
        if (!choices.get(position).getPayload().isEmpty()) {
            try {
                String payloadString = choices.get(position).getPayload();
                // A payload with no colon is also a plain reply. The text is echoed here and sent
                // at the end of the method.
                if (!payloadString.contains(":")) {
                    adapter.removeChoices();
                    adapter.removeTyping();
                    if (!choices.get(position).getText().isEmpty()) {
                        adapter.addUserText(choices.get(position).getText());
                        recyclerView.invalidateItemDecorations();
                        recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
                    }
                } else {

                    // Only the first two segments are read, so "CHOICE_ACTION:LOCATION" gives
                    // value "LOCATION" and anything after a second colon is ignored. A payload of
                    // "CHOICE_ACTION:" splits to one element, so reading index 1 throws before
                    // addTypingAfterThis is cleared; the catch below logs it and the choice text
                    // is still sent.
                    String[] payloadStrings = payloadString.split(":");
                    // A payload that has a colon but a different prefix skips all handling here:
                    // choices stay on screen and the text is not echoed, yet it is still sent and
                    // typing is shown below.
                    if (payloadStrings[0].equals("CHOICE_ACTION")) {
                        String value = payloadStrings[1];

                        // Choice actions are handled locally, the choice text is not sent
                        addTypingAfterThis = false;

                        // This is set before the switch, so it holds even when the value matches
                        // no case.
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
                                // The camera permission has to be granted at runtime from API 23.
                                // If it is missing, only the request with code 101 is made and no
                                // scanner opens on this click.
                                if (Build.VERSION.SDK_INT >= 23) {
                                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 101);
                                    } else {
                                        // The tag "QrScanner" is what onSucess looks up to remove
                                        // the scanner. commitAllowingStateLoss keeps the add from
                                        // throwing if state was already saved.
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
                // Any exception in payload handling is logged and swallowed. Whether the text is
                // still sent depends on how far the code got before addTypingAfterThis was
                // cleared.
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

    /**
     * The image bytes are not used; only the parsed ID data is sent, as JSON.
     */
    @Override
    public void frontIdResult(byte[] frontImage, byte[] faceImage, PersonalIdModel frontData) {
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
        // The scanner is removed only while resumed, because a plain commit() throws once state
        // has been saved.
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

    /**
     * A null map is replaced with an empty one. senderId is stripped, and "status" overwrites any
     * value the caller put under that key.
     */
    @Override
    public void completed(boolean result, Map<String, Object> additionalParams) {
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

        // The adapter is touched on the main thread whichever thread delivers this callback.
        // Removing typing first keeps a single indicator.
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
        adapter.removeChoices();
        adapter.removeTyping();
        // The ≫ and ≪ markers are stripped before the text is echoed and sent, so both see the
        // same string.
        content=content.replace("≫","");
        content=content.replace("≪","");
        adapter.addUserText(content);
        recyclerView.invalidateItemDecorations();
        recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
        this.sendMessage(content, "", ChatEnums.MessageType.text, false);
        adapter.addTyping();
    }
    /**
     * Setting backToDefault zeroes every delay and duration so the switch is instant. In voice
     * mode the bar waits 200 ms and then fades over 100 ms; in text mode the mic shrinks over 100
     * ms and the bar fades in after 100 ms.
     */
    private void switchTo(ThemeModel.inputStatus inputStatus, boolean backToDefault) {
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
                // The inner mic slide always uses a 100 ms delay and 200 ms duration, even when
                // backToDefault is set.
                innerMic.animate().translationX(inputCenter).setStartDelay(100).setDuration(200).start();
                if (bottomBar != null){
                    bottomBar.animate().alpha(0).setDuration(startVisibity).setStartDelay(startMicAnimDelay).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // The bar is set GONE only after its fade ends, otherwise the fade
                            // would not be visible.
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
    /**
     * The offsets are in dp: (10, -50) on phones and (20, -80) on tablets, converted to px. In RTL
     * both axes are negated. The button is then faded in from 0 after 100 ms.
     */
    private void moveExtraButtonToStartAbove() {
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

    /**
     * The 300 ms delay lines up with the voice switch, where the bar's 200 ms delay plus 100 ms
     * fade ends at 300 ms.
     */
    private void moveExtraButtonBack() {
        if (extraButton != null && extraButton.getVisibility() == View.VISIBLE) {
            extraButton.setTranslationX(0);
            extraButton.setTranslationY(0);
            extraButton.setAlpha(0);
            extraButton.animate().alpha(1).setStartDelay(300).setDuration(100).start();
        }
    }

    /**
     * This only runs when the theme enables the extra button. In text mode the button is offset
     * first so it does not overlap the input.
     */
    private void showExtraButton() {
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

    /**
     * Passing true hides the button with no fade. Translation is reset when the fade ends, so the
     * next show starts from the origin.
     */
    private void hideExtraButton(boolean switchTo) {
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

    /**
     * isRTL has to be updated before the direction block below and before refreshInputCenter runs.
     * moveExtraButtonToStartAbove also reads it.
     */
    private void refreshLanguage() {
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

        // The newDesign bottom view gets an empty hint; other types get the language's input hint.
        if (bottomView != null && bottomView.getType() == BottomView.BottomViewType.newDesign) {
            chatBox.setHint("");
        } else {
            chatBox.setHint(myStaticKeys.getInputHint());
        }

        // These are static, so the new language applies to every later voice and text request, not
        // just this screen.
        Keys.VOICE_LANGUAGE = myStaticKeys.getVoiceLanguageKey();
        Keys.LANGUAGE = myStaticKeys.getTextLanguageKey();

        // The help list is added only when it has items and its header type is WithTitle.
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
            // In RTL the send icon is mirrored so it points the other way.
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
}
