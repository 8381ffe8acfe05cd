package com.oracle.cx.mobilesdk.http;

/**
 * Told the response (or the failure, inside the response) of a request.
 */
public interface ORAHTTPResponseCallback {
    void onResponse(ORAResponse response);
}
