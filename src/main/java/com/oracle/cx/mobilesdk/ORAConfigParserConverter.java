/*
 * Converts raw string values of configuration settings into typed values. The int and double
 * parsers throw NumberFormatException to the caller on malformed text, while parseBool returns
 * false for anything other than "true" in any case.
 */
package com.oracle.cx.mobilesdk;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class ORAConfigParserConverter
{
    int parseInt(String value)
    {
        return Integer.parseInt(value);
    }

    boolean parseBool(String value)
    {
        return Boolean.parseBoolean(value);
    }

    double parseDouble(String value)
    {
        return Double.parseDouble(value);
    }

    /**
     * Returns null, logging only when debug is set, if the text is not a valid JSON object.
     */
    Map parseMap(String jsonStringValue, boolean debug)
    {
        Map map = null;
        try {
            final JSONObject jsonObject = new JSONObject(jsonStringValue);
            map = ORAUtils.jsonToMap(jsonObject);
        }
        catch (JSONException jsonException) {
            ORALog.d("JSONException: " + jsonException, debug);
        }
        return map;
    }

    String parseString(String value)
    {
        return value;
    }
}
