package com.oracle.cx.mobilesdk.persistent;

import android.content.Context;

import com.oracle.cx.mobilesdk.ORABaseDataCollector;
import com.oracle.cx.mobilesdk.contracts.IORAConfigSetting;

public class ORACoreDataContainer extends ORABaseDataContainer {

    private final Context context;

    public ORACoreDataContainer(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The data collector is updated before the base class validates, so it receives the value even
     * when the store rejects it. A null key throws here first.
     */
    @Override
    public boolean putValue(final IORAConfigSetting key, String value) {

        //update data collector
        ORABaseDataCollector.getInstance(context).setSetting(key.keyName(), value);

        //update in local persistent storage
        return super.putValue(key, value);
    }

    @Override
    public String getModuleID() {
        // A fixed alphanumeric ID, so it always passes module ID validation.
        return "ORACORE";
    }
}
