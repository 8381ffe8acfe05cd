/*
 * Shows a help page: the view is inflated, the back button and the theme background are wired, a
 * top-edge fade is set, and an empty HelpPageAdapter is attached to the list. Help data is then
 * fetched for the recipient id held by Options. A successful response fills the adapter. An error
 * response or a failed call is logged and the fragment removes itself. Both callbacks hide the
 * loading overlay first, so the overlay stays up only while the request is pending.
 */
package com.lorveza.bot.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorveza.bot.Adapters.HelpPageAdapter;
import com.lorveza.bot.Models.HelpPageModel;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.Keys;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Views.FadingEdgeLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpFragment extends Fragment {

    private RecyclerView recyclerView;
    private HelpPageAdapter adapter;
    /**
     * Covers the list until a response or failure arrives; if no request is ever made it stays
     * visible.
     */
    private RelativeLayout loadingLayout;
    private ImageView background;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.helpPageRecyclerView);
        background = view.findViewById(R.id.helpPageBackground);

        FadingEdgeLayout fadingEdgeLayout = view.findViewById(R.id.mainFadingLayout);
        ImageView backButton = view.findViewById(R.id.helpPageBackButton);
        loadingLayout = view.findViewById(R.id.helpPageLoadingLayout);

        // The back button uses the same removal path as the error handling.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeFragment();
            }
        });
        
        // Set background image from theme
        if (Theme.getInstance().getThemeModel().getColors().getMainBackground().getImageBackground() != null) {
            // When the theme gives no image, the layout's own background for this view is kept.
            Glide.with(getContext())
                    .load(Theme.getInstance().getThemeModel().getColors().getMainBackground().getImageBackground())
                    .into(background);
        }

        // Only the top edge fades, over 30 dp converted to pixels; the other three sizes are 0 to
        // match the disabled edges.
        fadingEdgeLayout.setFadeEdges(true, false, false, false);
        fadingEdgeLayout.setFadeSizes(
                LorvezaTools.dpToPx(30),
                0,
                0,
                0
        );

        // The adapter is attached empty so the list exists before the request returns; setModel
        // fills it later.
        adapter = new HelpPageAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Options needs a Context, so no request is sent while detached, and the loading overlay
        // then stays up.
        if (getContext() != null) {
            Options options = new Options(getContext());
            requestHelpPageData(options.getRecipientId());
        }
    }

    /**
     * The bot id is appended as the only query parameter, for example base + service path +
     * "?bot_id=42".
     */
    private void requestHelpPageData(String botId) {
        RetrofitCall retrofitCall = new RetrofitCall();
        retrofitCall.getHelpPageData(Keys.LORVEZA_BASE_URL + Keys.HelpPageServiceUrl + "?bot_id=" + botId, new Callback<HelpPageModel>() {
            @Override
            public void onResponse(Call<HelpPageModel> call, Response<HelpPageModel> response) {
                // The fragment may be detached by the time the call returns; then the overlay is
                // left alone. The hide is posted with runOnUiThread so it runs on the UI thread
                // whichever thread delivers the callback.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLayout.setVisibility(View.GONE);
                        }
                    });
                }
                // Success needs both a successful status and a non-null body, so a successful
                // reply with an empty body is logged and closed like an error.
                if (response.isSuccessful() && response.body() != null) {
                    adapter.setModel(response.body());
                    adapter.notifyDataSetChanged();
                } else {
                    // The logged body defaults to empty and takes the parsed body's toString only
                    // when one exists.
                    String res_body = "";
                    if (response != null && response.body() != null)
                        res_body = response.body().toString();
                    // Logs the status code together with the call's headers and body under the
                    // HELP_PAGE tag, then removes the fragment.
                    LorvezaLogs.errorLog("Response Code: " + response.code(), LorvezaLogs.LoggingTags.HELP_PAGE, LorvezaLogs.getHeadersAndBody(call), res_body);
                    closeFragment();
                }
            }

            @Override
            public void onFailure(Call<HelpPageModel> call, Throwable t) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLayout.setVisibility(View.GONE);
                        }
                    });
                }
                // Network or conversion failures log the throwable's message with an empty body,
                // then remove the fragment.
                LorvezaLogs.errorLog(t.getMessage(), LorvezaLogs.LoggingTags.HELP_PAGE, LorvezaLogs.getHeadersAndBody(call), "");

                closeFragment();
            }
        });
    }

    /**
     * Removes this fragment with the slide animations and does nothing when detached.
     * commitAllowingStateLoss lets the removal go through even after the activity has saved its
     * state, for example when a response arrives while the app is in the background, but the
     * removal can then be lost on restore.
     */
    private void closeFragment() {
        if (getActivity() != null)
            getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                    .remove(HelpFragment.this)
                    .commitAllowingStateLoss();
    }
}
