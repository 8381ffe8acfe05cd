/*
 * Holds one HTTP request: its URL, method code, headers, payload, priority, compression flag, tag
 * and retry count. The constructors and setUrl reject any URL that java.net.URL cannot parse or
 * turn into a URI. The payload is either a raw string or a key/value map. getRequestPayload
 * prefers a non-empty string and otherwise form-encodes the map.
 */
package com.oracle.cx.mobilesdk.http;

import android.text.TextUtils;

import com.oracle.cx.mobilesdk.exceptions.ORAInvalidRequestException;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class ORARequest {

    public static final int REQUEST_TYPE_GET = 1;
    public static final int REQUEST_TYPE_POST = 2;

    public static final int PRIORITY_NORMAL = 1;
    public static final int PRIORITY_IMMEDIATE = 2;
    private String url;
    private int requestType;
    private Map<String, String> requestHeaders;
    private Map<String, String> payload;
    private String jsonPayload;
    private int priority;
    private boolean compress;
    private String mTAG;
    private static final String URL_ERROR_MSG = " is invalid url";
    /**
     * Clamped to the range 0..15 by setRetryCount.
     */
    private int retryCount;

    public ORARequest(String url) {
        this(url, new HashMap<>());
    }

    public ORARequest(String URL, Map<String, String> payload) {
        // A null URL skips validation, so a request can be built before its URL is known; setUrl
        // does not make that exception.
        if (URL != null && !isValidUrl(URL)) {
            throw new ORAInvalidRequestException(URL + URL_ERROR_MSG);
        }
        this.url = URL;
        this.payload = payload;
        // The value 2 equals REQUEST_TYPE_POST, so new requests default to POST.
        this.requestType = 2;
        this.priority = ORARequest.PRIORITY_NORMAL;
        this.compress = false;
        this.retryCount = 1;
    }

    /**
     * retryCount is not assigned here, so it starts at 0 unless setRetryCount is called.
     */
    public ORARequest(String URL, String payload) {
        if (URL != null && !isValidUrl(URL)) {
            throw new ORAInvalidRequestException(URL + URL_ERROR_MSG);
        }
        this.url = URL;
        this.jsonPayload = payload;
        this.requestType = 2;
        this.priority = ORARequest.PRIORITY_NORMAL;
        this.compress = false;
    }

    private static boolean isValidUrl(String url) {
        try {
            new URL(url).toURI();
            return true;
        } catch (URISyntaxException | MalformedURLException e) {
            return false;
        }
    }

    /**
     * Form-encodes the string: "a b&c" becomes "a+b%26c". UTF-8 is always supported, so the
     * checked exception is only rewrapped as an unchecked one.
     */
    static String urlEncodeUTF8(String s) {
        String encoded = null;
        try {
            encoded = URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException(e);
        }
        return encoded;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        // Example: -3 becomes 0, 20 becomes 15 and 7 stays 7.
        if (retryCount < 0) {
            retryCount = 0;
        }
        this.retryCount = retryCount > 15 ? 15 : retryCount;
    }

    public void addRequestHeader(String key, String value) {
        // The map is created lazily, so getRequestHeaders returns null until a header is added.
        if (this.requestHeaders == null)
            this.requestHeaders = new HashMap<String, String>(1);

        this.requestHeaders.put(key, value);
    }

    public void addRequestHeaders(Map<String, String> headers) {
        // A null headers map throws NullPointerException here.
        if (this.requestHeaders == null)
            this.requestHeaders = new HashMap<String, String>(headers.size());

        this.requestHeaders.putAll(headers);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String URL) {
        if (!isValidUrl(URL)) {
            throw new ORAInvalidRequestException(URL + URL_ERROR_MSG);
        }
        this.url = URL;
    }

    public Map<String, String> getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        // An empty string is accepted, but getRequestPayload then ignores it and falls back to the
        // map.
        if (payload == null) {
            throw new ORAInvalidRequestException("Invalid payload");
        }
        this.jsonPayload = payload;
    }

    public void setPayload(Map<String, String> payload) {
        if (payload == null || payload.size() == 0) {
            throw new ORAInvalidRequestException("Invalid payload");
        }
        this.payload = payload;
    }

    public String getRequestPayload() {
        // A non-empty string wins when both forms are set. With only the map {a=1} set, the result
        // is "a=1", and with neither set it is null.
        if (!TextUtils.isEmpty(this.jsonPayload)) {
            return this.jsonPayload;
        } else if (this.payload != null && this.payload.size() > 0)
            return getStringPayload(this.payload);
        else
            return null;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public Map<String, String> getRequestHeaders() {
        return this.requestHeaders;
    }

    public boolean isCompress() {
        return compress;
    }

    public void setCompress(boolean compress) {
        this.compress = compress;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    private String getStringPayload(Map<String, String> map) {

        if (map == null || map.size() == 0)
            return null;

        StringBuilder bodyBuilder = new StringBuilder();
        // Pairs follow the map's iteration order, which a HashMap does not define. Example: {a=1,
        // b=x y} gives "a=1&b=x+y" or "b=x+y&a=1". A null key or value throws NullPointerException
        // at toString.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (bodyBuilder.length() > 0) {
                bodyBuilder.append("&");
            }
            bodyBuilder.append(String.format("%s=%s", urlEncodeUTF8(entry.getKey().toString()), urlEncodeUTF8(entry.getValue().toString())));
        }
        return bodyBuilder.toString();

    }

    public String getTAG() {
        return mTAG;
    }

    public void setTAG(String TAG) {
        this.mTAG = TAG;
    }
}
