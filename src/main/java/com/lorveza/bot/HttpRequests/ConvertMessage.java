/*
 * Builds the JSON string for one outgoing user message. prepareJSON picks a builder by message
 * type. Each builder reads the sender and recipient ids, and a blank recipient is replaced by the
 * English one while the conversation language is switched to English. Each then stamps the current
 * time in milliseconds and delegates to a static Message builder.
 */
package com.lorveza.bot.HttpRequests;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorveza.bot.Models.Message;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Util.ChatEnums;

/**
 * Builds outgoing message JSON. Sender and recipient ids are read from the "Lorveza_Colors"
 * preferences on every call.
 */
public class ConvertMessage {
    /**
     * Used to read preferences, to build Options, and passed on to the Message builders that take
     * a context.
     */
    private Context activity;

    public ConvertMessage(Context a) {
        activity = a;
    }

    /**
     * type is used only for media, and isVoiceQuery is not passed on for media. An enum value with
     * no case here yields an empty string.
     */
    public String prepareJSON(String data, String type, ChatEnums.MessageType data_type, boolean isVoiceQuery) {
        switch (data_type) {
            case card:
                return SendCard(data, isVoiceQuery);
            case text:
                return SendText(data, isVoiceQuery);
            case media:
                return SendMedia(data, type);
            case location:
                return SendLocation(data, isVoiceQuery);
            default:
                return "";
        }
    }

    public String SendText(String text, boolean isVoiceQuery) {
        SharedPreferences preferences = activity.getSharedPreferences("Lorveza_Colors", Context.MODE_PRIVATE);
       // Missing preference keys default to an empty string, so the sender id may be empty.
       String senderId = preferences.getString("Set_Sender_Id", "");
        String recepientId = preferences.getString("Set_RecipientId", "");
        // A blank or whitespace-only recipient switches to the English recipient, and English is
        // stored as the conversation language through Options.
        if (recepientId.trim().isEmpty()) {
            recepientId = new Options(activity).getRecipientId(Options.languages.english);
            new Options(activity).setConversationLanguage(Options.languages.english);
        }
        long timestamp = System.currentTimeMillis();
        // The text is trimmed before it is placed in the message.
        return Message.generateJsonMessage(activity, senderId, recepientId, text.trim(), timestamp, isVoiceQuery);
    }

    public String SendMedia(String file_name, String type) {
        SharedPreferences preferences = activity.getSharedPreferences("Lorveza_Colors", Context.MODE_PRIVATE);
        String senderId = preferences.getString("Set_Sender_Id", "");
        String recepientId = preferences.getString("Set_RecipientId", "");
        if (recepientId.trim().isEmpty()) {
            recepientId = new Options(activity).getRecipientId(Options.languages.english);
            new Options(activity).setConversationLanguage(Options.languages.english);
        }
        long timestamp = System.currentTimeMillis();
        return Message.Media_Send(senderId, recepientId, timestamp, type, file_name);
    }

    public String SendCard(String data, boolean isVoiceQuery) {
        SharedPreferences preferences = activity.getSharedPreferences("Lorveza_Colors", Context.MODE_PRIVATE);
        String senderId = preferences.getString("Set_Sender_Id", "");
        String recepientId = preferences.getString("Set_RecipientId", "");
        if (recepientId.trim().isEmpty()) {
            recepientId = new Options(activity).getRecipientId(Options.languages.english);
            new Options(activity).setConversationLanguage(Options.languages.english);
        }
        long timestamp = System.currentTimeMillis();
        return Message.Card_Send(activity, senderId, recepientId, timestamp, data, isVoiceQuery);
    }

    public String SendLocation(String data, boolean isVoiceQuery) {
        SharedPreferences preferences = activity.getSharedPreferences("Lorveza_Colors", Context.MODE_PRIVATE);
        String senderId = preferences.getString("Set_Sender_Id", "");
        String recepientId = preferences.getString("Set_RecipientId", "");
        if (recepientId.trim().isEmpty()) {
            recepientId = new Options(activity).getRecipientId(Options.languages.english);
            new Options(activity).setConversationLanguage(Options.languages.english);
        }
        long timestamp = System.currentTimeMillis();
        // data must be "latitude,longitude", e.g. "24.7,46.6" gives 24.7 and 46.6. Without a comma
        // the second index throws, and non-numeric parts make Double.valueOf throw; neither is
        // caught here.
        return Message.Location_Send(activity, senderId, recepientId, timestamp, Double.valueOf(data.split(",")[0]), Double.valueOf(data.split(",")[1]), isVoiceQuery);
    }
}
