/*
 * Executes one HTTP request synchronously through ORAHttpHandler, tags the response with the
 * request's TAG, and hands it to the optional callback before returning it. Send and I/O
 * exceptions are retried by recursion up to the request's retry count. When retries run out, a
 * response with code -1 that carries the exception is built, so the callback still sees the
 * failure. Priority is read from the request through PriorityCallable.
 */
package com.oracle.cx.mobilesdk;

import com.oracle.cx.mobilesdk.contracts.IORAHttpHandler;
import com.oracle.cx.mobilesdk.exceptions.ORAEventSendDataException;
import com.oracle.cx.mobilesdk.exceptions.ORAEventSendException;
import com.oracle.cx.mobilesdk.http.ORAHTTPResponseCallback;
import com.oracle.cx.mobilesdk.http.ORARequest;
import com.oracle.cx.mobilesdk.http.ORAResponse;
import com.oracle.cx.mobilesdk.http.PriorityCallable;

import java.io.IOException;

class ORATaskRequest extends ORATask<ORAResponse> implements PriorityCallable<ORAResponse>
{
    private static final int UNKNOWN_ERROR = -1;

    private final ORARequest request;
    private final IORAHttpHandler oraHttpHandler;
    private ORAHTTPResponseCallback mResponseCallback;

    /**
     * Copied once and decremented across recursive attempts; for example, 2 allows three attempts
     * in total.
     */
    private int retryCount;

    ORATaskRequest(ORARequest request, ORAHTTPResponseCallback responseCallback)
    {
        this.request = request;
        this.mResponseCallback = responseCallback;
        this.oraHttpHandler = new ORAHttpHandler();
        this.retryCount = this.request.getRetryCount();
    }

    @Override
    ORAResponse runTask()
    {
        return processRequest();
    }

    private ORAResponse processRequest()
    {
        try
        {
            ORAResponse response = oraHttpHandler.request(request);

            response.setRequestTAG(request.getTAG());

            if (mResponseCallback != null)
            {
                mResponseCallback.onResponse(response);
            }

            return response;
        }
        catch (final ORAEventSendException | ORAEventSendDataException | IOException ioException)
        {
            if (retryCount > 0)
            {
                retryCount--;
                // Each retry calls processRequest again, so the stack deepens by one frame per
                // attempt.
                return processRequest();
            }

            // The exception goes into the response, letting callers such as the event sender
            // inspect its type.
            ORAResponse response = new ORAResponse(UNKNOWN_ERROR, ioException, ioException.getLocalizedMessage(), request
                    .getTAG());

            if (mResponseCallback != null)
            {
                mResponseCallback.onResponse(response);
            }

            return response;
        }
    }

    @Override
    public int getPriority()
    {
        return this.request.getPriority();
    }
}
