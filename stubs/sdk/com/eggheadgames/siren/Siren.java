// Stand-in for Siren (com.eggheadgames.siren), the app-store version check. The library is not
// served on Maven Central, and its check asks the Play Store for the newest version, which cannot
// be reached here. With no store answering, the installed version counts as current: a check calls
// no listener method, which is what the real library does when there is nothing new.
package com.eggheadgames.siren;

import android.app.Activity;
import android.content.Context;

public class Siren {

    private static Siren sInstance;

    private final Context mContext;
    private SirenAlertType mMajorUpdateAlertType;
    private SirenAlertType mMinorUpdateAlertType;
    private SirenAlertType mPatchUpdateAlertType;
    private SirenAlertType mRevisionUpdateAlertType;
    private ISirenListener mSirenListener;
    private SirenSupportedLocales mLocale;

    private Siren(Context context) {
        mContext = context;
    }

    public static synchronized Siren getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Siren(context.getApplicationContext());
        }
        return sInstance;
    }

    public void setMajorUpdateAlertType(SirenAlertType type) {
        mMajorUpdateAlertType = type;
    }

    public void setMinorUpdateAlertType(SirenAlertType type) {
        mMinorUpdateAlertType = type;
    }

    public void setPatchUpdateAlertType(SirenAlertType type) {
        mPatchUpdateAlertType = type;
    }

    public void setRevisionUpdateAlertType(SirenAlertType type) {
        mRevisionUpdateAlertType = type;
    }

    public void setSirenListener(ISirenListener listener) {
        mSirenListener = listener;
    }

    public void setLanguageLocalization(SirenSupportedLocales locale) {
        mLocale = locale;
    }

    /**
     * No store answers, so no newer version is found and no alert or listener call follows.
     */
    public void checkVersion(Activity activity, SirenVersionCheckType versionCheckType, String appDescriptionUrl) {
    }
}
