/*
 * Hosts a full page inside the chat. The view inflates the layout, sets up a JavaScript-enabled
 * web view, wires the close button, and then loads the "url" argument if one was given. Subclasses
 * call loadUrl once they have an address, and override close to add their own steps before
 * removal.
 */
package com.lorveza.bot.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorveza.bot.R;

/**
 * Shows a page inside the chat, over the conversation: the "url" argument, or a url handed to
 * loadUrl later. The close button removes it.
 */
public class WebViewFragment extends Fragment {

    public static final String URL = "url";
    protected WebView webView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lorveza_fragment_web_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.lorveza_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link taps loading inside this web view instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        view.findViewById(R.id.lorveza_web_view_close).setOnClickListener(v -> close());
        if (getArguments() != null && getArguments().getString(URL) != null) {
            loadUrl(getArguments().getString(URL));
        }
    }

    public void loadUrl(String url) {
        // A call before the view exists, or with a null or empty url, is dropped rather than
        // queued.
        if (webView != null && url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    protected void close() {
        if (getActivity() != null) {
            // commitAllowingStateLoss lets close run from a network callback after the activity
            // has saved its state; with no activity attached, nothing is removed.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                    .remove(this)
                    .commitAllowingStateLoss();
        }
    }
}
