package com.oracle.cx.mobilesdk.http;

/**
 * Result of an HTTP request, holding either a status message or the exception raised while
 * executing it.
 */
public class ORAResponse {

    private int mResponseCode;
    private String mMessage;
    private String mBody;
    private Exception exception;
    private String requestTAG;

    /**
     * Success form, which leaves the exception and request tag null.
     */
    public ORAResponse(int responseCode, String message, String body) {
        this.mResponseCode = responseCode;
        this.mMessage = message;
        this.mBody = body;
    }

    /**
     * Failure form, which leaves the message null. The tag links the response back to its request.
     */
    public ORAResponse(int responseCode, Exception exception, String body, String requestTAG) {
        this.mResponseCode = responseCode;
        this.mBody = body;
        this.exception = exception;
        this.requestTAG = requestTAG;
    }

    /**
     * Status code of the HTTP Response
     */
    public int getResponseCode() {
        return mResponseCode;
    }

    /**
     * Response message of the HTTP Response
     */
    public String getMessage() {
        return mMessage;
    }

    /**
     * HTTP Response body
     */
    public String getBody() {
        return mBody;
    }

    /**
     * Exception for the client when executing the HTTP Request
     */
    public Exception getException() {
        return exception;
    }

    /**
     * Tag for the HTTP request
     */
    public String getRequestTAG() {
        return requestTAG;
    }

    /**
     * Sets the request TAG
     */
    public void setRequestTAG(String requestTAG) {
        this.requestTAG = requestTAG;
    }
}
