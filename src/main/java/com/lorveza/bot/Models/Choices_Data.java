package com.lorveza.bot.Models;

/**
 * One quick-reply button: the text shown and sent, and the payload that decides what a tap does
 * ("CHOICE_ACTION:..." values are handled on the device).
 */
public class Choices_Data {
    private String text = "";
    private String payload = "";

    public Choices_Data() {
    }

    public Choices_Data(String text, String payload) {
        this.text = text;
        this.payload = payload;
    }

    /**
     * A null text or payload is kept as "" so callers can test isEmpty().
     */
    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPayload() {
        return payload == null ? "" : payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
