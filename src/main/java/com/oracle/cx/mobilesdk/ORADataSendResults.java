package com.oracle.cx.mobilesdk;

/**
 * How a send of events ended.
 */
public final class ORADataSendResults {

    private ORADataSendResults() {
    }

    public enum DataSendResult {
        SUCCESS,
        FAIL
    }

    public enum DataSendError {
        /**
         * Sending failed on every attempt; the events stay stored for a later send.
         */
        ORA_SEND_EXCEPTION,
        /**
         * The endpoint refused the data itself, so resending it would fail again.
         */
        ORA_SEND_DATA_EXCEPTION,
        /**
         * There is no usable endpoint configuration.
         */
        INVALID_CONFIG
    }
}
