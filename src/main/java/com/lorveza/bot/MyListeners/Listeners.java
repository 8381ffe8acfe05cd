/*
 * Groups the callback interfaces the chat screens use to hand results back to their callers:
 * bitmaps, text-to-speech, location, cards and choices, media upload, recordings, access tokens
 * and network responses. The class has no fields of its own. Its three setter methods write the
 * given listener into fields of the ProfileData singleton, so a listener registered through any
 * Listeners instance is shared globally, and a later registration replaces an earlier one.
 * Whatever code reads those ProfileData fields is what finally invokes the listener.
 */
package com.lorveza.bot.MyListeners;

import android.app.Activity;
import android.graphics.Bitmap;
import android.location.Location;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.lorveza.bot.HttpRequests.HandlingResponse;
import com.lorveza.bot.Models.Cards_Data;
import com.lorveza.bot.Models.Cards_buttons_Data;
import com.lorveza.bot.Models.Choices_Data;
import com.lorveza.bot.Models.Message;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.Models.RatingModels.RatingResponseModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Listeners {

    public interface  onProcessFinish {
        void onProcessFinish(Bitmap bitmap);
    }

    /**
     * Reports a text-to-speech request either with the location of the produced audio or with a
     * failure message.
     */
    public interface TTSRequestListener {
        void onTTSSuccess(String fileURL);

        void onTTSFail(String message);
    }
    public interface MetaDataListener{

        void metaData(String metaData);

    }
    public interface voiceListeningListener{
        void listeningStatus(boolean isListening);
    }
    public interface SetOnMenuCardClickListener{
        void OnMenuCardClick(View v,  int pos, String PayloadValue, ArrayList<Cards_Data> cards_data);
    }

    public interface SpeakingProgress {
        void onSpeechStart(String message);

        void onSpeechFinish();
    }

    /**
     * gets trigger every time live chat transfer button gets called
     */
    public void  setLiveChatTransferListener(liveChatTransfer liveChatTransferListener) {
        // Stores the listener in the shared singleton rather than in this instance, so it outlives
        // this Listeners object and is overwritten by the next call to this setter.
        ProfileData.getInstance()
                .liveChatTransferListener =  liveChatTransferListener;
    }
    /**
     * gets trigger every time someone clicks on help list item
     */
    public void  setHelpListClickListener(HelpListClickCallback helpListClickCallback) {
        ProfileData.getInstance()
                .helpListClickCallback =  helpListClickCallback;
    }

    public void  setLorvezaDataListener(PassingDataListener passingDataListener) {
        // The builder's data-passing setter creates a throwaway Listeners only to reach this
        // store. That works because the setter touches no instance state.
        ProfileData.getInstance()
                .passingDataListener =  passingDataListener;
    }

    public   interface onRequestCompleteListener{
        void onRequestDone(RatingResponseModel ratingSubmitResponseModel);
        void onRequestFail();
    }


    /**
     * Location picker outcomes: closing without a result, the coordinates sent as text or as a
     * location, or a screenshot carrying two address lines and the map bitmap.
     */
    public interface onLocationFinishedCallback {
        void onClose();

        void asTextFinished(String strLatLng);
        void asLocationFinished(String strLatLng);
        void screenshot(String strLatLng, String Adress, String Address2, Bitmap bitmap);
    }


    public interface  onCardsClickCallback {
        void onClick(Cards_buttons_Data cards_buttons_data, String Payload);
    }

    public interface  onChoiceClickListener {
        void OnChoiceClick(View v, int position, ArrayList<Choices_Data> cards_buttons_data);
    }

    /**
     * createPost is handed the hosting Activity, a data map and a CompletionListener. The
     * CompletionListener is the channel through which a success flag and a result map can be
     * reported back.
     */
    public interface PassingDataListener {
        void createPost(Activity activity, Map<String,Object> data, CompletionListener completionListener);
    }

    public interface CompletionListener{
        void completed(boolean noErrors, Map<String,Object> stringObjectMap);
    }

    /**
     * Splits a bot response by kind: plain text, attachment, quick replies, cards or any other
     * message object. onBotResponseFinish receives the list of response strings.
     */
    public interface  BotResponseFilterListener {
        void text(String text);

        void attachment(Message.Attachments attachment);

        void other(Message.MessageObject message);

        void quickReply(List<Message.QuickReply> quickReply);

        void cards(ArrayList<Cards_Data> cards_data);

        void onBotResponseFinish(List<String> responses);
    }

    /**
     * onSuccess carries the raw response string together with its parsed messaging and
     * handling-response lists, while onFail carries only a message.
     */
    public interface MainRequestListener {
        void onFail(String message);

        void onSuccess(String response, List<Message.Messaging> messagings, List<HandlingResponse> handlingResponses);
    }

    public interface  liveChatTransfer {
        void OnTriggered(Activity activity, String Payload);
    }

    public interface NavigationCallback {
        void onNavigateClicked(LatLng srcLatLong, LatLng distLatLong);
    }
public interface HelpListClickCallback{
    void onHelpListItemClick(String title);
}

    public interface onDateTimeRangeCallback {
        void onDateTimeDone(String startDateTime, String endDateTime);
    }
    /**
     * onSetupNotReady passes a reason string when location setup cannot go ahead. onLastLocation
     * and onNewLocation deliver an already known fix and a fresh one.
     */
    public interface LocationUpdateCallback {
        void onLocationPermissionReady();
        void onSetupNotReady(String reason);
        void onLastLocation(Location lastLastLocation);
        void onNewLocation(Location NewLastLocation);
    }
    public interface onRecordingCallback {
        void onRecordingFinish(String filePath);
    }

    public interface AccessTokenRequestListener {
        void onAccessTokenSuccess(String accessToken);
        void onAccessTokenFail();
    }


    public interface VideoListener {
        void onStarted();
        void onPauseed();
    }


    public interface SetOnMediaUploadedListener {
        void onMediaUploadFinish(File file, String filePath, String url);
        void onMediaUploadFail(String message);
    }

}
