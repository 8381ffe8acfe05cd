/*
 * Wraps the platform SpeechRecognizer for voice input and forwards sound levels, the top result
 * and stop events to an InternalRecognitionCallback. StartListening mutes sound, destroys any
 * previous recognizer and starts a fresh one with this object as listener. StopListening cancels
 * and destroys it, resets the error count, unmutes and notifies the callback. onError restarts
 * listening on the first two errors and stops on the third. The counter resets only in
 * StopListening, so errors accumulate across restarts and successful results.
 */
package com.lorveza.bot.Voice;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Util.Keys;

import java.util.ArrayList;

class SpeechRecognition implements RecognitionListener {

    private final Context context;
    private InternalRecognitionCallback callback;
    private final AudioController audioController;
    private SpeechRecognizer sr;
    /**
     * Errors seen since the last StopListening; onError uses it to decide between retrying and
     * stopping.
     */
    private int voiceErrors = 0;

    public SpeechRecognition(Context con) {
        this.context = con;
        this.audioController = new AudioController(con);
    }

    public void setCallback(InternalRecognitionCallback callback) {
        this.callback = callback;
    }

    /**
     * Sound is muted on every call, including the retries triggered from onError.
     */
    void StartListening() {
        audioController.muteSound();
        if (sr != null) {
            sr.destroy();
        }
        // Cleared before creation, so if createSpeechRecognizer throws, sr stays null and
        // StopListening later does nothing.
        sr = null;
        try {
            sr = SpeechRecognizer.createSpeechRecognizer(context);
            sr.setRecognitionListener(this);
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // Up to three candidates are requested, but onResults passes on only the first.
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);
            intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, "voice.recognition.test");
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form");
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Keys.LANGUAGE);
            intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, false);
            // The dictation extra is added only on Android N and below.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                intent.putExtra("android.speech.extra.DICTATION_MODE", true);
            }
            sr.startListening(intent);
            LorvezaLogs.debugLog("Start Listening");
        } catch (Exception e) {
            LorvezaLogs.errorLog("StartListening_Error: " + "SpeechRecognizer = " + e);
        }
    }

    /**
     * The whole body is skipped when no recognizer exists. In that case there is no unmute and
     * OnStopListening does not fire.
     */
    void StopListening() {
        if (sr != null) {
            sr.cancel();
            sr.destroy();
            sr = null;
            voiceErrors = 0;
            audioController.unMuteSound();
            if (callback != null) {
                callback.OnStopListening();
            }
        }
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        if (callback != null) {
            callback.RmsLevel(rmsdB);
        }
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onError(int error) {
        // Incremented before the check: errors one and two restart listening and the third stops
        // it.
        ++voiceErrors;
        // Codes not listed below are logged with an empty message.
        String errorMessage = "";
        switch (error) {
            case SpeechRecognizer.ERROR_AUDIO:
                errorMessage = "Audio recording error";
                break;
            case SpeechRecognizer.ERROR_CLIENT:
                errorMessage = "Other client side errors";
                break;
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                errorMessage = "Insufficient permissions";
                break;
            case SpeechRecognizer.ERROR_NETWORK:
                errorMessage = "Other network related errors";
                break;
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                errorMessage = "Network operation timed out";
                break;
            case SpeechRecognizer.ERROR_NO_MATCH:
                errorMessage = "No recognition result matched";
                break;
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                errorMessage = "RecognitionService busy";
                break;
            case SpeechRecognizer.ERROR_SERVER:
                errorMessage = "Server sends error status";
                break;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                errorMessage = "No speech input";
                break;
        }
        LorvezaLogs.errorLog("SpeechRecognition : Error " + errorMessage);
        if (voiceErrors <= 2) {
            StartListening();
        } else {
            StopListening();
            // A second unmute; StopListening has already unmuted when a recognizer was active.
            audioController.unMuteSound();
        }
    }

    @Override
    public void onResults(Bundle results) {
        // Only a non-empty list reaches the callback, and only its first, usually best, match.
        ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (matches != null && matches.size() > 0) {
            if (callback != null) {
                callback.RecognizedText(matches.get(0));
            }
        }
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        if (callback != null) {
            callback.PartialResults(partialResults);
        }
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }

}
