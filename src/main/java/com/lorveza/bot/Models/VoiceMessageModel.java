package com.lorveza.bot.Models;

/**
 * A reply waiting to be turned into speech: its text and whether that text is SSML.
 */
public class VoiceMessageModel {
    private String message;
    private boolean SSML;

    public VoiceMessageModel(String message, boolean SSML) {
        this.message = message;
        this.SSML = SSML;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSSML() {
        return SSML;
    }
}
