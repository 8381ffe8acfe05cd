package com.oracle.cx.mobilesdk.exceptions;

/**
 * Sending failed for a reason that may pass (no connection, a server error), so the send can
 * be tried again.
 */
public class ORAEventSendException extends Exception {

    public ORAEventSendException(String message) {
        super(message);
    }

    public ORAEventSendException(Throwable cause) {
        super(cause);
    }
}
