/*
 * A process-wide singleton that runs REST requests on a priority thread pool. addRequest wraps
 * each request and its callback in an ORATaskRequest and submits it to the pool, so the call
 * returns before the request runs.
 */
package com.oracle.cx.mobilesdk;

import android.content.Context;

import com.oracle.cx.mobilesdk.contracts.IORAHTTPManager;
import com.oracle.cx.mobilesdk.http.DefaultExecutorSupplier;
import com.oracle.cx.mobilesdk.http.ORAHTTPResponseCallback;
import com.oracle.cx.mobilesdk.http.ORARequest;

import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

public class ORAHTTPManager implements IORAHTTPManager {
    /**
     * Lock object guarding lazy creation of the single instance.
     */
    private static final Object obj = new Object();
    private ThreadPoolExecutor mRequestExecutor;
    private static ORAHTTPManager mORAHTTPManager;

    private ORAHTTPManager() {
        mRequestExecutor = DefaultExecutorSupplier.getPriorityExecutor();
    }

    /**
     * @deprecated use {@link ORAHTTPManager#getInstance()} instead
     * @return ORAHTTPManager instance
     */
    @Deprecated()
    public static synchronized ORAHTTPManager getInstance(Context context) {
        // The context is ignored; all callers share the same instance.
        return getInstance();
    }

    public static synchronized ORAHTTPManager getInstance() {
        synchronized (obj) {
            // The instance is created on the first call and reused afterward.
            if (mORAHTTPManager == null)
                mORAHTTPManager = new ORAHTTPManager();
        }

        return mORAHTTPManager;
    }


    /**
     * Add Request containing rest consumer callback
     * @param request Object to perform REST call
     * @param responseCallback Callback listener to trigger rest response for consumers.
     */
    @Override
    public void addRequest(ORARequest request, ORAHTTPResponseCallback responseCallback) {
        // A null request is rejected before anything is queued; a null callback is not checked
        // here.
        if (request == null)
            throw new IllegalArgumentException();
        ORATaskRequest aesTaskRequest = new ORATaskRequest(request, responseCallback);
        // Submitted as a Callable, and the returned Future is discarded, so any exception from the
        // task stays inside that Future.
        mRequestExecutor.submit((Callable) aesTaskRequest);
    }
}
