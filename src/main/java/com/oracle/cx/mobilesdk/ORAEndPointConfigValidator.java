/*
 * Validates a configuration value that must be a non-empty JSON array of endpoint objects. Empty
 * text is rejected first, then the text is parsed. Every element must be an object whose
 * collection URL and account GUID pass the ORAUtils checks, and one bad element fails the whole
 * value.
 */
package com.oracle.cx.mobilesdk;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ORAEndPointConfigValidator extends ORAConfigValidator
{
    @Override
    boolean isValid(String configValue, boolean debug)
    {
        return !TextUtils.isEmpty(configValue) ? validateJsonArray(configValue) : false;
    }

    private boolean validateJsonArray(final String jsonArray)
    {
        final JSONArray configurations = getJSONArrayFromString(jsonArray);
        return configurations == null ? false : validateConfigurations(configurations);
    }

    private boolean validateConfigurations(final JSONArray configurations)
    {
        // optJSONObject yields null for elements that are not objects, such as strings or numbers,
        // and isValidConfig rejects those.
        for (int i = 0; i < configurations.length(); i++)
            if (!isValidConfig(configurations.optJSONObject(i)))
                return false;
        return true;
    }

    private boolean isValidConfig(JSONObject config)
    {
        if (config == null)
            return false;

        final String dataCollectorUrl = config.optString("ora_dc_collection_url");
        if (!TextUtils.isEmpty(dataCollectorUrl) && ORAUtils.isValidConfigUrl(dataCollectorUrl)) {
            final String accountGuid = config.optString("ora_dc_account_guid");
            return !TextUtils.isEmpty(accountGuid) && ORAUtils.isValidAccountGuid(accountGuid);
        }
        return false;
    }

    /**
     * Returns null both for unparseable text and for an empty array "[]", so an empty list counts
     * as invalid.
     */
    private JSONArray getJSONArrayFromString(String string)
    {
        try {
            final JSONArray dataCollectorArray = new JSONArray(string);
            if (dataCollectorArray.length() > 0)
                return dataCollectorArray;
        }
        catch (JSONException e) {
            // do nothing as the configs array is invalid
        }
        return null;
    }
}
