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
     * The data collector is updated only after the base class validates and stores the value, so it
     * never receives a value the store rejects.
     */
    @Override
    public boolean putValue(final IORAConfigSetting key, String value) {

        //update in local persistent storage
        boolean stored = super.putValue(key, value);

        //update data collector
        if (stored) {
            ORABaseDataCollector.getInstance(context).setSetting(key.keyName(), value);
        }
        return stored;
    }

    @Override
    public String getModuleID() {
        // A fixed alphanumeric ID, so it always passes module ID validation.
        return "ORACORE";
    }
}
