/*
 * Picks audio or location texts, in Arabic or English according to the conversation language. It
 * shows an `AlertDialog` with an optional title and message. The positive button opens this app's
 * details page in the system settings, and the negative button cancels.
 */
package com.lorveza.bot.Views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;

/**
 * Explains a refused permission with the theme's texts in the conversation language. The
 * positive button opens the app's settings page, where the permission can be granted.
 */
public class PermissionUIDialog {

    private final Activity activity;

    public PermissionUIDialog(Activity activity) {
        this.activity = activity;
    }

    public void showMessage(PermissionType type) {
        ThemeModel.PermissionsMessagesAndText texts = Theme.getInstance().getThemeModel().getPermissionsMessages();
        // Every language other than Arabic gets the English texts.
        boolean arabic = new Options(activity).getConversationLanguage() == Options.languages.arabic;
        String title;
        String message;
        // Every type other than `RECORDING_AUDIO`, including `FINE_LOCATION`, gets the location
        // texts.
        if (type == PermissionType.RECORDING_AUDIO) {
            // Only the audio title is used as a format pattern, with the app name as its argument.
            // The location title is used as it stands.
            title = String.format(arabic ? texts.getAudioPermissionTitleAr() : texts.getAudioPermissionTitleEn(), texts.getAppName());
            message = arabic ? texts.getAudioPermissionMessageAr() : texts.getAudioPermissionMessageEn();
        } else {
            title = arabic ? texts.getFineLocationPermissionTitleAr() : texts.getFineLocationPermissionTitleEn();
            message = arabic ? texts.getFineLocationPermissionMessageAr() : texts.getFineLocationPermissionMessageEn();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Null or empty texts are left out, so the dialog shows no blank title or message area.
        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }
        if (message != null && !message.isEmpty()) {
            builder.setMessage(message);
        }
        builder.setPositiveButton(arabic ? texts.getPositiveAr() : texts.getPositiveEn(), (dialog, which) -> {
            // The "package" uri with this app's package name points the settings screen at this
            // app's own details.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            // If no activity can open the settings page, the failure is ignored and the dialog
            // simply closes.
            try {
                activity.startActivity(intent);
            } catch (Exception ignored) {
            }
        });
        builder.setNegativeButton(arabic ? texts.getNegativeAr() : texts.getNegativeEn(), (dialog, which) -> dialog.cancel());
        builder.create().show();
    }

    public enum PermissionType {
        RECORDING_AUDIO, FINE_LOCATION
    }
}
