package com.lorveza.bot.Activities;
import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.tts.TextToSpeech;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lorveza.bot.Adapters.Chat_Recyclerview_Adapter;
import com.lorveza.bot.HttpRequests.GetHttp_Data;
import com.lorveza.bot.HttpRequests.Get_Choices;
import com.lorveza.bot.HttpRequests.Get_Text;
import com.lorveza.bot.HttpRequests.HandlingResponse;
import com.lorveza.bot.HttpRequests.Media_Get;
import com.lorveza.bot.IDScanner.Scanner;
import com.lorveza.bot.Models.Cards_Data;
import com.lorveza.bot.Models.Cards_buttons_Data;
import com.lorveza.bot.Models.Choices_Data;
import com.lorveza.bot.Models.Message;
import com.lorveza.bot.Models.PlayerModel;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.Models.Text_Chat_Data;
import com.lorveza.bot.Models.VoiceMessageModel;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.MyListeners.POC_Listeners;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.QRScanner.QRFragment;
import com.lorveza.bot.R;
import com.lorveza.bot.Services.MyLocationServices;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.AppSharedData;
import com.lorveza.bot.Util.CardsKeys;
import com.lorveza.bot.Util.ChatEnums;
import com.lorveza.bot.Util.ChatEnums.MessageType;
import com.lorveza.bot.Util.Keys;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Views.BottomView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatBotMainActivity extends AppCompatActivity implements
        TextToSpeech.OnInitListener, Listeners.SetOnMenuCardClickListener, Listeners.onLocationFinishedCallback,
        Listeners.onCardsClickCallback, Listeners.onRecordingCallback, Listeners.onChoiceClickListener,
        Listeners.onDateTimeRangeCallback, Media_Get.onCardResivedListener, Listeners.VideoListener,
        QRFragment.QrCodeScannerResults, Scanner.setScannerCallback, Listeners.CompletionListener, Listeners.MainRequestListener,
        RecognitionListener, Listeners.MetaDataListener, BottomView.MicClickCallback, Listeners.LocationUpdateCallback,
        Listeners.HelpListClickCallback, BottomView.AttachmentCallback

{
    private POC_Listeners.TextCheckerListener listener;

    @Override
    public void onSuccess(String result, List<Message.Messaging> messagingList, List<HandlingResponse> responses) {
        ResultHandler(result);
    }

    @Override
    public void onFail(String result) {
        // The failure callback is switched to the UI thread before touching views. It clears the
        // typing indicator and re-enables the home button so the user can retry.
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

    private void ResultHandler(String result) {
        // Re-enabled on any result, including empty or error responses.
        if (homeBtn != null) {
            homeBtn.setEnabled(true);
        }

        try {
            LorvezaLogs.debugLog("MainRequest Result: " + result);


            // Input-mode switching is posted rather than run inline. When this runs on a looper
            // thread, the JSON messages below are dispatched before the chat box or mic changes.
            new Handler().post(() -> {
                stopPlayer();
                // An Inputtype of 0 means no input type was set by the choices, so the theme alone
                // decides between mic and keyboard. A password prompt always takes the other
                // branch so the chat box can be masked.
                if (Get_Choices.Inputtype == 0 && !CheckIfMessageContaintsPassword(result)) {
                    if (!Theme.getInstance().getThemeModel().isSwitchableInputs()) {
                        if (Theme.getInstance().getThemeModel().getSwitchableType() == ThemeModel.SwitchableType.MIC) {
                            showVoiceButton();
                            if (bottomBar != null) {
                                // Shrinks first and sets GONE only at the end, so the bar
                                // collapses after the animation rather than vanishing at once.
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
                    // The password variation replaces whatever Inputtype set. isPassword is
                    // cleared first so a previous password prompt does not carry over.
                    if (CheckIfMessageContaintsPassword(result)) {
                        chatBox.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        isPassword = true;
                    }

                    if (!Theme.getInstance().getThemeModel().isSwitchableInputs()) {
                        if (Theme.getInstance().getThemeModel().getStatus() == ThemeModel.inputStatus.text) {
                            hideVoiceButton();

                            if (bottomBar != null) {
                                // Made visible before scaling up, otherwise the grow animation
                                // would not be seen.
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

            // "[]" and "error" are the only non-JSON results expected. Any other text that is not
            // a JSON array throws and is logged by the catch below, and in that case the typing
            // indicator is left in place.
            if (!result.equals("[]") && !result.equals("error")) {


                JSONArray jsonArray = new JSONArray(result);

                // Each array element is turned back into a string and handled as its own message,
                // in array order.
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

    private boolean CheckIfMessageContaintsPassword(String text) {
        // Strips the Arabic vowel and shadda marks so the Arabic prompts below match however the
        // bot voweled them.
        text = text.replace("َ", "")
                .replace("ً", "")
                .replace("ُ", "")
                .replace("ٌ", "")
                .replace("ِ", "")
                .replace("ٍ", "")
                .replace("ْ", "")
                .replace("ّ", "");

        // Lowercasing only affects the English phrases. Matching is a plain substring search, so a
        // phrase anywhere in the raw response counts.
        return text != null && !text.isEmpty() && (text.toLowerCase().contains("your password.")
                || text.toLowerCase().contains("your password again")
                || text.toLowerCase().contains("your new password")
                || text.toLowerCase().contains("ما هي كلمة السر")
                || text.toLowerCase().contains("يرجى ادخال كلمة السر"));
    }

    @Override
    public void metaData(String data) {
        // Only these two values have an effect. "mute" silences text-to-speech for one message
        // through the shared flag.
        switch (data) {
            case "get started":
                sendMessage("get started", "", MessageType.text, true);
                break;
            case "mute":
                Keys.MUTE_TTS_ONCE = true;
                break;
        }
    }


    private enum ExtraButtonStatus {
        on, off
    }

    /**
     * This is static, so the on/off state is shared by every instance and outlives a recreated
     * activity.
     */
    private static ExtraButtonStatus extraButtonStatus = ExtraButtonStatus.off;
    private boolean isPassword = false;
    private boolean isFromChoices = false;
    private List<PlayerModel> playerList = new ArrayList<>();
    private ArrayList<VoiceMessageModel> messagesHolder = new ArrayList<>();
    private Chat_Recyclerview_Adapter adapter;
    private RecyclerView recyclerView;
    private MyLocationServices locationServices;
    private FrameLayout bottomBar;
    private ImageView homeBtn;
    private ThemeModel themeModel;
    private EditText chatBox;


    @Override
    public void OnMenuCardClick(View view, int possition, String buttonTitle, ArrayList<Cards_Data> cards) {
        // Closes the menu sheet first, if it is showing, so the chosen card is not left on screen
        // behind the reply.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("MenuCardsFragment");
        if (fragment != null && fragment.isResumed()) {
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_up, R.anim.slide_down).remove(fragment).commit();
        }

        adapter.removeChoices();
        if (Theme.getInstance().getThemeModel().getColors().getCardColors().isInListMenuCards()) {
            if (Theme.getInstance().getThemeModel().getColors().getCardColors().isRemoveMenuCardsOnSelect()) {

                if (adapter.chat_list.size() > 0) {
                    // Scans from the newest entry down to index 1. Setting i to 1 ends the loop
                    // after the first match, so only the latest GENERAL_RECYCLER list that holds
                    // the tapped card is removed.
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
        // Web, phone and email buttons act on the device and send nothing to the bot. Only the
        // create-post type is trimmed before comparing.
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
            // Any other button type shows its title as the user's bubble but sends its extra value
            // as the message.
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
        adapter.removeTyping();
        adapter.removeChoices();
        // Location is sent as "latitude,longitude", for example "31.95,35.91".
        sendMessage(location.getLatitude() + "," + location.getLongitude(), "", MessageType.location, false);

        extraButtonStatus = ExtraButtonStatus.off;
        hideExtraButton(true);
    }

    @Override
    public void onSetupNotReady(String text) {
        adapter.removeChoices();
        adapter.removeTyping();
        new Get_Text(this, text, recyclerView, adapter);

        ArrayList<Choices_Data> locationChoice = new ArrayList<>();

        adapter.removeTyping();
        // The label follows Keys.LANGUAGE: the English text for English, the Arabic text for
        // anything else.
        locationChoice.add(new Choices_Data(
                Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage()) ? "Send Location" : "أرسل موقعك",
                "CHOICE_ACTION:NATIVE_LOCATION"
        ));

        int newItem = 0;
        if (adapter.chat_list.size() > 0) {
            newItem = adapter.chat_list.size() - 1;
        }

        adapter.removeTyping();
        adapter.chat_list.add(new Text_Chat_Data(
                "CHOICES",
                locationChoice
        ));

        adapter.notifyItemInserted(newItem);
        recyclerView.invalidateItemDecorations();
        recyclerView.scrollToPosition(newItem);

    }

    @Override
    public void asTextFinished(String text) {
        // Clears the old indicator and choices, sends, then shows typing again until the reply
        // arrives.
        adapter.removeTyping();
        adapter.removeChoices();
        sendMessage(text, "", MessageType.text, false);

        extraButtonStatus = ExtraButtonStatus.off;

        hideExtraButton(true);

        adapter.addTyping();
    }

    @Override
    public void asLocationFinished(String text) {
        adapter.removeTyping();
        adapter.removeChoices();

        sendMessage(text, "", MessageType.location, false);

        extraButtonStatus = ExtraButtonStatus.off;

        hideExtraButton(true);

        adapter.addTyping();
    }

    @Override
    public void screenshot(String latLng, String address, String url, Bitmap mapImage) {
        adapter.removeTyping();
        adapter.removeChoices();
        adapter.chat_list.add(new Text_Chat_Data("USER_MAP", latLng, address, url, mapImage));
        adapter.notifyItemInserted(adapter.chat_list.size() - 1);
        recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
    }

    @Override
    public void onRecordingFinish(String text) {
        adapter.removeTyping();
        adapter.removeChoices();

        adapter.addUserText(text);
        adapter.addTyping();


        sendMessage(text, "", MessageType.text, false);

        // A spoken message resets the flag, so later handling does not treat it as a choice tap.
        isFromChoices = false;
    }

    @Override
    public void Cards(ArrayList<Cards_Data> cards, String responseTitle, Media_Get.CardsType type) {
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
                        // An offset of 0 pins the top of the new item to the top of the list, so a
                        // tall menu list is shown from its first card.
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
                // Auto-listening starts only when no voice messages are queued, no player is
                // pending and the theme asks for it, so the mic does not pick up the bot's own
                // speech.
                if (messagesHolder != null && messagesHolder.size() == 0 && playerList.size() == 0 && themeModel.isAutoListining()) {
                    CheckForVoicePermissions(false);
                }

                break;
        }
    }

    @Override
    public void onDateTimeDone(String resultMessage, String resultView) {
        adapter.removeChoices();
        adapter.addUserText(resultView);
        adapter.addTyping();

        sendMessage(resultMessage, "", MessageType.text, false);
    }

    @Override
    public void Choices(String choice, String chData, String resultView) {
        if (choice != null && !choice.isEmpty()) {
            // An empty or null choice keeps the previous payload instead of clearing it.
            AppSharedData.PAYLOAD = choice;
        }

        if (chData.equals("QR_CODE")) {
            // The camera needs a runtime grant from API 23. Without it, the scanner is not opened
            // here and the permission request with code 101 is made instead.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                            101);
                } else {
                    // commitAllowingStateLoss lets the scanner open even after state was saved.
                    // The transaction may then be lost if the activity is restored.
                    getSupportFragmentManager().beginTransaction().add(R.id.cards_fragment_layout, new QRFragment(), "QrScanner").commitAllowingStateLoss();
                    stopEverything();
                }
            } else {
                getSupportFragmentManager().beginTransaction().add(R.id.cards_fragment_layout, new QRFragment(), "QrScanner").commitAllowingStateLoss();
                stopEverything();
            }
        } else if (chData.equals("location")) {
            // With background location, a running service fetches the position while the typing
            // indicator shows. Without the service, or with the option off, the user is offered a
            // Send Location choice instead.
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

            // Runs for every location request, including when background updates were started.
            showExtraButton();
        }
    }
}
