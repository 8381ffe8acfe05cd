package com.lorveza.bot.Others;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorveza.bot.Theme.SettingsModel;
import com.lorveza.bot.Theme.Theme;

/**
 * The bot's stored options: sender id, the recipient (bot) id of each conversation language, the
 * current recipient and the conversation language. They live in the "Lorveza_Colors" preferences,
 * where ConvertMessage reads Set_Sender_Id and Set_RecipientId.
 */
public class Options {

    private static final String PREFS = "Lorveza_Colors";
    private static final String SENDER_ID = "Set_Sender_Id";
    private static final String RECIPIENT_ID = "Set_RecipientId";
    private static final String RECIPIENT_ID_OF = "Set_RecipientId_";
    private static final String LANGUAGE = "Set_Conversation_Language";

    private final SharedPreferences preferences;

    public Options(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public enum languages {
        english, arabic, russian, germany, chinese
    }

    public void setSenderId(String senderId) {
        preferences.edit().putString(SENDER_ID, senderId).apply();
    }

    public String getSenderId() {
        return preferences.getString(SENDER_ID, "");
    }

    /**
     * A single bot: it serves every language and becomes the current recipient.
     */
    public void setRecipientId(String recipientId) {
        SharedPreferences.Editor editor = preferences.edit();
        for (languages language : languages.values()) {
            editor.remove(RECIPIENT_ID_OF + language.name());
        }
        editor.putString(RECIPIENT_ID_OF + languages.english.name(), recipientId);
        editor.putString(RECIPIENT_ID, recipientId);
        editor.apply();
        Theme.getInstance().getSettingsModel().clearLanguages();
        Theme.getInstance().getSettingsModel().addLanguage(languages.english);
    }

    /**
     * An Arabic and an English bot. The current recipient follows the conversation language.
     */
    public void setRecipientId(String recipientIdAr, String recipientId) {
        setRecipientId(recipientIdAr, recipientId, getConversationLanguage());
    }

    /**
     * An Arabic and an English bot, and the conversation language to start in.
     */
    public void setRecipientId(String recipientIdAr, String recipientId, languages level) {
        preferences.edit()
                .putString(RECIPIENT_ID_OF + languages.arabic.name(), recipientIdAr)
                .putString(RECIPIENT_ID_OF + languages.english.name(), recipientId)
                .apply();
        SettingsModel settingsModel = Theme.getInstance().getSettingsModel();
        settingsModel.clearLanguages();
        settingsModel.addLanguage(languages.english);
        settingsModel.addLanguage(languages.arabic);
        setConversationLanguage(level);
    }

    /**
     * The current recipient, as messages are sent to it.
     */
    public String getRecipientId() {
        return preferences.getString(RECIPIENT_ID, "");
    }

    /**
     * The bot of a language; a language without its own bot uses the English one.
     */
    public String getRecipientId(languages language) {
        String id = preferences.getString(RECIPIENT_ID_OF + language.name(), null);
        if (id == null) {
            id = preferences.getString(RECIPIENT_ID_OF + languages.english.name(), "");
        }
        return id;
    }

    public languages getConversationLanguage() {
        String name = preferences.getString(LANGUAGE, languages.english.name());
        try {
            return languages.valueOf(name);
        } catch (IllegalArgumentException e) {
            return languages.english;
        }
    }

    /**
     * Switching the language also switches the current recipient to that language's bot.
     */
    public void setConversationLanguage(languages language) {
        preferences.edit()
                .putString(LANGUAGE, language.name())
                .putString(RECIPIENT_ID, getRecipientId(language))
                .apply();
    }
}
