package com.oracle.cx.mobilesdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.URLUtil;

import com.oracle.cx.mobilesdk.config.ORAEndPointConfig;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 Various utility methods
 */
final class ORAUtils {

    /**
     * Retry counts read from endpoint config are clamped to 1..15. A missing or non-numeric value
     * falls back to 3 before the clamp.
     */
    private static final int MIN_RETRY_COUNT = 1;
    private static final int MAX_RETRY_COUNT = 15;
    private static final int DEFAULT_RETRY_COUNT = 3;
    private static final String SHARED_PREFS_DIRECTORY_NAME = "shared_prefs";

    private ORAUtils() {
    }

    /**
     Returns a string with repeated given subString separated by the separator

     @param subString The substring
     @param count How many times to repeat the substring
     @param separator To use between substrings
     @return The final string
     */
    static String repeat(String subString, int count, char separator) {

        // A null substring or a zero or negative count gives an empty string, never null.
        if (subString == null || count <= 0) {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        // Each pass puts the separator first, and the leading one is removed afterwards. For
        // example, repeat("a", 3, ',') builds ",a,a,a" and returns "a,a,a".
        for (int f = 0; f < count; f++) {
            sb.append(separator).append(subString);
        }

        return sb.deleteCharAt(0).toString();
    }

    /**
     Converts a given <code>JSONObject</code> to a map of <key:value> pair. Key values should be Strings

     @param json The JSON Object
     @return The map of keys and values as object
     @throws JSONException Thrown if there is a problem with the JSON
     */
    static Map<String, Object> jsonToMap(JSONObject json) throws JSONException {

        // A null object gives an empty map rather than null.
        Map<String, Object> retMap = new HashMap<>();

        if (json != null) {
            retMap = toMap(json);
        }

        return retMap;
    }

    /**
     Converts a given <code>JSONObject</code> to a map of <key:value> pair. Key values should be <code>String</code>

     @param json The JSON Object
     @return The map of keys and values as object
     @throws JSONException Thrown if there is a problem with the JSON
     */
    private static Map<String, Object> toMap(JSONObject json) throws JSONException {
        Map<String, Object> retMap = new HashMap<>();

        Iterator<String> keysItr = json.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            Object value = json.get(key);

            // Nested arrays and objects are converted recursively, so the result holds Lists and
            // Maps instead of org.json types. JSON nulls stay as the JSONObject.NULL sentinel.
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            }

            else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            retMap.put(key, value);
        }
        return retMap;
    }

    /**
     Convert a given JSONArray to a List of Object

     @param array The array
     @return List of objects
     @throws JSONException Thrown if there is a problem with the JSON
     */
    private static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            }

            else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }

    /**
     Takes a <code>Map</code> map of strings and returns it as a JSONObject.

     @param map The map
     @param debugEnabled True if debug is enabled, give verbose logging
     @return JSONObject
     */
    @SuppressWarnings("WeakerAccess")
    static JSONObject mapToJson(Map<String, String> map, boolean debugEnabled) {
        JSONObject json = new JSONObject();
        // A null map throws NullPointerException on entrySet(), which the RuntimeException branch
        // catches, so an empty object is returned. A failure part-way returns the entries put so
        // far.
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            ORALog.e("JSONException: Unable to convert events to JSON: ", e, debugEnabled);
        } catch (RuntimeException e) {
            ORALog.e("RuntimeException: Unable to convert events to JSON: ", e, debugEnabled);
        }

        return json;
    }

    /**
     Gets the version code of the current package installed on the device. This value is used to
     differentiate between different versions of the client application. An error in
     resolving the name will return null.

     @param context Context used to resolve the package name
     @return A string representing the current version code of the application
     */
    @SuppressWarnings({"BooleanMethodIsAlwaysInverted", "WeakerAccess"})
    static String getPackageVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Returns null when the package cannot be resolved, so callers must handle a missing
            // version.
            return String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            ORALog.e("Unable to get package version: ", e, ORABaseConfigSettings.DEBUG.getBoolValue());
        }
        return null;
    }

    /**
     Concatenates the strings in <code>strings</code> into a single string.

     @param strings The strings to join.
     @return A single concatenated string.
     */
    static String join(String... strings) {
        // Joins with no separator between the parts.
        return TextUtils.join("", strings);
    }

    /**
     Returns a Map that contains all of the query parameters that are in the <code>url</code>.

     @param url A valid URL.
     @return A Map of query parameters.
     */
    static Map<String, String> fillMapFromUri(String url) {
        // getQuery returns "" for an invalid URL and null when there is no query part. Both yield
        // an empty map.
        return fillMapFromQuery(getQuery(url));
    }

    /**
     Returns a Map that contains all of the query parameters that are in the <code>query</code>.

     @param query A query parameter string.
     @return A Map of query parameters.
     */
    static Map<String, String> fillMapFromQuery(String query) {
        Map<String, String> queryParams = new HashMap<>();

        if (query != null) {
            for (String param : query.split("&")) {
                if (!TextUtils.isEmpty(param)) {
                    // Only pairs with exactly one '=' and a non-empty key survive. "a=b=c" and
                    // "a=" are both dropped, since split drops the trailing empty string. Values
                    // are not percent-decoded here, and a repeated key keeps its last value.
                    String pair[] = param.split("=");

                    if (2 == pair.length && !TextUtils.isEmpty(pair[0])) {
                        String key = pair[0];
                        String value = pair[1];
                        queryParams.put(key, value);
                    }
                }
            }
        }
        return queryParams;
    }

    /**
     Returns a URL query string from the <code>Map</code>.

     @param eventMap A set of key:value pairs.
     @return A query string of the form "key=value&...".
     */
    static String asQueryString(ORAEventMap eventMap) {
        StringBuilder sb = new StringBuilder();
        Map<String, String> params = eventMap.getEventMap();

        boolean debugEnabled = ORABaseConfigSettings.DEBUG.getBoolValue();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Entries with an empty key or value are left out entirely. Each kept pair is prefixed
            // with '&', and the first one is removed at the end, so {a=1, b=2} gives "a=1&b=2".
            if (!TextUtils.isEmpty(param.getKey()) && !TextUtils.isEmpty(param.getValue())) {
                try {
                    sb.append('&');
                    sb.append(URLEncoder.encode(param.getKey(), "UTF-8"));
                    sb.append('=');
                    sb.append(URLEncoder.encode(param.getValue(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    ORALog.e("UnsupportedEncodingException when URLEncoder.encode in asQueryString param:" + param, e, debugEnabled);
                } catch (RuntimeException e) {
                    ORALog.e("RuntimeException when URLEncoder.encode in asQueryString param:" + param, e, debugEnabled);
                }
            }
        }

        // An empty or fully skipped map yields "" rather than failing on deleteCharAt.
        return sb.length() > 0 ? sb.deleteCharAt(0).toString() : "";
    }

    /**
     Returns a <code>HashMap</code> of key:value pairs from a <code>JSONArray</code>.

     @param jsonArray A JSONArray object, with children elements that are JSONObjects.
     @param i The JSON Array index of the JSONObject
     @return A HashMap of key:value pairs.
     @throws JSONException Thrown if there is a problem with the JSON
     */
    @SuppressWarnings("WeakerAccess")
    static Map<String, String> jsonArrayElementToMap(JSONArray jsonArray, int i) throws JSONException {
        Map<String, String> objectMap = null;
        // A null array, a JSON null element or an index past the end returns null. A non-object
        // element makes getJSONObject throw JSONException. Every value is stored as its toString()
        // form.
        if (null != jsonArray && !jsonArray.isNull(i)) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            objectMap = new HashMap<>();
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                objectMap.put(key, jsonObject.get(key).toString());
            }
        }

        return objectMap;
    }

    /**
     Returns a list of ORAEndPointConfigs from a json array string

     @param endPointConfigJsonString a json array string
     @return A new Array ORAEndPointConfig from json array
     @throws IllegalArgumentException Thrown if not a valid config
     */
    static ORAEndPointConfig[] getConfig(String endPointConfigJsonString) throws IllegalArgumentException {
        ORAEndPointConfig[] endpointList = null;

        // A null or empty config string is rejected before parsing.
        if (TextUtils.isEmpty(endPointConfigJsonString)) {
            throw new IllegalArgumentException("Invalid ora_dc_end_point_config. please verify your collection url config json format.\n");
        }

        try {
            // Malformed JSON, or an element that is not an object, is caught below and makes this
            // method return null. The IllegalArgumentExceptions thrown inside this block are not
            // caught and reach the caller.
            JSONArray endPointConfigJsonArray = new JSONArray(endPointConfigJsonString);

            if (endPointConfigJsonArray.length() > 0) {
                List<ORAEndPointConfig> endpointConfigList = new ArrayList<>(endPointConfigJsonArray.length());

                for (int i = 0; i < endPointConfigJsonArray.length(); i++) {
                    JSONObject endPointConfigJsonObject = endPointConfigJsonArray.getJSONObject(i);

                    String collection_url = (!endPointConfigJsonObject.has("ora_dc_collection_url") ? "" : endPointConfigJsonObject.getString("ora_dc_collection_url"));
                    // Every entry must carry a valid URL and account GUID. One bad entry rejects
                    // the whole config.
                    if (TextUtils.isEmpty(collection_url) || !isValidConfigUrl(collection_url)) {
                        throw new IllegalArgumentException("Invalid ora_dc_collection_url, please verify your collection url format.\n");
                    }

                    String account_guid = (!endPointConfigJsonObject.has("ora_dc_account_guid") ? "" : endPointConfigJsonObject.getString("ora_dc_account_guid"));
                    if (TextUtils.isEmpty(account_guid) || !isValidAccountGuid(account_guid)) {
                        throw new IllegalArgumentException("Invalid ora_dc_account_guid, please verify your Account GUID and string format.\n");
                    }

                    // optString returns "" for a missing key, so parseInt fails and the default
                    // applies. Examples: 0 becomes 1, and 20 becomes 15.
                    String retryCountString = endPointConfigJsonObject.optString("ora_dc_retry_count");
                    int retry_count = DEFAULT_RETRY_COUNT;
                    try {
                        retry_count = Integer.parseInt(retryCountString);
                    } catch (NumberFormatException ignored) {}

                    if (retry_count < MIN_RETRY_COUNT) {
                        retry_count = MIN_RETRY_COUNT;
                    } else if (retry_count > MAX_RETRY_COUNT) {
                        retry_count = MAX_RETRY_COUNT;
                    }

                    ORAEndPointConfig endPointConfig = new ORAEndPointConfig(collection_url, account_guid, retry_count);
                    // An entry equal to one already added is skipped, keeping the first occurrence
                    // and the input order.
                    if (!endpointConfigList.contains(endPointConfig)) {
                        endpointConfigList.add(endPointConfig);
                    }
                }

                endpointList = new ORAEndPointConfig[endpointConfigList.size()];
                endpointList = endpointConfigList.toArray(endpointList);
            } else {
                // An empty JSON array is rejected just like an empty string.
                throw new IllegalArgumentException("Invalid collection url config. please verify your END_POINT_CONFIG jsonString format.\n");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return endpointList;
    }

    /**
     Returns true if the endpoint is valid.

     @param endpoint URL string
     @return True if the endpoint is valid.
     */
    static boolean isValidConfigUrl(String endpoint) {
        boolean valid = false;
        try {
            URL url = new URL(endpoint);
            if (url.getProtocol().toLowerCase(Locale.ENGLISH).startsWith("http") && url.getPath().startsWith("/v")) {
                valid = true;
            }
        } catch (MalformedURLException ignored) {}

        return valid;
    }

    static boolean isValidAccountGuid(String accountGuid) {
        // Exactly 10 ASCII letters or digits, in either case. "AbC123def4" passes. A null argument
        // throws NullPointerException.
        return Pattern.matches("^[0-9a-z]{10}$", accountGuid.toLowerCase(Locale.ENGLISH));
    }

    /**
     Returns a string array from a <code>JSONArray</code> element. If the element is null, then null
     is returned for that element.

     @param jsonArray A JSONArray object.
     @param i The index of the JSONArray.
     @return An array of strings.
     @throws JSONException Thrown if there is a problem with the JSON
     */
    static String[] jsonArrayElementToStringArray(JSONArray jsonArray, int i) throws JSONException {
        // Unlike jsonArrayElementToMap, a null array or element gives an empty array here, not
        // null. Inner JSON nulls become null entries.
        String[] stringArray = new String[0];

        if (null != jsonArray && !jsonArray.isNull(i)) {
            jsonArray = jsonArray.getJSONArray(i);
            stringArray = new String[jsonArray.length()];

            for (int j = 0; j < jsonArray.length(); j++) {
                stringArray[j] = jsonArrayElementToString(jsonArray, j);
            }
        }

        return stringArray;
    }

    /**
     Returns a string from a <code>JSONArray</code> element.

     @param jsonArray A JSONArray object.
     @param i The index of the JSONArray.
     @return The value of the given index of the JSONArray.
     @throws JSONException Thrown if there is a problem with the JSON
     */
    static String jsonArrayElementToString(JSONArray jsonArray, int i) throws JSONException {
        return jsonArray.isNull(i) ? null : jsonArray.getString(i);
    }

    /**
     Recursively deletes a file or a directory and its contents.

     @param root The file or folder to delete.
     @return True if the root and its contents were successfully deleted.
     */
    @SuppressWarnings("WeakerAccess")
    static boolean rmDir(File root) {
        if (null == root) {
            return false;
        }

        boolean allRemoved = true;
        if (root.isDirectory()) {
            for (File child : root.listFiles()) {
                // The recursive call comes first so every child is still attempted after an
                // earlier failure.
                allRemoved = rmDir(child) && allRemoved;
            }
        }

        // The root is deleted only when all of its contents were removed, because a non-empty
        // directory cannot be deleted.
        return allRemoved && root.delete();
    }

    /**
     Deletes any left over shared preference files.

     @param context Standard context object
     @param preferenceFileNames Shared preference file names to delete
     */
    @SuppressWarnings("WeakerAccess")
    static void deleteSharedPreferences(Context context, String[] preferenceFileNames) {
        for (String oldFileName : preferenceFileNames) {
            // The target is <parent of files dir>/shared_prefs/<name>.xml. The result of delete()
            // is ignored, so a failed deletion goes unreported.
            File oldFile = new File(context.getFilesDir().getParent() + File.separator
                    + SHARED_PREFS_DIRECTORY_NAME + File.separator, oldFileName + ".xml");
            if (oldFile.exists()) {
                oldFile.delete();
            }
        }
    }

    /**
     * An empty string returns true. Character.isLetter and isDigit also accept non-ASCII letters
     * and digits. A null argument throws NullPointerException.
     */
    @SuppressWarnings("WeakerAccess")
    static boolean isAlphanumeric(String str) {
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (!Character.isDigit(c) && !Character.isLetter(c)) {
                return false;
            }
        }

        return true;
    }

    /**
     Checks that the number of elements in the given arrays are correlated.

     @param array Each array that has the same number of elements.
     @return true if each array contains the same number of elements.
     */
    @SuppressWarnings("WeakerAccess")
    static boolean areArraysCorrelated(Object... array) {
        // No arguments or a null first argument gives false, and a single array gives true. Each
        // argument must be an array, or Array.getLength throws IllegalArgumentException.
        if (array.length >= 1 && null != array[0]) {
            int count = Array.getLength(array[0]);

            for (int i = 1; i < array.length; i++) {
                if (null == array[i]) {
                    return false;
                } else {
                    if (Array.getLength(array[i]) != count) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     Returns the query component of the <code>url</code>.

     @param url A valid URL.
     @return The query component of the <code>url</code>.
     */
    private static String getQuery(String url) {
        if (!URLUtil.isValidUrl(url)) {
            return "";
        }

        boolean debugEnabled = ORABaseConfigSettings.DEBUG.getBoolValue();
        try {
            // URI.getQuery decodes percent escapes, so fillMapFromUri yields decoded values while
            // fillMapFromQuery on a raw string does not.
            return new URI(url).getQuery();
        } catch (URISyntaxException e) {
            ORALog.e(join("URISyntaxException: Unable to parse query string: ", url), debugEnabled);
        } catch (RuntimeException e) {
            ORALog.e(join("RuntimeException: Unable to parse query string: ", url), debugEnabled);
        }

        return "";
    }

    /**
     Concatenates the params to a URL String.

     @param url The URL String
     @param eventMap The parameter to concatenate
     @return The url String concatenated with the given params.
     */
    static String appendQueryString(String url, ORAEventMap eventMap) {
        url = url.trim();

        // The limit of 2 keeps an empty part after a trailing '?'. So "h/p" gets "?", "h/p?a=1"
        // gets "&", and "h/p?" or "h/p?a=1&" gets nothing. With no event params, the URL ends with
        // that separator.
        String[] urlParts = url.split("\\?", 2);

        if (1 == urlParts.length) {
            url += "?";
        } else if (2 == urlParts.length && urlParts[1].length() > 0 && !urlParts[1].endsWith("&")) {
            url += "&";
        }

        return url + ORAUtils.asQueryString(eventMap);
    }

    /**
     Appends a Base64-encoded JSON object string to the URL hash

     @param url The URL String
     @param eventMapString The object to encode and append to the URL hash
     @return The url String concatenated with the json string.
     */
    static String appendHashString(String url, String eventMapString) {
        // Base64.NO_WRAP keeps the output on one line with no trailing newline, and that text is
        // placed as is in the fragment.
        byte[] bytes = Base64.encode(eventMapString.getBytes(), Base64.NO_WRAP);

        // The result has the form url + "#xd_co_f=" + base64 + "~".
        return String.format("%s%s%s%s", url, "#xd_co_f=", new String(bytes), "~");
    }

    /**
     Returns the <i>user-agent</i> value of the current device.

     @return The <i>user-agent</i> value of the current device.
     */
    @SuppressWarnings("WeakerAccess")
    static String getUserAgent() {
        // Returns null if the system property is not set.
        return System.getProperty("http.agent");
    }
}
