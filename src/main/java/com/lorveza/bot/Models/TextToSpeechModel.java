package com.lorveza.bot.Models;

/**
 * Voice service reply, read by Gson from {"status": "success", "file": "<audio url>"}.
 */
public class TextToSpeechModel {
    private String status = "";
    private String file;

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getFile() {
        return file;
    }
}
