/*
 * Sends the app's requests to its backend through Retrofit and hands the results back. The
 * requests cover chat messages, access tokens, voice files, media uploads, ratings, reports and
 * form lookups. Each method builds a service from ApiClient, creates a Call and enqueues it, so
 * results arrive later in Retrofit callbacks that forward to a caller-supplied listener or
 * Callback. The message constructor sends at once and parses the JSON array reply according to
 * responseType: into Message.Messaging objects through ResponseList, into HandlingResponse objects
 * through responses, or both. The only shared mutable state is the static call field, which holds
 * the most recent message request so cancelCall can cancel it.
 */
package com.lorveza.bot.Retrofit;

import android.util.Log;

import com.google.gson.Gson;
import com.lorveza.bot.ChartFragmentss.ChartDataModel;
import com.lorveza.bot.HttpRequests.HandlingResponse;
import com.lorveza.bot.Models.AccessTokenModel;
import com.lorveza.bot.Models.Cards_Data;
import com.lorveza.bot.Models.Cards_buttons_Data;
import com.lorveza.bot.Models.HelpPageModel;
import com.lorveza.bot.Models.Message;
import com.lorveza.bot.Models.PreChatFormModel;
import com.lorveza.bot.Models.RatingModels.RatingResponseModel;
import com.lorveza.bot.Models.ReportModel;
import com.lorveza.bot.Models.TextToSpeechModel;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Util.ChatEnums;
import com.lorveza.bot.Util.Keys;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitCall {
    /**
     * Values for the constructor's responseType: STRING_RESPONSE passes only the raw body to
     * onSuccess, LIST_MESSAGES_RESPONSE adds the ResponseList result, and LIST_HANDLED_RESPONSE
     * adds the responses result instead.
     */
    public static final int STRING_RESPONSE = 1;
    public static final int LIST_MESSAGES_RESPONSE = 2;
    public static final int LIST_HANDLED_RESPONSE = 3;
    /**
     * Any responseType other than 1, 2 or 3 reaches the final else in the constructor, so 0 and
     * unlisted values both get the raw body plus both parsed lists.
     */
    public static final int ALL_RESPONSES = 0;
    /**
     * Static, so every instance shares it and each message constructor overwrites it; cancelCall
     * on any instance cancels only the latest message request, not earlier ones still in flight.
     */
    private static Call<String> call = null;

    /**
     * Sends the message as soon as the object is built, so creating the instance is the request.
     * The result reaches CallBack asynchronously as onSuccess(body, messages, handled) or
     * onFail(text).
     */
    public RetrofitCall(Message message, int responseType, final Listeners.MainRequestListener CallBack) {
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // Taken before enqueue, so the durations logged in onResponse cover the whole round trip;
        // the same value is also passed to ResponseList.
        final long lastTime = System.currentTimeMillis();
        // Posts the message to the base URL joined with the messaging path, passing
        // "application/json" as the third argument, and stores the Call in the shared static
        // field.
        call = apiService.BotResponse(Keys.LORVEZA_BASE_URL + Keys.MessagingServiceUrl, message, "application/json");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Two timing logs under different tags; each computes the elapsed milliseconds on
                // its own, so the two values can differ slightly.
                logRequestTime(lastTime);
                Log.i("Recording_Log", "Time: " + (System.currentTimeMillis() - lastTime));
                // isSuccessful is true only for HTTP 2xx replies; anything else goes to the onFail
                // branch below with the status code.
                if (response.isSuccessful()) {
                    // A 2xx reply can still have a null body, which is reported as a failure
                    // rather than passed to onSuccess.
                    if (response.body() != null) {
                        // With no listener the body is never parsed, and only the failure branches
                        // still log.
                        if (CallBack != null) {
                            // Picks the onSuccess arguments. For example, type 2 gives
                            // onSuccess(body, ResponseList(...), null) and type 3 gives
                            // onSuccess(body, null, responses(...)). responses returns null when
                            // parsing fails, so the third argument can be null even for types 3
                            // and 0.
                            if (responseType == RetrofitCall.STRING_RESPONSE)
                                CallBack.onSuccess(response.body(), null, null);
                            else if (responseType == RetrofitCall.LIST_HANDLED_RESPONSE)
                                CallBack.onSuccess(response.body(), null, responses((response.body())));
                            else if (responseType == RetrofitCall.LIST_MESSAGES_RESPONSE)
                                CallBack.onSuccess(response.body(), ResponseList(response.body(), lastTime), null);
                            else
                                CallBack.onSuccess(response.body(), ResponseList(response.body(), lastTime), responses((response.body())));
                        }
                    } else {
                        // The listener is told before the error is logged; in this branch the body
                        // is null, so the last log argument is always the empty string.
                        if (CallBack != null)
                            CallBack.onFail("Response body : null");
                        LorvezaLogs.errorLog("Response body : null", LorvezaLogs.LoggingTags.MESSAGING, LorvezaLogs.getHeadersAndBody(call), ((response != null && response.body() != null) ? response.body().toString() : ""));

                    }
                } else {
                    // The message carries the HTTP status, e.g. "Request unSuccess :  Code : 500".
                    if (CallBack != null)
                        CallBack.onFail("Request unSuccess :  Code : " + response.code());
                    // Retrofit returns a null body() for non-2xx replies (the error text sits in
                    // errorBody), so the logged body here is the empty string.
                    LorvezaLogs.errorLog("Request unSuccess :  Code : " + response.code(), LorvezaLogs.LoggingTags.MESSAGING, LorvezaLogs.getHeadersAndBody(call), ((response != null && response.body() != null) ? response.body().toString() : ""));

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Logged before the cancel check, so cancelled requests are logged as errors too.
                LorvezaLogs.errorLog(t.getMessage(), LorvezaLogs.LoggingTags.MESSAGING, LorvezaLogs.getHeadersAndBody(call), "");
                // Retrofit reports a cancelled call through onFailure; skipping onFail for it
                // means cancelCall never surfaces as a failure to the listener.
                if (CallBack != null)
                    if (!call.isCanceled()) CallBack.onFail((t.getMessage()));

            }
        });
    }

    /**
     * Acts on the shared static call, so it cancels the latest message request from any instance;
     * it does nothing if no message was ever sent.
     */
    public void cancelCall() {
        if (call != null) call.cancel();
    }

    /**
     * Used for the methods below, which create their own local Calls and never touch the static
     * call field.
     */
    public RetrofitCall() {
    }

    /**
     * Fire-and-forget: the reply body is read and discarded, and failures are ignored, so callers
     * get no result.
     */
    public void SendNotification(String notification) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.SendNotification(notification);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    response.body();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) { }
        });
    }

    /**
     * Asks the token service with the given key and reports through the listener.
     * onAccessTokenFail covers a non-2xx reply, a null body and a network failure alike, with no
     * detail.
     */
    public void getAcessToken(String subscriptionKey, final Listeners.AccessTokenRequestListener listener) {
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.GetAccessToken(subscriptionKey);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Gson maps the JSON body onto AccessTokenModel; only its access_token
                        // value is used.
                        AccessTokenModel accessTokenModel = new Gson().fromJson(response.body(), AccessTokenModel.class);
                        if (!accessTokenModel.getAccess_token().isEmpty())
                            if (listener != null) listener.onAccessTokenSuccess(accessTokenModel.getAccess_token());
                    } else if (listener != null) listener.onAccessTokenFail();
                } else if (listener != null) listener.onAccessTokenFail();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network errors and cancellations both end here with no message passed on.
                if (listener != null) listener.onAccessTokenFail();
            }
        });
    }

    /**
     * Requests a voice file for the text. The lang code picks the voice name, the text is escaped,
     * and the listener gets the returned file value or an error text.
     */
    public void getTTSLink(String text, String token, String lang, boolean SSML, final Listeners.TTSRequestListener listener) {

        // English is the default, so an unmatched code such as "fr-FR" gets the English voice name
        // while "fr-FR" itself is still sent as lang.
        String voice_name = Keys.VoiceNameEnglish;
        if (lang.equals("ar-XA"))
            voice_name = Keys.VoiceNameArabic;
        else if (lang.equals("en-US"))
            voice_name = Keys.VoiceNameEnglish;
        else if (lang.equals("ru-RU"))
            voice_name = Keys.VoiceNameRussian;
        else if (lang.equals("de-DE"))
            voice_name = Keys.VoiceNameGermany;
        else if (lang.equals("cmn-CN"))
            voice_name = Keys.VoiceNameChinese;
        // Each double quote gets a backslash before it, e.g. say "hi" becomes say \"hi\"; text
        // without quotes is sent unchanged.
        String message = text;
        if (message.contains("\"")) {
            message = message.replace("\"", "\\\"");
        }
        final String voiceMessage = message;
        // Debug logs of the escaped text, the SSML flag and the language, in that order.
        LorvezaLogs.debugLog("Outgoing Message: " + voiceMessage);
        LorvezaLogs.debugLog("Outgoing With SSML: " + SSML);
        LorvezaLogs.debugLog("Outgoing Language: " + lang);
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The URL is the voice base joined with the voice path; token, SSML flag and lang travel
        // as separate arguments with the voice name.
        Call<String> call = apiService.VoiceService(Keys.VOICE_BASE_URL + Keys.VoiceServiceUrl, voiceMessage, voice_name, token, SSML, lang);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // The try covers the Gson parse and the status read, so a malformed body
                        // is reported through onTTSFail instead of escaping the callback.
                        try {
                            TextToSpeechModel textToSpeechModel = new Gson().fromJson(response.body(), TextToSpeechModel.class);
                            // The file value reaches onTTSSuccess only when status is exactly
                            // "success"; the comparison is case-sensitive.
                            if (textToSpeechModel.getStatus().equals("success")) {
                                if (listener != null) listener.onTTSSuccess(textToSpeechModel.getFile());
                            }
                        } catch (Exception e) {
                            // Parse errors reach the listener prefixed with "Response error: " and
                            // are logged with the raw body.
                            if (listener != null) listener.onTTSFail("Response error: " + e.getMessage());
                            LorvezaLogs.errorLog(e.getMessage(), LorvezaLogs.LoggingTags.VOICE, LorvezaLogs.getHeadersAndBody(call), ((response != null && response.body() != null) ? response.body().toString() : ""));

                        }
                    } else {
                        // A 2xx reply with a null body gets a fixed message; here the logged body
                        // is always the empty string.
                        if (listener != null) listener.onTTSFail("Voice Request Empty response body");
                        LorvezaLogs.errorLog("Voice Request Empty response body", LorvezaLogs.LoggingTags.VOICE, LorvezaLogs.getHeadersAndBody(call), ((response != null && response.body() != null) ? response.body().toString() : ""));
                    }
                } else {
                    // Non-2xx replies get a fixed message and carry no status code, unlike the
                    // message constructor's failure text.
                    if (listener != null) listener.onTTSFail("Voice Request unSuccessful request");
                    LorvezaLogs.errorLog("Voice Request unSuccessful", LorvezaLogs.LoggingTags.VOICE, LorvezaLogs.getHeadersAndBody(call), ((response != null && response.body() != null) ? response.body().toString() : ""));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Transport errors are logged first, then the throwable's message is passed on,
                // which may be null.
                LorvezaLogs.errorLog(t.getMessage(), LorvezaLogs.LoggingTags.VOICE, LorvezaLogs.getHeadersAndBody(call), "");
                if (listener != null) listener.onTTSFail(t.getMessage());
            }
        });
    }

    /**
     * Logs the milliseconds elapsed since lastTime.
     */
    private void logRequestTime(long lastTime) {
        Log.i("Lorveza_I", "Request Duration: " + (System.currentTimeMillis() - lastTime));
    }

    /**
     * Parses the body as a JSON array and maps each element to HandlingResponse with Gson. "[]"
     * gives an empty list. A body that is not an array, or any element that is not an object,
     * makes it return null and drops the elements already parsed.
     */
    private List<HandlingResponse> responses(String responseString) {
        try {
            List<HandlingResponse> list = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(responseString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject messageObject = jsonArray.getJSONObject(i);
                // Reserialising and reparsing gives a separate copy of the element; Gson then
                // parses that copy's text again.
                JSONObject messagingObject = new JSONObject(messageObject.toString());
                HandlingResponse handledResponse = new Gson().fromJson(messagingObject.toString(), HandlingResponse.class);
                list.add(handledResponse);
            }
            return list;
        } catch (Exception e) {
            // Only the exception message is logged, with no request or body details, and the
            // caller receives null.
            LorvezaLogs.errorLog("Response Handling As List: " + e.getMessage());
        }
        return null;
    }

    /**
     * Turns a JSON array reply into Messaging objects, one per element with non-empty text or an
     * attachment. A null string gives an empty list. Any JSONException, e.g. an element with no
     * "message" object or a card with no "title", ends the whole loop, and the list keeps only the
     * elements added before it.
     */
    public List<Message.Messaging> ResponseList(String ResponseString, long lastTime) {
        List<Message.Messaging> list = new ArrayList<>();
        if (ResponseString != null) {
            try {
                // A body that is not a JSON array throws here and is caught below, so the result
                // is an empty list.
                JSONArray jsonArray = new JSONArray(ResponseString);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject messageObject = jsonArray.getJSONObject(i);
                    JSONObject messagingObject = new JSONObject(messageObject.toString());
                    // Every element must hold a "message" object; the chat content is read only
                    // from that object.
                    JSONObject messageSubObject = messagingObject.getJSONObject("message");
                    // First case: non-empty text. Such a message may also carry a URL attachment,
                    // generic cards or quick replies, checked in that order with only the first
                    // match used.
                    if (messageSubObject.has("text") && (!messageSubObject.isNull("text") && !messageSubObject.getString("text").isEmpty())) {
                        String message = messageSubObject.getString("text");
                        // Sender, recipient and ids are left empty; only the text comes from the
                        // reply.
                        Message.Messaging messaging = new Message.Messaging("", new Message.Sender(""), new Message.Recipient(""), "", new Message.MessageObject("", message, null, null, ""));
                        // A payload with a "url" key wins: the message gets an attachment built
                        // from the attachment's "type" and that URL, and the template and
                        // quick-reply cases are skipped.
                        if (messageSubObject.has("attachment") && (!messageSubObject.isNull("attachment") && (messageSubObject.getJSONObject("attachment").getJSONObject("payload") != null && (messageSubObject.getJSONObject("attachment").getJSONObject("payload").has("url") && messageSubObject.getJSONObject("attachment").getJSONObject("payload").getString("url") != null)))) {

                            messaging.getMessage().setAttachment(new Message.Attachments(messageSubObject.getJSONObject("attachment").getString("type"), new Message.Payload(messageSubObject.getJSONObject("attachment").getJSONObject("payload").getString("url"))));
                        } else if (messageSubObject.has("attachment") && (!messageSubObject.isNull("attachment") && (messageSubObject.getJSONObject("attachment").has("type") && messageSubObject.getJSONObject("attachment").getString("type").equals("template")))) {
                            JSONObject attach = messageSubObject.getJSONObject("attachment");
                            if (attach.has("payload") && !attach.isNull("payload")) {
                                JSONObject payload = attach.getJSONObject("payload");
                                if (payload.has("template_type") && !payload.isNull("template_type")) {
                                    // Only the "generic" template type builds cards; other
                                    // template types leave the message with its text alone.
                                    if (payload.getString("template_type").equals("generic")) {
                                        JSONArray elements = payload.getJSONArray("elements");
                                        ArrayList<Cards_Data> cards_data = new ArrayList<>();
                                        for (int ii = 0; ii < elements.length(); ii++) {
                                            ArrayList<Cards_buttons_Data> buttons = new ArrayList<>();
                                            // Android's getString throws when a key is missing and
                                            // turns a JSON null into the text "null", so all four
                                            // keys must be present on each element.
                                            String title = elements.getJSONObject(ii).getString("title");
                                            String image_url = elements.getJSONObject(ii).getString("image_url");
                                            String subtitle = elements.getJSONObject(ii).getString("subtitle");
                                            String default_action = elements.getJSONObject(ii).getString("default_action");
                                            // Cards whose title has no colon keep this type.
                                            String type = "CAROUSEL";
                                            // A JSON null subtitle arrives as "null" from
                                            // getString and is shown as empty.
                                            if (subtitle.equals("null")) {
                                                subtitle = "";
                                            }

                                            // A title of the form "TYPE:text" carries the card type before the first colon
                                            if (title.contains(":")) {
                                                // Examples: "BTN:Hello" gives type BTN and title
                                                // "Hello"; "BTN:Call:now" gives type BTN and rejoins
                                                // the rest as "Call:now". split drops trailing empty
                                                // parts, so "BTN:" gives title "" and "A:b:" gives
                                                // title "b".
                                                String[] titles = title.split(":");
                                                type = titles[0];
                                                if (titles.length > 2) {
                                                    StringBuilder t = new StringBuilder();
                                                    for (int j = 1; j < titles.length; j++) {
                                                        if (j == 1)
                                                            t.append(titles[j]);
                                                        else
                                                            t.append(":").append(titles[j]);
                                                    }
                                                    title = t.toString();
                                                } else {
                                                    // With exactly two parts the second is the title; a
                                                    // lone part, as in "BTN:", leaves the title empty.
                                                    title = titles.length > 1 ? titles[1] : "";
                                                }
                                            }

                                            // Buttons are optional; a card without them is stored
                                            // with a null buttons list, not an empty one.
                                            if (elements.getJSONObject(ii).has("buttons") && !elements.getJSONObject(ii).isNull("buttons")) {
                                                JSONArray buts = elements.getJSONObject(ii).getJSONArray("buttons");
                                                for (int k = 0; k < buts.length(); k++) {
                                                    // Each button must have all five keys or the loop
                                                    // throws; only type, url, title and payload go into
                                                    // Cards_buttons_Data.
                                                    String typex = buts.getJSONObject(k).getString("type");
                                                    String urlx = buts.getJSONObject(k).getString("url");
                                                    String titlex = buts.getJSONObject(k).getString("title");
                                                    String webview_height_ratiox = buts.getJSONObject(k).getString("webview_height_ratio");
                                                    String payloadx = buts.getJSONObject(k).getString("payload");
                                                    buttons.add(new Cards_buttons_Data(typex, urlx, titlex, payloadx));
                                                }
                                                cards_data.add(new Cards_Data(type, image_url, title, subtitle, buttons));

                                            } else {
                                                cards_data.add(new Cards_Data(type, image_url, title, subtitle, null));

                                            }

                                        }
                                        // Cards are set on the Messaging itself, while attachments
                                        // and quick replies are set on its inner message object.
                                        messaging.setCards_list(cards_data);
                                    }
                                }
                            }
                        } else if (messageSubObject.has("quick_replies") && (!messageSubObject.isNull("quick_replies") && (messageSubObject.getJSONArray("quick_replies").length() > 0))) {
                            JSONArray jsonArrayX = messageSubObject.getJSONArray("quick_replies");
                            if (jsonArrayX.length() > 0) {
                                List<Message.QuickReply> quickReplies = new ArrayList<>();
                                for (int jj = 0; jj < jsonArrayX.length(); jj++) {
                                    JSONObject singleQuickReplyObj = jsonArrayX.getJSONObject(jj);
                                    // Each quick reply needs all four keys; a JSON null image_url
                                    // becomes the text "null".
                                    Message.QuickReply quickReply = new Message.QuickReply(singleQuickReplyObj.getString("content_type"), singleQuickReplyObj.getString("title"), singleQuickReplyObj.getString("payload"), singleQuickReplyObj.getString("image_url"));
                                    quickReplies.add(quickReply);
                                }
                                messaging.getMessage().setQuick_replies(quickReplies);
                            }
                        }
                        // Every element with non-empty text adds exactly one entry, even when none
                        // of the extra cases matched.
                        list.add(messaging);
                    } else if (messageSubObject.has("attachment") && !messageSubObject.isNull("attachment")) {
                        // The message text is empty; only the attachment or cards carry content.
                        Message.Messaging messaging = new Message.Messaging("", new Message.Sender(""), new Message.Recipient(""), "", new Message.MessageObject("", "", null, null, ""));
                        // As in the text case, a payload "url" takes precedence over template and
                        // chart handling.
                        if ((messageSubObject.getJSONObject("attachment").getJSONObject("payload") != null && (messageSubObject.getJSONObject("attachment").getJSONObject("payload").has("url") && messageSubObject.getJSONObject("attachment").getJSONObject("payload").getString("url") != null))) {
                            messaging.getMessage().setAttachment(new Message.Attachments(messageSubObject.getJSONObject("attachment").getString("type"), new Message.Payload(messageSubObject.getJSONObject("attachment").getJSONObject("payload").getString("url"))));
                        } else if (messageSubObject.getJSONObject("attachment").has("type") && messageSubObject.getJSONObject("attachment").getString("type").equals("template")) {
                            // Same card parsing as the text case: generic template only, the colon
                            // split of titles, "null" subtitles and optional buttons.
                            JSONObject attach = messageSubObject.getJSONObject("attachment");
                            if (attach.has("payload") && !attach.isNull("payload")) {
                                JSONObject payload = attach.getJSONObject("payload");
                                if (payload.has("template_type") && !payload.isNull("template_type")) {
                                    if (payload.getString("template_type").equals("generic")) {
                                        JSONArray elements = payload.getJSONArray("elements");
                                        ArrayList<Cards_Data> cards_data = new ArrayList<>();
                                        for (int ii = 0; ii < elements.length(); ii++) {
                                            ArrayList<Cards_buttons_Data> buttons = new ArrayList<>();
                                            String title = elements.getJSONObject(ii).getString("title");
                                            String image_url = elements.getJSONObject(ii).getString("image_url");
                                            String subtitle = elements.getJSONObject(ii).getString("subtitle");
                                            String default_action = elements.getJSONObject(ii).getString("default_action");
                                            String type = "CAROUSEL";
                                            if (subtitle.equals("null")) {
                                                subtitle = "";
                                            }

                                            // Example: "INFO:Price: 5" gives type INFO and title
                                            // "Price: 5", since only two parts exist.
                                            if (title.contains(":")) {
                                                String[] titles = title.split(":");
                                                type = titles[0];
                                                if (titles.length > 2) {
                                                    StringBuilder t = new StringBuilder();
                                                    for (int j = 1; j < titles.length; j++) {
                                                        if (j == 1)
                                                            t.append(titles[j]);
                                                        else
                                                            t.append(":").append(titles[j]);
                                                    }
                                                    title = t.toString();
                                                } else {
                                                    title = titles.length > 1 ? titles[1] : "";
                                                }
                                            }

                                            if (elements.getJSONObject(ii).has("buttons") && !elements.getJSONObject(ii).isNull("buttons")) {
                                                JSONArray buts = elements.getJSONObject(ii).getJSONArray("buttons");
                                                for (int k = 0; k < buts.length(); k++) {
                                                    String typex = buts.getJSONObject(k).getString("type");
                                                    String urlx = buts.getJSONObject(k).getString("url");
                                                    String titlex = buts.getJSONObject(k).getString("title");
                                                    String webview_height_ratiox = buts.getJSONObject(k).getString("webview_height_ratio");
                                                    String payloadx = buts.getJSONObject(k).getString("payload");
                                                    buttons.add(new Cards_buttons_Data(typex, urlx, titlex, payloadx));
                                                }

                                                cards_data.add(new Cards_Data(type, image_url, title, subtitle, buttons));
                                            } else {
                                                cards_data.add(new Cards_Data(type, image_url, title, subtitle, null));
                                            }

                                        }
                                        messaging.setCards_list(cards_data);
                                    }
                                }
                            }
                        } else if (messageSubObject.getJSONObject("attachment").has("type") && messageSubObject.getJSONObject("attachment").getString("type").equals("chart")) {
                            // Gson maps the whole payload onto ChartDataModel for the data series,
                            // while title, description and type are read with getString, so those
                            // three keys must exist.
                            ChartDataModel chartDataModel = new Gson().fromJson(messageSubObject.getJSONObject("attachment").getJSONObject("payload").toString(), ChartDataModel.class);
                            Message.Payload payload = new Message.Payload(messageSubObject.getJSONObject("attachment").getJSONObject("payload").getString("title"), messageSubObject.getJSONObject("attachment").getJSONObject("payload").getString("description"), messageSubObject.getJSONObject("attachment").getJSONObject("payload").getString("type"), chartDataModel.getYData(), chartDataModel.getXData(), chartDataModel.getXLabels(), chartDataModel.getEntries());

                            // The attachment keeps its own "type" and carries the combined chart
                            // Payload.
                            Message.Attachments attachments = new Message.Attachments(messageSubObject.getJSONObject("attachment").getString("type"), payload);
                            messaging.getMessage().setAttachment(attachments);

                        }
                        // Added even when no attachment case matched, giving a message with empty
                        // text and no attachment.
                        list.add(messaging);
                    }

                }
            } catch (Exception e) {
                LorvezaLogs.errorLog("Response Handling As List: " + e.getMessage());
            }
        }
        return list;
    }

    /**
     * Uploads a local file as a multipart part named "Filedata", with the session id as the "id"
     * query value. Two reply shapes are accepted, and the listener gets the file, a type label and
     * the server URL, or a failure text.
     */
    public void uploadFile(final ChatEnums.FileType type, String path, String sessionID, final Listeners.SetOnMediaUploadedListener mediaUploadedListener) {
        final File file = new File(path);
        final MediaType MEDIA_TYPE = type.getType();
        final String MEDIA_NAME = file.getName();

        // OkHttp reads the file when the request body is written, so a bad path surfaces later as
        // an IO error through onFailure, not here.
        RequestBody requestBody = RequestBody.create((MEDIA_TYPE), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("Filedata", MEDIA_NAME, requestBody);
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.UploadAnImage(Keys.LORVEZA_BASE_URL + Keys.MediaUploadFullUrl + "?id=" + sessionID, part);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    // Non-2xx replies have a null body in Retrofit, so they land in the "Response
                    // null" branch below without a status check.
                    if (response.body() != null) {
                        JSONObject jsonObject = new JSONObject(response.body());
                        // First shape: {"status": ..., "url": ...}; any status other than exactly
                        // "success" is a failure.
                        if (jsonObject.has("status")) {
                            if (jsonObject.getString("status").equals("success")) {
                                String url = jsonObject.getString("url");
                                // The requested type decides first; only other types fall back to
                                // the URL suffix. For example, ".png" gives "image" and ".pdf"
                                // stays "file"; the check is case-sensitive, so ".JPG" stays
                                // "file".
                                String F_TYPE = "file";
                                if (type == ChatEnums.FileType.Image)
                                    F_TYPE = "image";
                                else if (type == ChatEnums.FileType.Audio)
                                    F_TYPE = "audio";
                                else if (url.endsWith(".jpg") || url.endsWith(".png"))
                                    F_TYPE = "image";

                                // Hands back the same File object that was uploaded, with the
                                // label and the returned URL.
                                if (mediaUploadedListener != null)
                                    mediaUploadedListener.onMediaUploadFinish(file, F_TYPE, url);

                            } else {
                                if (mediaUploadedListener != null)
                                    mediaUploadedListener.onMediaUploadFail("Request Failed");

                            }
                        } else if (jsonObject.has("sucssus")) {
                            RetrofitCall.responseModel _response = new Gson().fromJson(response.body(), RetrofitCall.responseModel.class);
                            // Must equal "True" exactly; "true" counts as a failure.
                            if (_response.sucssus.equals("True")) {
                                // Only the first URL is used; an empty or missing list is a
                                // failure.
                                if (_response.urls != null && _response.urls.size() > 0) {
                                    String url = _response.urls.get(0);
                                    String F_TYPE = "file";
                                    if (type == ChatEnums.FileType.Image)
                                        F_TYPE = "image";
                                    else if (type == ChatEnums.FileType.Audio)
                                        F_TYPE = "audio";
                                    else if (url.endsWith(".jpg") || url.endsWith(".png"))
                                        F_TYPE = "image";

                                    if (mediaUploadedListener != null)
                                        mediaUploadedListener.onMediaUploadFinish(file, F_TYPE, url);

                                } else {
                                    if (mediaUploadedListener != null)
                                        mediaUploadedListener.onMediaUploadFail("Request Failed");

                                }
                            } else {
                                if (mediaUploadedListener != null)
                                    mediaUploadedListener.onMediaUploadFail("Request Failed");

                            }
                        } else {
                            // A body with neither key is a failure.
                            if (mediaUploadedListener != null)
                                mediaUploadedListener.onMediaUploadFail("Request Failed");
                        }
                    } else {
                        LorvezaLogs.errorLog("Response null", LorvezaLogs.LoggingTags.UPLOAD, LorvezaLogs.getHeadersAndBody(call), ((response != null && response.body() != null) ? response.body().toString() : ""));
                        if (mediaUploadedListener != null)
                            mediaUploadedListener.onMediaUploadFail("Response null");
                    }
                } catch (JSONException e) {
                    // Only JSON parse errors are caught here; the listener gets the exception's
                    // toString, which includes its class name.
                    LorvezaLogs.errorLog(e.getMessage(), LorvezaLogs.LoggingTags.UPLOAD, LorvezaLogs.getHeadersAndBody(call), ((response != null && response.body() != null) ? response.body().toString() : ""));
                    if (mediaUploadedListener != null) mediaUploadedListener.onMediaUploadFail(e.toString());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Transport failures are logged and passed on with the throwable's message.
                LorvezaLogs.errorLog(t.getMessage(), LorvezaLogs.LoggingTags.UPLOAD, LorvezaLogs.getHeadersAndBody(call), "");
                if (mediaUploadedListener != null)
                    mediaUploadedListener.onMediaUploadFail(t.getMessage());
            }
        });
    }

    public void uploadImage(File file, Callback<String> getText) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("jpg/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("Filedata", file.getName(), requestBody);
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.UploadAnImage(Keys.LORVEZA_BASE_URL + Keys.MediaUploadFullUrl, part);
        call.enqueue(getText);
    }

    /**
     * Passes the reply straight to the caller's Callback; nothing is parsed or logged here.
     */
    public void getLogFayvo(String logId, Callback<String> getText) {
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.GetFayvoLog(logId);
        call.enqueue(getText);
    }

    /**
     * Pass-through like the one above; the three values go to RequestToAction unchanged.
     */
    public void getVideoCallUrl(String apiToken, String type, String savedBy, Callback<String> getText) {
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.RequestToAction(apiToken, type, savedBy);
        call.enqueue(getText);
    }

    /**
     * Sends the rating body for formId with the JSON content type string, and reports the parsed
     * reply or a failure to the listener.
     */
    public void sendRating(String formId, String body, final Listeners.onRequestCompleteListener listener) {
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.SentRatingForm(formId, body, "application/json");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Any HTTP reply is parsed here, including non-2xx ones, whose null body makes
                // Gson return null, so onRequestDone can receive null.
                if (listener != null) {
                    try {
                        RatingResponseModel ratingResponseModel = new Gson().fromJson(response.body(), RatingResponseModel.class);
                        listener.onRequestDone(ratingResponseModel);
                    } catch (Exception e) {
                        // Only exceptions from Gson or from the listener end up here, and they are
                        // reported as onRequestFail.
                        LorvezaLogs.errorLog(e.getMessage(), LorvezaLogs.LoggingTags.RATING_QUESTIONS, LorvezaLogs.getHeadersAndBody(call), ((response != null && response.body() != null) ? response.body().toString() : ""));
                        listener.onRequestFail();
                    }
                } else {
                    LorvezaLogs.errorLog("Response Code: " + response.code(), LorvezaLogs.LoggingTags.RATING_QUESTIONS, LorvezaLogs.getHeadersAndBody(call), ((response != null && response.body() != null) ? response.body().toString() : ""));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Transport failures are logged under a different tag from the parse errors above,
                // then passed to onRequestFail.
                LorvezaLogs.errorLog(t.getMessage(), LorvezaLogs.LoggingTags.RATING_SUBMIT, LorvezaLogs.getHeadersAndBody(call), "");
                if (listener != null) listener.onRequestFail();
            }
        });
    }

    /**
     * Pass-through: the caller's Callback receives the raw form reply.
     */
    public void getRatingForm(String formId, Callback<String> getText) {
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.GetRatingForm(formId);
        call.enqueue(getText);
    }

    /**
     * The Call is typed HelpPageModel, so the converter builds the object and the Callback gets it
     * directly.
     */
    public void getHelpPageData(String apiToken, Callback<HelpPageModel> getPageContent) {
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<HelpPageModel> call = apiService.GetHelpPageData(apiToken);
        call.enqueue(getPageContent);
    }

    /**
     * Fire-and-forget post of the report to the logging URL; both callbacks ignore the outcome, so
     * callers learn nothing about success.
     */
    public void sendReport(ReportModel reportModel) {
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.sendReport(Keys.LORVEZA_BASE_URL + Keys.LOGGING_URL, reportModel, "application/json");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                t.getMessage();
            }
        });
    }

    /**
     * The bot id goes in the "bot_id" query value, and the Callback receives the converted list.
     */
    public void getPreChatForm(String lorvezaBotId, Callback<List<PreChatFormModel>> callback) {
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<List<PreChatFormModel>> call = apiService.getPreChatForm(Keys.LORVEZA_BASE_URL + Keys.PRE_CHAT_FORM_URL + "?bot_id=" + lorvezaBotId);
        call.enqueue(callback);
    }

    /**
     * Gson fills these fields by name, so the JSON keys must be exactly "sucssus" and "urls";
     * uploadFile reads the fields directly rather than through the accessors.
     */
    private static class responseModel {

        private String sucssus;
        private List<String> urls;

        public String getSucssus() {
            return sucssus;
        }

        public void setSucssus(String sucssus) {
            this.sucssus = sucssus;
        }

        public List<String> getUrls() {
            return urls;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }

    }
}
