package com.lorveza.bot.Retrofit;

import android.os.Handler;
import android.os.Looper;

import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.Keys;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The one Retrofit instance of the bot. Every call passes its full url, so the base url only
 * anchors the client. Plain strings (most replies, the rating body) go through the scalars
 * converter; models go through Gson. The timeouts are the theme's timeout, in seconds. Callbacks
 * run on the main thread, where the callers touch their views.
 */
public class ApiClient {

    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        if (retrofit == null) {
            int timeout = Theme.getInstance().getThemeModel().getTimeout();
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(timeout, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS)
                    .writeTimeout(timeout, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(Keys.LORVEZA_BASE_URL + "/")
                    .client(client)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
