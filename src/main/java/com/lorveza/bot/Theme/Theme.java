/*
 * Keeps one lazily created Theme object that holds the current ThemeModel and SettingsModel for
 * the app; Settings reads the internet-check flag and the added-language list through it. Both
 * models start as new empty objects, and the setters swap the references. Every model installed
 * through setThemeModel or getDefaultTheme is marked with general status 1.
 */
package com.lorveza.bot.Theme;

public class Theme {

    /**
     * Stays null until the first getInstance call creates it; each later call returns that same
     * object.
     */
    private static Theme instance = null;
    private ThemeModel themeModel = new ThemeModel();
    private SettingsModel settingsModel = new SettingsModel();

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private Theme() {
    }

    public static Theme getInstance() {
        if (instance == null) {
            instance = new Theme();
        }

        return instance;
    }

    /**
     * Builds the mode 1 default only when the field is null; the field starts non-null.
     */
    public ThemeModel getThemeModel() {
        if (themeModel == null)
            themeModel = getDefaultTheme(1);
        return themeModel;
    }

    /**
     * Makes sure the current model has every colour group bean, then swaps in the model that
     * DefaultColors builds for themeMode and returns it.
     */
    public ThemeModel getDefaultTheme(int themeMode) {

        if (themeModel.getColors() == null)
            themeModel.setColors(new ThemeModel.ColorsBean());

        if (themeModel.getColors().getMainBackground() == null)
            themeModel.getColors().setMainBackground(new ThemeModel.ColorsBean.MainBackgroundBean());

        if (themeModel.getColors().getBotBubbleBackgroundColor() == null)
            themeModel.getColors().setBotBubbleBackgroundColor(new ThemeModel.ColorsBean.BotBubbleBackgroundColorBean());

        if (themeModel.getColors().getToolbarColor() == null)
            themeModel.getColors().setToolbarColor(new ThemeModel.ColorsBean.ToolbarColorBean());

        if (themeModel.getColors().getBottomBarColor() == null)
            themeModel.getColors().setBottomBarColor(new ThemeModel.ColorsBean.BottomBarColorBean());

        if (themeModel.getColors().getUserBubbleBackgroundColor() == null)
            themeModel.getColors().setUserBubbleBackgroundColor(new ThemeModel.ColorsBean.UserBubbleBackgroundColorBean());

        if (themeModel.getColors().getMicColors() == null)
            themeModel.getColors().setMicColors(new ThemeModel.ColorsBean.MicColorsBean());

        if (themeModel.getColors().getCardColors() == null)
            themeModel.getColors().setCardColors(new ThemeModel.ColorsBean.CardColorsBean());

        if (themeModel.getColors().getSplashScreenColors() == null)
            themeModel.getColors().setSplashScreenColors(new ThemeModel.ColorsBean.SplashScreenColorsBean());

        if (themeModel.getColors().getChoicesColor() == null)
            themeModel.getColors().setChoicesColor(new ThemeModel.ColorsBean.ChoicesColorBean());

        if (themeModel.getColors().getFonts() == null)
            themeModel.getColors().setFonts(new ThemeModel.ColorsBean.FontBean());

        if (themeModel.getColors().getMenuBubblesColor() == null)
            themeModel.getColors().setMenuBubblesColor(new ThemeModel.ColorsBean.MenuBubblesColorBean());

        // Replaces the stored reference, so callers that still hold the earlier model keep the old
        // object.
        themeModel = new DefaultColors().DefaultColors(themeMode);
        themeModel.setGeneralStatus(1);
        return themeModel;
    }

    /**
     * Stores the given object itself rather than a copy and marks it with general status 1, as
     * getDefaultTheme does.
     */
    public void setThemeModel(ThemeModel themeModel) {
        this.themeModel = themeModel;
        this.themeModel.setGeneralStatus(1);
    }

    public SettingsModel getSettingsModel() {
        return settingsModel;
    }

    /**
     * Replaces the settings object from which Settings.detectLanguage reads its added-language
     * count.
     */
    public void setSettingsModel(SettingsModel settingsModel) {
        this.settingsModel = settingsModel;
    }
}
