/*
 * Keeps the languages the host configured, which Options clears and rebuilds whenever recipient
 * ids are set, and turns them into the chat's language popup menu. addLanguage keeps the list free
 * of duplicates and in insertion order, so through that path the menu lists each language once, in
 * the order it was added.
 */
package com.lorveza.bot.Theme;

import android.widget.PopupMenu;

import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The languages the bot was set up with (one per recipient bot) and the debug switch for the
 * info and debug logs.
 */
public class SettingsModel {

    /**
     * Static, so it is shared by every SettingsModel rather than held per instance.
     */
    public static boolean DEBUG_MODE = false;

    private List<LanguagesModel> addedLanguages = new ArrayList<>();

    public List<LanguagesModel> getAddedLanguages() {
        return addedLanguages;
    }

    public void setAddedLanguages(List<LanguagesModel> addedLanguages) {
        // Replaces the list as given, without the duplicate check that addLanguage applies.
        this.addedLanguages = addedLanguages;
    }

    public void addLanguage(Options.languages language) {
        // A linear scan compares enum values, so adding english twice leaves a single entry.
        for (LanguagesModel model : addedLanguages) {
            if (model.getLanguage() == language) {
                return;
            }
        }
        addedLanguages.add(new LanguagesModel(language));
    }

    public void clearLanguages() {
        addedLanguages.clear();
    }

    /**
     * One menu entry per added language, titled with the same string resources the settings
     * click compares the chosen title with.
     */
    public void preparePopupMenu(PopupMenu popupMenu, ChatBotMainActivity activity) {
        // Cleared first so that preparing the same menu again does not repeat entries.
        popupMenu.getMenu().clear();
        for (LanguagesModel model : addedLanguages) {
            int title;
            switch (model.getLanguage()) {
                case arabic:
                    title = R.string.arabic_title;
                    break;
                case russian:
                    title = R.string.russian_title;
                    break;
                case germany:
                    title = R.string.germany_title;
                    break;
                case chinese:
                    title = R.string.chinese_title;
                    break;
                // Of the current enum values, only english reaches this branch.
                default:
                    title = R.string.english_title;
                    break;
            }
            // Entries carry only a title and no item id, so the chosen item can only be matched by
            // its text.
            popupMenu.getMenu().add(activity.getResources().getString(title));
        }
    }

    public static class LanguagesModel {
        private Options.languages language;

        public LanguagesModel(Options.languages language) {
            this.language = language;
        }

        public Options.languages getLanguage() {
            return language;
        }
    }
}
