package com.oracle.cx.mobilesdk.contracts;

import android.content.Context;

/**
 * A setting that can be stored by a data container: its key, its check, and its default.
 */
public interface IORAConfigSetting {

    String keyName();

    boolean isValid(String value);

    String getDefault(Context context);
}
