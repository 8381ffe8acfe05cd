package com.lorveza.bot.Theme;

/**
 * Builds a built-in theme. There is one built-in look, the defaults ThemeModel starts with, so
 * every mode gets a fresh model with those defaults.
 */
public class DefaultColors {

    public ThemeModel DefaultColors(int themeMode) {
        return new ThemeModel();
    }
}
