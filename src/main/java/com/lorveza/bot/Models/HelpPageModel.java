/*
 * Holds the help page as Gson reads it; keys missing from the JSON, including items, stay null.
 */
package com.lorveza.bot.Models;

import java.util.List;

/**
 * The help page, read by Gson: {"title","description","items":[{"title","description"}]}.
 */
public class HelpPageModel {
    private String title;
    private String description;
    private List<HelpItem> items;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<HelpItem> getItems() {
        return items;
    }

    /**
     * One entry of the items list; both its fields may be null.
     */
    public static class HelpItem {
        private String title;
        private String description;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }
}
