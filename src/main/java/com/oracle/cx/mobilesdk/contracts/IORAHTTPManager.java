package com.oracle.cx.mobilesdk.contracts;

import com.oracle.cx.mobilesdk.http.ORAHTTPResponseCallback;
import com.oracle.cx.mobilesdk.http.ORARequest;

/**
 * Runs HTTP requests in the background and reports each response to its callback.
 */
public interface IORAHTTPManager {
    void addRequest(ORARequest request, ORAHTTPResponseCallback responseCallback);
}
