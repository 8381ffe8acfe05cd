/*
 * Shows one bot text reply and may speak it. On the UI thread it splits the reply at "@:@" into
 * display text and SSML, then strips live chat transfer markers and triggers a handover when due.
 * It adds non-empty text as a bot bubble. When the host is exactly ChatBotMainActivity, it speaks
 * the SSML or the text, subject to connectivity, the theme TTS flag and two mute flags.
 */
package com.lorveza.bot.HttpRequests;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Activities.LorvezaWebViewActivity;
import com.lorveza.bot.Adapters.Chat_Recyclerview_Adapter;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.Others.Settings;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.Keys;

public class Get_Text {

    /**
     * Both fields are written inside the posted runnable and read later in the same run to choose
     * what to speak.
     */
    private String message = "";
    private String SSML = "";

    public Get_Text(final Activity a, final String result, RecyclerView recyclerView, final Chat_Recyclerview_Adapter adapter) {
        a.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (result.contains("@:@")) {
                    // Only the first two parts are used: "Hi@:@<speak>Hi</speak>" gives message
                    // "Hi" and that SSML, and a third part is dropped.
                    String[] textSpt = result.split("@:@");
                    message = textSpt[0];
                    SSML = textSpt.length > 1 ? textSpt[1] : "";
                } else {
                    message = result;
                    SSML = "";
                }
                // Each marked reply increments the static ProfileData.FAILURE_COUNTER, and the
                // handover fires only when it equals the theme counter, then resets. With counter
                // 3, the third marked reply hands over.
                if (message.contains("livechat.transfer:")) {
                    message = message.replace("livechat.transfer:", "").trim();
                    ProfileData.FAILURE_COUNTER++;
                    if (ProfileData.FAILURE_COUNTER == Theme.getInstance().getThemeModel().getSettings().humanAgent.counter) {
                        if (Theme.getInstance().getThemeModel().getSettings().humanAgent.type == ThemeModel.AgentType.OUT_LORVEZA) {
                            if (ProfileData.getInstance().liveChatTransferListener != null)
                                ProfileData.getInstance().liveChatTransferListener.OnTriggered(a, "livechat.transfer:");
                        } else {
                            a.startActivity(new Intent(a, LorvezaWebViewActivity.class));
                        }
                        ProfileData.FAILURE_COUNTER = 0;
                    }
                } else if (message.contains("livechat.transfer.once:")) {
                    // "livechat.transfer.once:" does not contain "livechat.transfer:", so it
                    // reaches this branch and hands over at once without touching the counter.
                    message = message.replace("livechat.transfer.once:", "").trim();
                    if (Theme.getInstance().getThemeModel().getSettings().humanAgent.type == ThemeModel.AgentType.OUT_LORVEZA) {
                        if (ProfileData.getInstance().liveChatTransferListener != null)
                            ProfileData.getInstance().liveChatTransferListener.OnTriggered(a, "livechat.transfer.once:");
                    } else {
                        a.startActivity(new Intent(a, LorvezaWebViewActivity.class));
                    }
                }
                if (message == null) message = "";
                if (!message.isEmpty()) {
                    adapter.addBotText(message);
                }
                //add TTS
                if (a.getClass() == ChatBotMainActivity.class) {

                    if (message != null) {
                        // When connected with TTS enabled but either mute flag set, nothing is
                        // spoken and no language detection runs.
                        if (Settings.isConnected(a) && Theme.getInstance().getThemeModel().isEnableTTS()) {
                            if (!Keys.MUTE_TTS_ONCE) {
                                if (!Keys.MUTE_TTS) {
                                    // SSML is preferred when present; the boolean tells
                                    // speakArabic whether the input is SSML.
                                    if (!SSML.isEmpty()) {
                                        ((ChatBotMainActivity) a).speakArabic(SSML, true);
                                    } else {
                                        ((ChatBotMainActivity) a).speakArabic(message, false);
                                    }
                                }
                            }
                        } else if (!message.trim().isEmpty()) {
                            // Reached when offline or when TTS is disabled; non-blank text is
                            // passed to language detection instead of being spoken.
                            Settings.detectLanguage(message, true, true);
                        }
                    }
                }


            }
        });


    }
}
