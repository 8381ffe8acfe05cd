/*
 * Builds the toolbar's icon ImageViews from the current theme and places them in a start or an end
 * LinearLayout. The constructor reads the theme singleton and runs prepareIcons. That turns each
 * configured icon setting into a sized, padded, tinted view and keeps only those whose feature is
 * enabled. It then attaches them by side and recolors them with the theme's toolbar icon color.
 * When the theme lists no icons, defaultIcons adds a fixed set to the shared theme model and
 * builds views from it. Callers look views up by type through getIcon.
 */
package com.lorveza.bot.Views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Util.ShapesColorEditor;

import java.util.ArrayList;
import java.util.List;

public class ToolbarIcons {

    private Context context;
    private LinearLayout parentStart, parentEnd;
    private List<IconsModel> iconsList = new ArrayList<>();
    private ThemeModel themeModel;
    /**
     * Default padding on every side of each icon; the Close icon built in prepareIcons replaces it
     * with 10dp.
     */
    private int padding = LorvezaTools.dpToPx(8);
    /**
     * Tint applied when each view is created. setColors later overrides it for Video, Home,
     * Settings, Close and Mute, so an Info icon keeps this tint.
     */
    private String color = "#ffffff";

    /**
     * Either parent may be null; icons for that side are still built and listed but never attached
     * to a layout.
     */
    public ToolbarIcons(Context mContext, LinearLayout pStart, LinearLayout pEnd) {
        this.context = mContext;
        this.parentStart = pStart;
        this.parentEnd = pEnd;
        themeModel = Theme.getInstance().getThemeModel();
        prepareIcons();
    }

    private void prepareIcons() {
        // A count of zero sends control to defaultIcons instead of this loop.
        int x = themeModel.getIcons().getIconsList().size();
        if (x > 0) {
            for (int i = 0; i < x; i++) {
                ThemeModel.ToolbarIconsSettings iconsSettings = themeModel.getIcons().getIconsList().get(i);
                IconsModel iconsModel = new IconsModel();
                // The view is built before the availability check, so an icon whose feature is
                // disabled gets an ImageView that is then dropped.
                final ImageView imageView = createIconView(getImage(iconsSettings.getIconType()));
                // Close gets 10dp padding instead of 8dp inside the same box, so its glyph draws
                // smaller: in a 40dp box 20dp is left for the image instead of 24dp.
                if (iconsSettings.getIconType().equals(ThemeModel.IconType.Close)) {
                    int mPadding = LorvezaTools.dpToPx(10);
                    imageView.setPadding(mPadding, mPadding, mPadding, mPadding);
                }
                iconsModel.setIcon(imageView);
                iconsModel.setSettings(iconsSettings);
                if (CheckIfItsAvailable(iconsSettings.getIconType())) {
                    iconsList.add(iconsModel);
                }
            }
        } else {
            defaultIcons();
        }
        // Both steps need iconsList filled first; setColors finds views through getIcon, which
        // only searches that list.
        fillLayouts();
        setColors();
    }

    /**
     * Accepts either a theme Drawable or an int resource id, the two kinds getImage returns. The
     * view is a square of getSize() with the default padding and the initial tint.
     */
    private ImageView createIconView(Object resource) {
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getSize(), getSize());
        final ImageView img_v = new ImageView(context);
        img_v.setPadding(padding, padding, padding, padding);
        img_v.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        img_v.setLayoutParams(params);
        if (resource instanceof Drawable) {
            img_v.setImageDrawable((Drawable) resource);
        } else {
            img_v.setImageDrawable(context.getResources().getDrawable((int) resource));
        }
        // On API levels above 21 the drawable itself is tinted; on 21 and below a color filter on
        // the view is used instead.
        if (Build.VERSION.SDK_INT > 21) {
            Drawable myIcon = img_v.getDrawable();
            ShapesColorEditor.ChangeDrawableTint(myIcon, color);
        } else {
            img_v.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
        }
        return img_v;
    }

    /**
     * A side of Left goes to parentStart and every other side goes to parentEnd, in list order, so
     * list order is the on-screen order within each layout.
     */
    private void fillLayouts() {
        for (int i = 0; i < iconsList.size(); i++) {
            IconsModel iconsModel = iconsList.get(i);
            if (iconsModel.getSettings().getSide() == ThemeModel.Sides.Left) {
                if (parentStart != null) {
                    parentStart.addView(iconsModel.getIcon());
                }
            } else {
                if (parentEnd != null) {
                    parentEnd.addView(iconsModel.getIcon());
                }
            }
        }
    }

    /**
     * Registers Close, Mute and Video on the left and Settings, Home and Info on the right, each
     * only if CheckIfItsAvailable allows it. Example: with only the home button enabled and one
     * language, the list becomes Close (left), Home (right).
     */
    private void defaultIcons() {
        if (CheckIfItsAvailable(ThemeModel.IconType.Close)) {
            themeModel.getIcons().addLeftSideIcon(ThemeModel.IconType.Close);
        }
        if (CheckIfItsAvailable(ThemeModel.IconType.Mute)) {
            themeModel.getIcons().addLeftSideIcon(ThemeModel.IconType.Mute);
        }
        if (CheckIfItsAvailable(ThemeModel.IconType.Video)) {
            themeModel.getIcons().addLeftSideIcon(ThemeModel.IconType.Video);
        }
        if (CheckIfItsAvailable(ThemeModel.IconType.Settings)) {
            themeModel.getIcons().addRightSideIcon(ThemeModel.IconType.Settings);
        }
        if (CheckIfItsAvailable(ThemeModel.IconType.Home)) {
            themeModel.getIcons().addRightSideIcon(ThemeModel.IconType.Home);
        }
        if (CheckIfItsAvailable(ThemeModel.IconType.Info)) {
            themeModel.getIcons().addRightSideIcon(ThemeModel.IconType.Info);
        }

        // This path is reached only when the theme list was empty, so it now holds just the icons
        // added above, and none of them needs another availability check.
        int x = themeModel.getIcons().getIconsList().size();
        if (x > 0) {
            for (int i = 0; i < x; i++) {
                ThemeModel.ToolbarIconsSettings iconsSettings = themeModel.getIcons().getIconsList().get(i);
                IconsModel iconsModel = new IconsModel();
                // Here every icon keeps the default 8dp padding, Close included.
                iconsModel.setIcon(createIconView(getImage(iconsSettings.getIconType())));
                iconsModel.setSettings(iconsSettings);
                iconsList.add(iconsModel);
            }
        }
    }

    /**
     * Returns the theme's own Drawable when it is set, otherwise a bundled resource id. Mute shows
     * the unmute image, and any type outside these cases returns 0.
     */
    private Object getImage(ThemeModel.IconType type) {
        switch (type) {
            case Home:
                if (themeModel.getIcons().getHomeIcon() != null) {
                    return themeModel.getIcons().getHomeIcon();
                } else {
                    return R.drawable.home_icon;
                }
            case Mute:
                if (themeModel.getIcons().getUnMuteIcon() != null) {
                    return themeModel.getIcons().getUnMuteIcon();
                } else {
                    return R.drawable.unmute_icon_2;
                }
            case Settings:
                if (themeModel.getIcons().getSettingsIcon() != null) {
                    return themeModel.getIcons().getSettingsIcon();
                } else {
                    return R.drawable.settings_icon;
                }
            case Video:
                if (themeModel.getIcons().getVideoCallIcon() != null) {
                    return themeModel.getIcons().getVideoCallIcon();
                } else {
                    return R.drawable.video_call_icon;
                }
            case Info:
                if (themeModel.getIcons().getInfoIcon() != null) {
                    return themeModel.getIcons().getInfoIcon();
                } else {
                    return R.drawable.lorveza_info_icon;
                }
            case Close:
                if (themeModel.getIcons().getCloseIcon() != null) {
                    return themeModel.getIcons().getCloseIcon();
                } else {
                    return R.drawable.close_icon;
                }
        }
        return 0;
    }

    /**
     * Close is always shown. Settings appears only when the settings model lists more than one
     * added language. Any other type not listed returns false.
     */
    private boolean CheckIfItsAvailable(ThemeModel.IconType type) {
        switch (type) {
            case Home:
                return themeModel.isAddHomeButton();
            case Mute:
                return themeModel.isAddMuteButton();
            case Settings:
                return Theme.getInstance().getSettingsModel().getAddedLanguages().size() > 1;
            case Video:
                return themeModel.isAddVideoButton();
            case Info:
                return themeModel.isAddHelpPage();
            case Close:
                return true;
            default:
                return false;
        }
    }

    /**
     * Color.parseColor runs once per present icon and throws IllegalArgumentException for a
     * malformed theme color. Icons that were filtered out give null from getIcon and are skipped.
     */
    private void setColors() {
        String iconsColor = themeModel.getColors().getToolbarIconsColor();
        if (getIcon(ThemeModel.IconType.Video) != null) {
            getIcon(ThemeModel.IconType.Video).setColorFilter(Color.parseColor(iconsColor), PorterDuff.Mode.SRC_ATOP);
        }
        if (getIcon(ThemeModel.IconType.Home) != null) {
            getIcon(ThemeModel.IconType.Home).setColorFilter(Color.parseColor(iconsColor), PorterDuff.Mode.SRC_ATOP);
        }
        if (getIcon(ThemeModel.IconType.Settings) != null) {
            getIcon(ThemeModel.IconType.Settings).setColorFilter(Color.parseColor(iconsColor), PorterDuff.Mode.SRC_ATOP);
        }
        if (getIcon(ThemeModel.IconType.Close) != null) {
            getIcon(ThemeModel.IconType.Close).setColorFilter(Color.parseColor(iconsColor), PorterDuff.Mode.SRC_ATOP);
        }
        if (getIcon(ThemeModel.IconType.Mute) != null) {
            getIcon(ThemeModel.IconType.Mute).setColorFilter(Color.parseColor(iconsColor), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * 60dp on tablets and 40dp otherwise; this is used for both the width and the height.
     */
    private int getSize() {
        if (LorvezaTools.isTablet(context)) {
            return LorvezaTools.dpToPx(60);
        } else {
            return LorvezaTools.dpToPx(40);
        }
    }

    /**
     * Returns the first icon of that type, or null when that type was never added, for example
     * because its feature is disabled.
     */
    public ImageView getIcon(ThemeModel.IconType type) {
        for (int i = 0; i < iconsList.size(); i++) {
            if (iconsList.get(i).getSettings().getIconType() == type) {
                return iconsList.get(i).getIcon();
            }
        }
        return null;
    }

    public List<IconsModel> getIconsList() {
        return iconsList;
    }

    /**
     * Replaces the list that getIcon searches; views already added to the layouts are left as they
     * are.
     */
    public void setIconsList(List<IconsModel> iconsList) {
        this.iconsList = iconsList;
    }

    /**
     * Returns the creation tint, not the theme color applied by setColors.
     */
    public String getColor() {
        return color;
    }

    /**
     * Pairs a built view with the theme setting that supplies its type and side.
     */
    private static class IconsModel {
        private ImageView icon;
        private ThemeModel.ToolbarIconsSettings settings;

        public IconsModel(ImageView icon, ThemeModel.ToolbarIconsSettings settings) {
            this.icon = icon;
            this.settings = settings;
        }

        public IconsModel() {
        }

        public ImageView getIcon() {
            return icon;
        }

        public void setIcon(ImageView icon) {
            this.icon = icon;
        }

        public ThemeModel.ToolbarIconsSettings getSettings() {
            return settings;
        }

        public void setSettings(ThemeModel.ToolbarIconsSettings settings) {
            this.settings = settings;
        }
    }
}
