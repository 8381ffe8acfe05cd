package com.lorveza.bot.Activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorveza.bot.R;
import com.lorveza.bot.Adapters.Chat_Recyclerview_Adapter;
import com.lorveza.bot.Fragments.HelpFragment;
import com.lorveza.bot.HttpRequests.Get_Choices;
import com.lorveza.bot.HttpRequests.Media_Get;
import com.lorveza.bot.IDScanner.Scanner;
import com.lorveza.bot.Models.PlayerModel;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.QRScanner.QRFragment;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.AppSharedData;
import com.lorveza.bot.Util.ChatEnums;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Views.BottomView;
import java.util.ArrayList;
import java.util.List;

public class ChatBotMainActivity extends AppCompatActivity implements TextToSpeech.OnInitListener, Listeners.SetOnMenuCardClickListener, Listeners.onLocationFinishedCallback, Listeners.onCardsClickCallback, Listeners.onRecordingCallback, Listeners.onChoiceClickListener, Listeners.onDateTimeRangeCallback, Media_Get.onCardResivedListener, Listeners.VideoListener, QRFragment.QrCodeScannerResults, Scanner.setScannerCallback, Listeners.CompletionListener, Listeners.MainRequestListener, RecognitionListener, Listeners.MetaDataListener, BottomView.MicClickCallback, Listeners.LocationUpdateCallback, Listeners.HelpListClickCallback, BottomView.AttachmentCallback
{

    /**
     * Static, so every instance of this activity shares the state. The home button sets it back to
     * off.
     */
    private static ExtraButtonStatus extraButtonStatus = ExtraButtonStatus.off;
    private EditText chatBox;
    private ImageView send;
    /**
     * When true, only the user's displayed bubble is masked; the text sent is not.
     */
    private boolean isPassword = false;
    private Chat_Recyclerview_Adapter adapter;
    private RecyclerView recyclerView;
    private ImageView more;
    private LinearLayout cameraButton, datePickButton;
    private LinearLayout galleryButton;
    private LinearLayout locationButton;
    private boolean isMoreOpen = false;
    private ThemeModel themeModel;
    private Options options;
    private RelativeLayout loading;

    private String mediaFrom = "";
    private ImageView homeBtn;
    private PopupMenu popupMenu;
    private ImageView settings;
    private ImageView muteButton;
    /**
     * Either 1 (sound on) or 0 (muted). The mute button toggles it.
     */
    private int volume = 1;
    private String mainMenu = "";
    private List<PlayerModel> playerList = new ArrayList<>();
    private List<LinearLayout> menuLayouts = new ArrayList<>();
    private ChatEnums.ReadingType readingType = ChatEnums.ReadingType.Voice;
    private ImageView videoCallButton;
    private ImageView keyboardButton;
    private BottomView bottomView;
    private ImageView innerMic;
    private ImageView back;
    private ImageView infoButton;
    private ImageView extraButton;

    /**
     * Wires every click, touch, key and text listener. recyclerView, chatBox, send, cameraButton,
     * galleryButton, locationButton and datePickButton must be non-null here. The other views are
     * optional and are checked for null.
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
        // Any touch on the chat list hides the keyboard on ACTION_DOWN and closes the "more" menu
        // if it is open. Returning false lets the list still scroll and handle the touch.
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
                        // Closing goes through more.performClick() because that click handler
                        // toggles isMoreOpen. Calling animateViews directly would leave the flag
                        // out of step.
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
                // Length 1 means the first character was typed, or the text was deleted down to
                // one character. Voice listening stops, and in the new design the keyboard icon on
                // the send button becomes the send icon, only if it is still showing the keyboard
                // icon.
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
                // Collapses a run of spaces at the end of the text to a single space, so "hi  "
                // (length 4) becomes "hi ". Editing the Editable here fires this watcher again,
                // which then sees only one trailing space and stops.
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
                    // A lone leading space is wiped. The resulting empty text passes through
                    // onTextChanged with length 0 and restores the keyboard icon.
                    if (s.toString().substring(length - 1, length).equals(" "))
                    {
                        ChatBotMainActivity.this.chatBox.setText("");
                    }
                }

            }
        });
        chatBox.setOnKeyListener(new View.OnKeyListener()
        {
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

        chatBox.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Touching the input stops voice listening. Returning false keeps the normal focus
                // and cursor handling.
                stopListening();
                return false;
            }
        });

        send.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String text = chatBox.getText().toString();
                // Whitespace-only input is ignored, but the untrimmed text is what gets sent and
                // shown.
                if (!text.trim().isEmpty())
                {
                    LorvezaTools.hideSoftKeyboard(ChatBotMainActivity.this);
                    // removeTyping is called only when the last row has a non-null layout. An
                    // empty list skips the check entirely.
                    if (adapter.chat_list.size() > 0)
                    {
                        if (adapter.chat_list.get(adapter.chat_list.size() - 1).getLayout() != null)
                        {
                            adapter.removeTyping();
                        }
                    }
                    // The server always gets the raw text. In password mode only the displayed
                    // bubble is masked, one '*' per character, so "abc" shows as "***".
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
                    // Clearing the box re-enters the text watcher with length 0, which switches
                    // the new-design send button back to its keyboard icon.
                    chatBox.setText("");
                    recyclerView.invalidateItemDecorations();
                    recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
                    // The typing row is added 100 ms later, so it lands after the user bubble. A
                    // no-argument Handler posts to the looper of the current thread.
                    new Handler().postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            adapter.addTyping();
                        }
                    }, 100);

                    Get_Choices.Inputtype = 1;
                }
            }
        });
        if (more != null)
        {
            more.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // isMoreOpen must always match the animation target: 1f opens the menu and
                    // sets it true, 0f closes it and sets it false.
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

        cameraButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // mediaFrom is set before the permission check so the later media handling knows
                // the source. The values "camera" and "gallery" are the only ones this method
                // assigns.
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

        galleryButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mediaFrom = "gallery";
                CheckForMediaPermissions();
                // The gallery path runs both the media and the read-media permission checks. The
                // camera path runs only the first.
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

        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
        {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
            {
                // The bottom edge moved up, so the list got shorter, for example when the soft
                // keyboard opens. After 100 ms the list jumps to the last message so it stays
                // visible.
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
                    // Playback and listening stop before the video-call confirmation appears.
                    stopEverything();
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(ChatBotMainActivity.this, R.style.VideoDialogTheme);
                    ThemeModel.DialogComponents dialogComponents = themeModel.getColors().getVideoDialog();
                    String title = "";
                    String message = "";
                    String positiveButton = "";
                    String negativeButton = "";
                    // Arabic selects the Arabic dialog strings. Every other conversation language
                    // falls back to the English ones.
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
                    // A null or empty string leaves that title, message or button out. Without a
                    // positive button the dialog offers no way to start the call.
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
                                        // The loading overlay is shown before the video call web
                                        // view opens.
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
                    // Returning home resets the extra button to off and hides it, and clears its
                    // alpha and translation so it starts from a clean state next time.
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
                    // The main-menu text is shown as a user bubble and sent like a typed message.
                    // The home button is disabled after the tap, and this method never re-enables
                    // it.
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
                    // The radius flag is cleared before reusing the location button's handler, so
                    // the map opens from here with MAP_WITH_RADIUS false.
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

                    // The menu listener is set again on each settings tap, replacing the previous
                    // one.
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
                    {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem)
                        {
                            // The chosen language is found by comparing the menu item title with
                            // the string resources. A title that matches none, or the language
                            // already in use, leaves change false, and nothing is reloaded.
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

                            if (change)
                            {

                                // A language change cancels the pending call and sets the mic
                                // state. If isHideMicOnOtherLanguages is on and the language is in
                                // the theme's list, the mic is hidden and input is forced to text.
                                // Otherwise the switchable inputs saved in bottomView are restored
                                // and voice input is selected.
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

                                // The order matters. The chat is cleared first so the typing row
                                // is the only item, and then the reload request is sent in the new
                                // language.
                                adapter.chat_list.clear();
                                adapter.notifyDataSetChanged();
                                refreshLanguage();

                                stopPlayer();
                                adapter.addTyping();
                                sendMessage("CONVERSATION-RELOAD", "", ChatEnums.MessageType.text, true);
                            }
                            // Always reports the menu click as handled, even when nothing changed.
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
                    // The toolbar colour filter is reapplied after every icon swap.
                    // Color.parseColor throws IllegalArgumentException on a malformed colour
                    // string.
                    muteButton.setColorFilter(Color.parseColor(themeModel.getColors().getToolbarIconsColor()), PorterDuff.Mode.SRC_ATOP);
                    try
                    {
                        // Volume is 1 or 0 and is applied to both channels of the first player
                        // only. Any exception is ignored, so the icon still toggles if the player
                        // fails.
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
                    // With TTVV on, choosing the keyboard also switches replies to the Text
                    // reading type.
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
                    // Opening the mic closes the "more" menu first, then switches input to voice.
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
                    // Playback and listening stop before the help screen opens. replace() leaves
                    // only the help fragment in cards_fragment_layout.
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

    private enum ExtraButtonStatus
    {
        on, off
    }
}
