package com.lorveza.bot.HttpRequests;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Adapters.Chat_Recyclerview_Adapter;
import com.lorveza.bot.Models.Text_Chat_Data;

/**
 * Appends a line-chart row on the UI thread and scrolls to it. The chart keyword itself is stored
 * as the row's data.
 */
public class Get_Line_Chart {
    public Get_Line_Chart(final Activity a, final String result, final RecyclerView recyclerView, final Chat_Recyclerview_Adapter adapter) {

        a.runOnUiThread(() -> {
            adapter.chat_list.add(new Text_Chat_Data("BOT_LINE_CHART", result));
            adapter.notifyItemInserted(adapter.chat_list.size() - 1);
            recyclerView.invalidateItemDecorations();
            recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
        });
    }
}
