// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk). The real one is served, but it
// sends install, session and event data to AppsFlyer's servers, and offline it answers the deep
// link subscription with an empty result that the app dereferences. This one does the local part:
// it counts sessions, keeps logged events in memory, and resolves a deep link from the launching
// activity's intent, where a OneLink URI carries it as the query parameter deep_link_value. With
// no such URI the deep link listener is not called, as no attribution service answers here.
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {

    private static final String DEEP_LINK_VALUE = "deep_link_value";

    private static AppsFlyerLib sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<LoggedEvent> mLoggedEvents = Collections.synchronizedList(new ArrayList<LoggedEvent>());
    private String mDevKey;
    private AppsFlyerConversionListener mConversionListener;
    private DeepLinkListener mDeepLinkListener;
    private Application mApplication;
    private WeakReference<Activity> mCurrentActivity = new WeakReference<>(null);
    private Intent mResolvedIntent;
    private long mMinTimeBetweenSessionsMillis;
    private long mLastSessionMillis;
    private int mSessionCount;

    public static synchronized AppsFlyerLib getInstance() {
        if (sInstance == null) {
            sInstance = new AppsFlyerLib();
        }
        return sInstance;
    }

    public void setMinTimeBetweenSessions(int seconds) {
        mMinTimeBetweenSessionsMillis = seconds * 1000L;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        mDevKey = devKey;
        if (conversionListener != null) {
            mConversionListener = conversionListener;
        }
        return this;
    }

    /**
     * Starts the SDK: counts a session (unless the last one is more recent than the minimum time
     * between sessions) and from now on follows the activities, so a deep link in the intent of
     * the launching activity is found.
     */
    public void start(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (application != mApplication) {
            if (mApplication != null) {
                mApplication.unregisterActivityLifecycleCallbacks(mLifecycleCallbacks);
            }
            mApplication = application;
            mApplication.registerActivityLifecycleCallbacks(mLifecycleCallbacks);
        }
        if (context instanceof Activity) {
            mCurrentActivity = new WeakReference<>((Activity) context);
        }
        long now = System.currentTimeMillis();
        if (mSessionCount == 0 || now - mLastSessionMillis >= mMinTimeBetweenSessionsMillis) {
            mSessionCount++;
        }
        mLastSessionMillis = now;
        resolveDeepLink();
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        mLoggedEvents.add(new LoggedEvent(eventName, eventValues));
    }

    /**
     * The listener is kept. Conversion data comes only from the attribution service, which does
     * not answer here, so it is never called.
     */
    public void registerConversionListener(Context context, AppsFlyerConversionListener conversionListener) {
        mConversionListener = conversionListener;
    }

    public void subscribeForDeepLink(DeepLinkListener deepLinkListener) {
        mDeepLinkListener = deepLinkListener;
        resolveDeepLink();
    }

    /**
     * Events given to logEvent, oldest first, so a run can read what the app reported.
     */
    public List<LoggedEvent> getLoggedEvents() {
        synchronized (mLoggedEvents) {
            return new ArrayList<>(mLoggedEvents);
        }
    }

    /**
     * Each launching intent is resolved once. The answer comes on the main thread after the
     * current work, as the real SDK answers asynchronously, to the listener subscribed by then.
     */
    private void resolveDeepLink() {
        Activity activity = mCurrentActivity.get();
        if (mApplication == null || mDeepLinkListener == null || activity == null) {
            return;
        }
        Intent intent = activity.getIntent();
        if (intent == null || intent == mResolvedIntent) {
            return;
        }
        Uri uri = intent.getData();
        if (uri == null || !uri.isHierarchical()) {
            return;
        }
        String deepLinkValue = uri.getQueryParameter(DEEP_LINK_VALUE);
        if (deepLinkValue == null) {
            return;
        }
        mResolvedIntent = intent;
        final DeepLinkResult result = new DeepLinkResult(new DeepLink(deepLinkValue));
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mDeepLinkListener.onDeepLinking(result);
            }
        });
    }

    private final Application.ActivityLifecycleCallbacks mLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            mCurrentActivity = new WeakReference<>(activity);
            resolveDeepLink();
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mCurrentActivity = new WeakReference<>(activity);
            resolveDeepLink();
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    /**
     * One call of logEvent: the event name and its values as given (either may be null).
     */
    public static final class LoggedEvent {
        public final String name;
        public final Map<String, Object> values;

        LoggedEvent(String name, Map<String, Object> values) {
            this.name = name;
            this.values = values == null ? null : new HashMap<>(values);
        }
    }
}
