package com.oracle.cx.mobilesdk.contracts;

import com.oracle.cx.mobilesdk.ORADataSendResults;

/**
 * Told how a send of a batch of events ended.
 */
public interface IORADataSendCallback {
    void result(ORADataSendResults.DataSendResult result, ORADataSendResults.DataSendError error, Exception e);
}
