package com.oracle.cx.mobilesdk.exceptions;

/**
 * A request was given an invalid URL or payload.
 */
public class ORAInvalidRequestException extends RuntimeException {

    public ORAInvalidRequestException(String message) {
        super(message);
    }
}
