package com.lorveza.bot.VoiceExperience;

/**
 * A line waiting to be spoken and whether it is SSML.
 */
public class VoiceModel {
    private String message;
    private boolean SSML;

    public VoiceModel(String message, boolean SSML) {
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
