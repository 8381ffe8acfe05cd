package com.oracle.cx.mobilesdk;

import java.util.HashMap;
import java.util.Map;

/**
 * What describes a custom or screen-view event: its path (for example "/CampaignReferrer"), a
 * description, a type, and the caller's own parameters.
 */
public class ORAEventMeta {

    private final String mPath;
    private final String mDescription;
    private final String mType;
    private final Map<String, String> mCustomData;

    public ORAEventMeta(String path, String description, String type, Map<String, String> customData) {
        mPath = path;
        mDescription = description;
        mType = type;
        mCustomData = customData == null ? new HashMap<String, String>() : new HashMap<>(customData);
    }

    public String getPath() {
        return mPath;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getType() {
        return mType;
    }

    public Map<String, String> getCustomData() {
        return mCustomData;
    }
}
