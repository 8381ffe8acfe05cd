// Stand-in for Firebase Analytics' Kotlin parameters builder
// (com.google.firebase.analytics.ktx); see ../FirebaseAnalytics.java.
package com.google.firebase.analytics.ktx;

import android.os.Bundle;

public class ParametersBuilder {

    private final Bundle mBundle = new Bundle();

    public Bundle getBundle() {
        return mBundle;
    }

    public void param(String key, String value) {
        mBundle.putString(key, value);
    }
}
