/*
 * Shows a full-screen web page for the human-agent chat, with back navigation inside the page and
 * a close button that finishes the activity.
 */
package com.lorveza.bot.Activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;

/**
 * The human-agent chat: opens the theme's human agent page (settings.humanAgent.url) when the bot
 * hands the conversation over. Back returns to the bot.
 */
public class LorvezaWebViewActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lorveza_activity_web_view);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        webView = findViewById(R.id.lorveza_agent_web_view);
        // JavaScript and DOM storage are enabled for the agent page. The plain WebViewClient keeps
        // followed links inside this WebView instead of handing them to a browser.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        findViewById(R.id.lorveza_agent_close).setOnClickListener(v -> finish());
        // The theme must already be loaded, because this chain reads the URL with no null checks.
        webView.loadUrl(Theme.getInstance().getThemeModel().getSettings().humanAgent.url);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page's own history first and leaves the activity only when there
        // is no history left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
