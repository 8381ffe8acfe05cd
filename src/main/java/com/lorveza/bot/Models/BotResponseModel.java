package com.lorveza.bot.Models;

import com.lorveza.bot.HttpRequests.HandlingResponse;

/**
 * A bot reply as Gson reads it; the message has the same shape as in HandlingResponse.
 */
public class BotResponseModel {
    private HandlingResponse.MessageBean message;

    public HandlingResponse.MessageBean getMessage() {
        return message;
    }
}
