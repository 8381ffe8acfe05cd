/*
 * A single-method contract: an implementation either returns an ORAResponse or throws.
 */
package com.oracle.cx.mobilesdk.contracts;

import com.oracle.cx.mobilesdk.exceptions.ORAEventSendDataException;
import com.oracle.cx.mobilesdk.exceptions.ORAEventSendException;
import com.oracle.cx.mobilesdk.http.ORARequest;
import com.oracle.cx.mobilesdk.http.ORAResponse;

import java.io.IOException;

/**
 * Performs one HTTP request on the calling thread.
 */
public interface IORAHttpHandler {
    /**
     * The two checked send exceptions let a caller tell a failure worth retrying
     * (ORAEventSendException) from refused data (ORAEventSendDataException).
     */
    ORAResponse request(ORARequest request) throws ORAEventSendException, ORAEventSendDataException, IOException;
}
