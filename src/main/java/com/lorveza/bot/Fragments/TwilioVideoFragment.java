/*
 * Runs a video call in the chat's web view. After the base class has set up the view, it reads the
 * action id and parameters from the theme and asks the server for the call. On a success reply it
 * loads the returned link and tells a VideoListener activity that the call started. Any other
 * outcome (a non-200 code, an unreadable body, a state other than "success", or a network failure)
 * is logged and ends in close(). close() tells a VideoListener activity that the call paused
 * before the base class removes the fragment.
 */
package com.lorveza.bot.Fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.lorveza.bot.Models.ConnectCubeVideoCallModel;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.Keys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The video call inside the chat: it asks the video-call action for the call link (the same
 * request the video button makes) and opens the call page in the web view. The activity's video
 * listener hears when the call starts and when it is closed.
 */
public class TwilioVideoFragment extends WebViewFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must run first: the base class finds the web view here, and loadUrl does nothing while
        // the web view is null.
        super.onViewCreated(view, savedInstanceState);
        String actionID = Theme.getInstance().getThemeModel().getActionParams().getActionId();
        String parameters = Theme.getInstance().getThemeModel().getActionParams().getParameters();
        new RetrofitCall().getVideoCallUrl(Keys.Video_URL, actionID, parameters, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    // A null body gives a null model, which falls through to close(); malformed
                    // JSON throws and is caught below.
                    ConnectCubeVideoCallModel model = new Gson().fromJson(response.body(), ConnectCubeVideoCallModel.class);
                    if (response.code() == 200 && model != null && model.getState().equals("success")) {
                        loadUrl(model.getSlotFillingState());
                        if (getActivity() instanceof Listeners.VideoListener) {
                            ((Listeners.VideoListener) getActivity()).onStarted();
                        }
                        return;
                    }
                } catch (Exception e) {
                    LorvezaLogs.errorLog("Video call: " + e.getMessage());
                }
                // Reached after a non-success reply and after a caught exception, so both end the
                // call the same way.
                close();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LorvezaLogs.errorLog(t.getMessage(), LorvezaLogs.LoggingTags.VIDEO, LorvezaLogs.getHeadersAndBody(call), "");
                close();
            }
        });
    }

    @Override
    protected void close() {
        if (getActivity() instanceof Listeners.VideoListener) {
            ((Listeners.VideoListener) getActivity()).onPauseed();
        }
        super.close();
    }
}
