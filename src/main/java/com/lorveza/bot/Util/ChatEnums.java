package com.lorveza.bot.Util;

import com.lorveza.bot.Others.BotInitializer;

import okhttp3.MediaType;

/**
 * Enums shared by the chat, and the chat type chosen when the bot was started.
 */
public class ChatEnums {

    /**
     * Set by BotInitializer when it starts the chat; null when the chat was opened another way.
     */
    public static BotInitializer.UiType ChatBotType = null;

    public enum MessageType {
        text, media, card, location
    }

    public enum ChatType {
        voice, text
    }

    public enum ReadingType {
        Voice, Text
    }

    public enum VoiceType {
        GoogleAPI, GoogleTranslator
    }

    /**
     * Upload kinds with the media type their file is sent as.
     */
    public enum FileType {
        Image("image/jpeg"), Audio("audio/*"), PDF("application/pdf");

        private final String type;

        FileType(String type) {
            this.type = type;
        }

        public MediaType getType() {
            return MediaType.parse(type);
        }
    }

    /**
     * Speech-recognition language codes of the supported conversation languages.
     */
    public enum SRLanguages {
        English("en-US"), Arabic("ar-SA"), Russian("ru-RU"), Germany("de-DE"), Chinese("zh-CN");

        private final String language;

        SRLanguages(String language) {
            this.language = language;
        }

        public String getLanguage() {
            return language;
        }
    }
}
