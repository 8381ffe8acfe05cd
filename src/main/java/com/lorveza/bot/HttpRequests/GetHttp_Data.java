/*
 * Handles one bot reply entirely in its constructor. It clears pending choices and removes a
 * trailing "Typing" row on the UI thread, then parses the result JSON. It routes the "message"
 * object to one handler, chosen by which of text, quick_replies and attachment are present and
 * non-null. Plain text can add chart rows, fire listener commands for maps, gradients and GIFs,
 * start an activity, or be shown through Get_Text. Quick replies go to Get_Choices, text with an
 * attachment is shown and may trigger a live chat handover, and an attachment alone goes to
 * Media_Get. Parse errors are logged and the reply is dropped.
 */
package com.lorveza.bot.HttpRequests;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorveza.bot.Activities.LorvezaWebViewActivity;
import com.lorveza.bot.Adapters.Chat_Recyclerview_Adapter;
import com.lorveza.bot.Models.Choices_Data;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.Models.QuickRepliesModel;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.MyListeners.POC_Listeners;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.Keys;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetHttp_Data {
    /**
     * Taken from the adapter and passed to every handler, so handlers and adapter work on the same
     * list view.
     */
    private RecyclerView recyclerView;

    public GetHttp_Data(final Activity a, final Chat_Recyclerview_Adapter adapter, String result,
                        final Media_Get.onCardResivedListener onResultListener, final POC_Listeners.TextCheckerListener listener,
                        final Listeners.MetaDataListener metaDataListener, final Listeners.CompletionListener completionListener) {
        recyclerView = adapter.getRecyclerView();
        // Clears choices left from the previous reply before this reply can add new ones.
        adapter.removeChoices();

        // runOnUiThread runs at once on the UI thread and otherwise posts. Get_Text and
        // Get_Bar_Chart also post their additions, so from a background thread those queue behind
        // this removal.
        a.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adapter.chat_list.size() >= 1) {
                    if (adapter.chat_list.get(adapter.chat_list.size() - 1).getLayout().equals("Typing")) {
                        adapter.chat_list.remove(adapter.chat_list.size() - 1);
                        // After the removal, size equals the removed index. For example, with five
                        // rows the typing row at index 4 is removed and size becomes 4.
                        adapter.notifyItemRemoved(adapter.chat_list.size());
                        // Scrolls only when more than one row remains.
                        if (adapter.chat_list.size() > 1) {
                            recyclerView.smoothScrollToPosition(adapter.chat_list.size() - 1);
                        }
                    }
                }
            }
        });

        JSONArray jsonMessages;
        JSONObject mainRespone;
        String text = "";

        // A null or empty result does nothing beyond the typing-row removal.
        if (result != null && !result.isEmpty()) {
            try {
                mainRespone = new JSONObject(result);
                JSONObject message = mainRespone.getJSONObject("message");

                // This branch needs non-null text and both the quick_replies and attachment keys
                // present with null values. A message such as {"text":"hi"} with those keys absent
                // matches none of the branches below and shows nothing.
                if (message.has("text") && !message.isNull("text") && message.has("quick_replies") && message.isNull("quick_replies") && message.has("attachment") && message.isNull("attachment")) {
                    text = message.getString("text");

                    // Exact command strings are checked in order and the first match wins; the
                    // chart handlers receive the command text itself.
                    if (text.equals("PIE_CHART"))
                        new Get_Pie_Chart(a, text, recyclerView, adapter);
                    else if (text.equals("LINE_CHART"))
                        new Get_Line_Chart(a, text, recyclerView, adapter);
                    else if (text.equals("BAR_CHART"))
                        new Get_Bar_Chart(a, text, recyclerView, adapter);
                    else if (text.equals("DEMO_MAP")) {
                        if (listener != null) {
                            listener.demoMap();
                        }
                    } else if (text.equals("ANIMATE_DEMO_MAP")) {
                        if (listener != null) {
                            listener.map();
                        }
                    } else if (text.equals("ANIMATE_GRADIENT_RED")) {
                        if (listener != null) {
                            listener.redBackground();
                        }
                    } else if (text.equals("ANIMATE_GRADIENT_GREEN")) {
                        if (listener != null) {
                            listener.greenBackground();
                        }
                    } else if (text.equals("ANIMATE_GRADIENT_BLUE")) {
                        if (listener != null) {
                            listener.blueBackground();
                        }
                    } else if (text.equals("ANIMATE_GRADIENT_DEFAULT")) {
                        if (listener != null) {
                            listener.mainBackground();
                        }
                    } else if (text.startsWith("GIF_")) {
                        if (listener != null) {
                            listener.animateGif(text.replace("GIF_", "").trim(), false);
                        }
                    } else if (text.startsWith("LOOP_GIF_")) {
                        if (listener != null) {
                            listener.animateGif(text.replace("LOOP_GIF_", "").trim(), true);
                        }
                    } else if (text.startsWith("DEMO_INTERACTIVE_MAP")) {
                        // Starts an activity by action string, then offers a single "Map" choice
                        // carrying the CHOICE_ACTION:DEMO_INTERACTIVE_MAP payload.
                        a.startActivity(new Intent("com.lorveza.nxn.penguinin_sample.MainActivity"));
                        ArrayList<Choices_Data> choices = new ArrayList<>();
                        choices.add(new Choices_Data("Map", "CHOICE_ACTION:DEMO_INTERACTIVE_MAP"));
                        adapter.addChoice(choices);
                    } else if (!text.isEmpty() || !text.trim().equals("")) {
                        // Metadata is forwarded to the listener; without it MUTE_TTS_ONCE is
                        // cleared, which lets Get_Text speak this reply.
                        if (message.has("metadata") && !message.isNull("metadata")) {
                            String metadata = message.getString("metadata");
                            if (metaDataListener != null)
                                metaDataListener.metaData(metadata);
                        } else {
                            Keys.MUTE_TTS_ONCE = false;
                        }

                        // Any text that is not a command is shown as a normal bot message.
                        new Get_Text(a, text, recyclerView, adapter);
                    }
                } else if (message.has("quick_replies") && !message.isNull("quick_replies")) {//choices
                    jsonMessages = message.getJSONArray("quick_replies");
                    // The whole message is also parsed with Gson so the first reply's content type
                    // can be read; Get_Choices still receives the raw JSON array.
                    QuickRepliesModel quickRepliesModel = new Gson().fromJson(message.toString(), QuickRepliesModel.class);
                    // text handed to the choices only when it is not shown as a bot message
                    String choicesText = "";
                    if (message.has("text") && !message.isNull("text")) {
                        text = message.getString("text");

                        if (!text.isEmpty() || !text.trim().equals("")) {
                            if (message.has("metadata") && !message.isNull("metadata")) {
                                String metadata = message.getString("metadata");
                                if (metaDataListener != null)
                                    metaDataListener.metaData(metadata);
                            } else {
                                Keys.MUTE_TTS_ONCE = false;
                            }
                            // The text becomes a bot bubble unless background location is enabled
                            // and the first quick reply has content_type "location". For example,
                            // with that setting on and a location reply first, the text goes to
                            // the choices instead.
                            if (!Theme.getInstance().getThemeModel().isUseBackgroundLocation() || quickRepliesModel.getQuick_replies().isEmpty() || !quickRepliesModel.getQuick_replies().get(0).getContent_type().equals("location"))
                                new Get_Text(a, text, recyclerView, adapter);
                            else
                                choicesText = text;
                        }
                    }
                    new Get_Choices(a, jsonMessages, choicesText, recyclerView, adapter, onResultListener, completionListener);

                } else if (message.has("text") && !message.isNull("text") && message.has("attachment") && !message.isNull("attachment")) {
                    text = message.getString("text");
                    JSONObject attachment = message.getJSONObject("attachment");//live_chat
                    //handle message and its payload
                    new Get_Text(a, text, recyclerView, adapter);
                    // The text is shown first. "goRealtime" then hands over to a human agent:
                    // through the external listener for OUT_LORVEZA, otherwise in the web view
                    // activity.
                    if ((attachment.has("payload") && !attachment.isNull("payload")) && !attachment.getString("payload").isEmpty()) {
                        String payload = attachment.getString("payload");
                        if (payload.equals("goRealtime")) {
                            if (Theme.getInstance().getThemeModel().getSettings().humanAgent.type == ThemeModel.AgentType.OUT_LORVEZA) {
                                if (ProfileData.getInstance().liveChatTransferListener != null)
                                    ProfileData.getInstance().liveChatTransferListener.OnTriggered(a, payload);
                            } else {
                                a.startActivity(new Intent(a, LorvezaWebViewActivity.class));
                            }
                        } else if (payload.equals("redirectToStart")) {
                            // "redirectToStart" sends "get started" through the metadata listener.
                            metaDataListener.metaData("get started");
                        }
                    }

                } else if (message.has("attachment") && !message.isNull("attachment")) {
                    JSONObject attachment = message.getJSONObject("attachment");
                    // An attachment without text is passed whole to Media_Get together with the
                    // card result listener.
                    new Media_Get(a, attachment, recyclerView, adapter, onResultListener);
                }
            } catch (Exception ex) {
                // Only the exception message is logged; nothing is added to the chat beyond what
                // earlier branches already posted.
                LorvezaLogs.errorLog("Result Handling (GetData): " + ex.getMessage());
            }


        }
    }
}
