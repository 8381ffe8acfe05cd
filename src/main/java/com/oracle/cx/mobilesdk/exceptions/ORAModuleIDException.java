package com.oracle.cx.mobilesdk.exceptions;

/**
 * A data container's module id is empty or not alphanumeric.
 */
public class ORAModuleIDException extends RuntimeException {

    public ORAModuleIDException(String message) {
        super(message);
    }
}
