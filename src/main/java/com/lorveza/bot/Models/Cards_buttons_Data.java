package com.lorveza.bot.Models;

/**
 * A button on a card. The extra value is the button's payload: the message sent for postback
 * buttons, the number for phone buttons, the address for email buttons.
 */
public class Cards_buttons_Data {
    private String type;
    private String url;
    private String title;
    private String extra;

    public Cards_buttons_Data(String type, String url, String title, String extra) {
        this.type = type;
        this.url = url;
        this.title = title;
        this.extra = extra;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getExtra() {
        return extra;
    }
}
