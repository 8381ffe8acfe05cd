package com.lorveza.bot.Voice;

import android.os.Bundle;

/**
 * What SpeechRecognition reports to its owner while listening.
 */
public interface InternalRecognitionCallback {
    void RmsLevel(float rmsdB);

    void RecognizedText(String text);

    void PartialResults(Bundle partialResults);

    void OnStopListening();
}
