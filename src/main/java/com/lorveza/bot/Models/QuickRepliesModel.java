package com.lorveza.bot.Models;

import com.lorveza.bot.HttpRequests.HandlingResponse;

import java.util.List;

/**
 * The quick replies of one reply message, read by Gson from its "quick_replies" array.
 */
public class QuickRepliesModel {
    private List<HandlingResponse.MessageBean.QuickRepliesBean> quick_replies;

    public List<HandlingResponse.MessageBean.QuickRepliesBean> getQuick_replies() {
        return quick_replies;
    }
}
