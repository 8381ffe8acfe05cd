package com.oracle.cx.mobilesdk.exceptions;

/**
 * The data was refused or could not be read back (a client error), so sending it again would fail
 * again.
 */
public class ORAEventSendDataException extends Exception {

    public ORAEventSendDataException(String message) {
        super(message);
    }

    public ORAEventSendDataException(Throwable cause) {
        super(cause);
    }
}
