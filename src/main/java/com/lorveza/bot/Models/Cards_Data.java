package com.lorveza.bot.Models;

import java.util.ArrayList;

/**
 * One card of a menu or carousel. The type is the card's kind ("SQUARE", "HORIZONTAL", "MENU",
 * "CAROUSEL" ...), url its image. The button list is null for cards without buttons.
 */
public class Cards_Data {
    private String type;
    private String url;
    private String title;
    private String subtitle;
    private ArrayList<Cards_buttons_Data> buttons;

    public Cards_Data(String type, String url, String title, String subtitle, ArrayList<Cards_buttons_Data> buttons) {
        this.type = type;
        this.url = url;
        this.title = title;
        this.subtitle = subtitle;
        this.buttons = buttons;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public ArrayList<Cards_buttons_Data> getButtons() {
        return buttons;
    }
}
