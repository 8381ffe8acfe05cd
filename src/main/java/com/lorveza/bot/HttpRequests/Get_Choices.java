package com.lorveza.bot.HttpRequests;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorveza.bot.Adapters.Chat_Recyclerview_Adapter;
import com.lorveza.bot.Models.Choices_Data;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.ChoiceExtras;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Theme.Theme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Turns a reply's quick replies into choice buttons. It also sets the input type the reply asks
 * for, hands a location request to the background location flow when that is on, and starts a
 * create_post reply through the host app's data listener.
 */
public class Get_Choices {

    /**
     * The input type for the next user answer (an android.text.InputType value). 0 leaves the
     * choice between mic and keyboard to the theme; sending a typed message sets it to 1 (text).
     */
    public static int Inputtype = 0;

    public Get_Choices(final Activity a, JSONArray quickReplies, String choicesText, final RecyclerView recyclerView,
                       final Chat_Recyclerview_Adapter adapter, Media_Get.onCardResivedListener onResultListener,
                       Listeners.CompletionListener completionListener) {
        List<HandlingResponse.MessageBean.QuickRepliesBean> replies;
        try {
            replies = new Gson().fromJson(quickReplies.toString(), new TypeToken<List<HandlingResponse.MessageBean.QuickRepliesBean>>() {
            }.getType());
        } catch (Exception e) {
            LorvezaLogs.errorLog("Result Handling (GetChoices): " + e.getMessage());
            return;
        }
        if (replies == null || replies.isEmpty()) {
            return;
        }
        Inputtype = ChoiceExtras.getInputType(replies);

        HandlingResponse.MessageBean.QuickRepliesBean first = replies.get(0);
        if ("location".equals(first.getContent_type()) && Theme.getInstance().getThemeModel().isUseBackgroundLocation()) {
            if (onResultListener != null) {
                final String payload = first.getPayload();
                final String text = choicesText;
                a.runOnUiThread(() -> onResultListener.Choices(payload, "location", text));
            }
            return;
        }

        final ArrayList<Choices_Data> choices = new ArrayList<>();
        for (HandlingResponse.MessageBean.QuickRepliesBean reply : replies) {
            if ("create_post".equals(reply.getContent_type()) && ProfileData.getInstance().passingDataListener != null) {
                Map<String, Object> data = new HashMap<>();
                data.put(ProfileData.CustomKey, reply.getPayload());
                ProfileData.getInstance().passingDataListener.createPost(a, data, completionListener);
                continue;
            }
            choices.add(ChoiceExtras.createChoice(reply));
        }
        if (choices.isEmpty()) {
            return;
        }
        a.runOnUiThread(() -> {
            adapter.addChoice(choices);
            if (recyclerView != null) {
                recyclerView.invalidateItemDecorations();
                recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
            }
        });
    }
}
