/*
 * Sends the SDK's HTTP requests over HttpURLConnection and returns each result as an ORAResponse.
 * request() sends request type 1 to GET and every other type to POST. Both paths open the
 * connection through getConnection, which applies the configured timeouts, disables caching and
 * copies the caller's headers. GET returns a response for any status code. POST leaves status
 * checks to getResponse, which throws on 4xx and 5xx codes. Each path closes its stream and
 * disconnects in a finally block.
 */
package com.oracle.cx.mobilesdk;

import android.text.TextUtils;

import com.oracle.cx.mobilesdk.contracts.IORAHttpHandler;
import com.oracle.cx.mobilesdk.exceptions.ORAEventSendDataException;
import com.oracle.cx.mobilesdk.exceptions.ORAEventSendException;
import com.oracle.cx.mobilesdk.http.ORARequest;
import com.oracle.cx.mobilesdk.http.ORAResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * <p>
 * Class used to handle all request via HttpUrlConnection
 *
 * Request data can be compressed via gzip
 */
class ORAHttpHandler implements IORAHttpHandler {

    /**
     * GET reads the status code and message before the body. getInputStream falls back to the
     * error stream, so a 4xx or 5xx GET still returns an ORAResponse carrying the server's body
     * rather than throwing. A missing stream gives an empty body.
     */
    private ORAResponse get(final String url, final Map<String, String> requestHeaders) throws ORAEventSendException, ORAEventSendDataException {
        final boolean isDebug = ORABaseConfigSettings.DEBUG.getBoolValue();
        ORALog.i("Starting GET to: " + url, isDebug);

        InputStream inputStream = null;
        HttpURLConnection connection = null;
        ORAResponse oraResponse;
        try {
            connection = getConnection(new URL(url), requestHeaders, "GET");
            final int responseCode = connection.getResponseCode();
            final String responseMsg = connection.getResponseMessage();

            ORALog.d("Response code: " + responseCode, isDebug);
            ORALog.d("Response message: " + responseMsg, isDebug);

            inputStream = getInputStream(connection);
            final String responseBody = inputStream != null ? readStream(inputStream) : "";
            logResponseMsg(responseBody);

            oraResponse = new ORAResponse(responseCode,responseMsg,responseBody);
        }
        catch (final IOException e) {
            ORALog.e("Error getting data from: " + url, e, isDebug);
            // Connection, timeout and read failures are wrapped as send failures.
            throw new ORAEventSendException(e);
        }
        catch (final Exception e) {
            // This single-argument overload logs regardless of the DEBUG setting.
            ORALog.e("unknown exception");
            // Any exception that is not an IOException is wrapped as a data failure.
            throw new ORAEventSendDataException(e);
        }
        finally {
            // A failure while closing is only logged, so it cannot replace the returned response
            // or the exception already propagating.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            catch (final IOException e) {
                ORALog.e("Error while closing input stream: ", e, isDebug);
            }
        }
        return oraResponse;
    }

    /**
     * The body is encoded before the connection opens, and a null payload sends zero bytes. Unlike
     * GET, a raw IOException from POST reaches the caller of request() unwrapped.
     */
    private ORAResponse post(final String url, final Map<String, String> requestHeaders, final String postBody, final boolean isCompress) throws ORAEventSendException, ORAEventSendDataException, IOException {
        final boolean isDebug = ORABaseConfigSettings.DEBUG.getBoolValue();
        ORALog.d("Starting POST to: " + url, ORABaseConfigSettings.DEBUG.getBoolValue());

        HttpURLConnection connection = null;
        ORAResponse oraResponse;
        OutputStream outputStream = null;
        byte[] bytes = new byte[0];

        if (postBody != null) {
            // When isCompress is set the bytes are gzip output. Any Content-Encoding header has to
            // come from requestHeaders, because this method adds none.
            bytes = isCompress ? gzip(postBody) : postBody.getBytes(Charset.forName("UTF-8"));
        }
        // The debug hook receives the uncompressed payload before any network activity, so it sees
        // the post even if sending then fails.
        ORADebugHook.getInstance().debugEvent(ORADebugHook.ORADebugEventType.HTTP_POST, postBody);
        try {
            connection = getConnection(new URL(url), requestHeaders, "POST");
            // Fixed-length mode has to be set before getOutputStream opens the stream. It uses the
            // length of the bytes actually written, which is the compressed length when gzip is
            // on.
            connection.setFixedLengthStreamingMode(bytes.length);
            outputStream = connection.getOutputStream();
            outputStream.write(bytes);
            outputStream.flush();

            oraResponse  = getResponse(connection);

        }
        catch (final IOException e) {
            throw e;
        }
        catch (final ORAEventSendException e) {
            // Errors classified by getResponse as server-side are re-wrapped, so the caller
            // receives them as the cause of a new ORAEventSendException.
            throw new ORAEventSendException(e);
        }
        catch (final Exception e) {
            // Any other exception is wrapped as a data failure.
            throw new ORAEventSendDataException(e);
        }
        finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            catch (final IOException e) {
                ORALog.e("Error while closing output streams: ", e, isDebug);
            }
        }
        return oraResponse;
    }

    /**
     * Timeouts, headers, method and doOutput must all be set before the connection is established.
     * That happens later, at getResponseCode or getOutputStream.
     */
    private HttpURLConnection getConnection(final URL url, final Map<String, String> requestHeaders, final String requestMethod) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(ORABaseConfigSettings.HTTP_CONNECT_TIMEOUT_MILLIS.getIntValue());
        connection.setReadTimeout(ORABaseConfigSettings.HTTP_READ_TIMEOUT_MILLIS.getIntValue());
        connection.setDoInput(true);
        connection.setUseCaches(false);

        addHeaders(connection, requestHeaders);

        connection.setRequestMethod(requestMethod);

        // getOutputStream needs doOutput, so only POST enables it.
        if (requestMethod.equals("POST")) {
            // POST requests write a request body
            connection.setDoOutput(true);
        }

        return connection;
    }

    /**
     * A null or empty map adds nothing. setRequestProperty replaces any earlier value for the same
     * key.
     */
    private void addHeaders(final HttpURLConnection connection, final Map<String, String> requestHeaders) {
        if (requestHeaders == null || requestHeaders.size() == 0) {
            return;
        }

        for (final Map.Entry<String, String> entry : requestHeaders.entrySet()) {
            connection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    /**
     * HttpURLConnection's getInputStream throws for status codes of 400 and above. The error
     * stream then supplies the server's body, and may be null when the server sent none.
     */
    private InputStream getInputStream(final HttpURLConnection connection) {
        try {
            return connection.getInputStream();
        }
        catch (final IOException e) {
            ORALog.e("Error while getting input stream: ", e, ORABaseConfigSettings.DEBUG.getBoolValue());
            // Handle responses with invalid status codes.
            return connection.getErrorStream();
        }
    }

    /**
     * Reads to end of stream in reads of at most 1024 bytes each, then decodes all collected bytes
     * at once as UTF-8. A multibyte character split across two reads therefore still decodes
     * correctly. For example, a 2500-byte body arriving in full chunks takes reads of 1024, 1024
     * and 452 bytes.
     */
    private String readStream(final InputStream is) throws IOException {
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        final byte[] buffer = new byte[1024];
        int length;

        while ((length = is.read(buffer, 0, 1024)) != -1) {
            os.write(buffer, 0, length);
        }

        os.flush();

        final byte[] out = os.toByteArray();
        // instead of new String(out)
        final String resp = new String(out, Charset.forName("UTF-8"));
        os.close();

        return resp;
    }

    /**
     * Classifies a POST result by status code. A 2xx code has its body read. For 4xx and 5xx codes
     * the error body is only logged before throwing: 4xx throws a data exception and the event is
     * treated as dropped, while 5xx throws a send exception. Any other code, such as 3xx, returns
     * a response whose message is null.
     */
    private ORAResponse getResponse(final HttpURLConnection connection) throws ORAEventSendException, ORAEventSendDataException {
        // Starting at 0 means a failure inside getResponseCode itself takes the send-failure path
        // in the IOException handler.
        int responseCode = 0;
        String responseMsg = null;
        final boolean isDebug = ORABaseConfigSettings.DEBUG.getBoolValue();
        InputStream is = null;
        InputStream es = null;
        ORAResponse oraResponse;
        try {
            responseCode = connection.getResponseCode();
            ORALog.d("Response code: " + responseCode, isDebug);
            if (200 <= responseCode && 299 >= responseCode) {
                is = connection.getInputStream();
                responseMsg = readStream(is);
                logResponseMsg(responseMsg);
            }
            else {
                String errorResponse = "<none>";
                if (null != connection.getErrorStream()) {
                    es = connection.getErrorStream();
                    errorResponse = readStream(es);
                }

                logResponseMsg(errorResponse);
                if (400 <= responseCode && 499 >= responseCode) {
                    final ORAEventSendDataException ex = new ORAEventSendDataException("http post responseCode: " + responseCode);
                    ORALog.e("Client Error: ", ex, isDebug);
                    ORALog.d("Event send data exception. Event dropped: ", ex, isDebug);
                    throw ex;
                }
                else if (500 <= responseCode && 599 >= responseCode) {
                    final ORAEventSendException ex = new ORAEventSendException("http post responseCode: " + responseCode);
                    ORALog.e("Server Error: ", ex, isDebug);
                    throw ex;
                }
            }
            // The same string is used as both message and body. For 2xx it is the response body,
            // and for unthrown non-2xx codes it is null.
            oraResponse = new ORAResponse(responseCode,responseMsg,responseMsg);

        }
        catch (final IOException e) {
            // An IOException once a 2xx code is known can only come from reading the body, so it
            // is treated as a data error. Every other IOException is treated as a send error.
            if (200 <= responseCode && 299 >= responseCode) {
                ORALog.e("Error with data " + e.getMessage(), isDebug);
                throw new ORAEventSendDataException(e);
            }
            else {
                ORALog.e("Error posting data to " + e.getMessage(), isDebug);
                throw new ORAEventSendException(e);
            }
        }
        finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (es != null) {
                    es.close();
                }
            }
            catch (final IOException e) {
                ORALog.e("Error while closing input streams: ", e, isDebug);
            }
        }

        return oraResponse;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as an empty body.
     */
    private void logResponseMsg(final String responseMsg) {
        final boolean isDebug = ORABaseConfigSettings.DEBUG.getBoolValue();
        if (TextUtils.isEmpty(responseMsg)) {
            ORALog.d("Response body is empty", isDebug);
        }
        else {
            ORALog.d("Response body: " + responseMsg, isDebug);
        }
    }

    /**
     * Compression errors are logged rather than thrown, so the returned bytes may be incomplete or
     * empty.
     */
    private byte[] gzip(final String input) {
        final byte[] uncompressedBytes = input.getBytes(Charset.forName("UTF-8"));
        final boolean isDebug = ORABaseConfigSettings.DEBUG.getBoolValue();
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        GZIPOutputStream gzos = null;
        try {
            gzos = new GZIPOutputStream(baos);
            gzos.write(uncompressedBytes);
        }
        catch (final IOException e) {
            ORALog.e("IOException while compress bytes array: ", e, isDebug);
        }
        // Closing writes the gzip trailer, so it must happen before toByteArray. Reading the
        // buffer earlier would return truncated data.
        if (gzos != null) {
            try {
                gzos.close();
            }
            catch (final IOException e) {
                ORALog.e("IOException while close gzip output stream: ", e, isDebug);
            }
        }
        return baos.toByteArray();
    }


    @Override
    public ORAResponse request(ORARequest oraRequest) throws ORAEventSendException, ORAEventSendDataException, IOException {
        ORAResponse oraResponse;
        // Request type 1 selects GET; every other value is sent as POST.
        if(oraRequest.getRequestType() == 1) {
            oraResponse = this.get(oraRequest.getUrl(),oraRequest.getRequestHeaders());
        }  else {
            oraResponse = this.post(oraRequest.getUrl(),oraRequest.getRequestHeaders(),oraRequest.getRequestPayload(),oraRequest.isCompress());
        }

        return oraResponse;
    }
}
