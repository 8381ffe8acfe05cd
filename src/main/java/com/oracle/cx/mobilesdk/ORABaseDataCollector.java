package com.oracle.cx.mobilesdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.oracle.cx.mobilesdk.contracts.IORAAppDataCollector;
import com.oracle.cx.mobilesdk.contracts.IORABaseDataCollector;
import com.oracle.cx.mobilesdk.contracts.IORAEventListener;
import com.oracle.cx.mobilesdk.contracts.ORAConfigSettings;
import com.oracle.cx.mobilesdk.event.ORAEventGroup;
import com.oracle.cx.mobilesdk.event.ORAEventListenerSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Central collector holding the session, event store, sender and listener registry. Work is
 * serialized on one scheduled task thread.
 */
public class ORABaseDataCollector implements IORABaseDataCollector, IORAAppDataCollector {

    // The name of the Object to inject into the WebView JavaScript context.
    static final String ORA_PREFIX = "ora";
    // The singleton instance.
    private static final Object lock = new Object();
    private static ORABaseDataCollector baseDataCollector = null;

    private ORASession mSession;
    private ORAEventManager mEventStore;
    protected ORABaseConfig mConfig;
    private ORAEventSender mEventSender;

    private ScheduledExecutorService mTaskQueue;
    private ExecutorService mExecutorService;
    private HashMap<String,ArrayList<ORAEventListenerSpec>> listenerSpecMap;

    /**
     * Creates the singleton instance of ORADataCollector
     *
     * @param testFlag: value does not matter. Just needs to be present to separate constructor
     */
    ORABaseDataCollector(Context context, boolean testFlag) {
        ORALog.d("ORADataCollector constructor visibility only for tests " + testFlag, ORABaseConfigSettings.DEBUG.getBoolValue());

        mTaskQueue = Executors.newSingleThreadScheduledExecutor();

        // The task queue is created before this check, so it exists even when construction fails.
        if (context == null) {
            throw new IllegalStateException(
                    "Oracle must be initialized with a call to ORADataCollector.setApplication(Application)");
        }

        mConfig = new ORABaseConfig(context);
        ORABaseEventBuilder.sConfig = mConfig;

        initializer(context);

        // The first instance built through this constructor becomes the shared one. Later ones do
        // not replace it.
        if (baseDataCollector == null) {
            baseDataCollector = this;
        }
    }

    /**
     * Creates the singleton instance of ORADataCollector. If baseDataCollector is not initialized
     * then it will be initialized with provided context
     *
     * @param context: context of the app to initialize BaseDataCollector instance
     * @return Singleton instance value
     */
    public static ORABaseDataCollector getInstance(Context context) {
        // The instance is created at most once under lock. Later calls ignore their context.
        synchronized (lock) {
            if (baseDataCollector == null) {
                baseDataCollector = new ORABaseDataCollector(context);
            }
        }
        return baseDataCollector;
    }

    /**
     * Notification that the application is starting.
     *
     * @param application The application context.
     */
    public static void setApplication(Application application) {
        // The singleton must exist before lifecycle callbacks can fire.
        ORABaseDataCollector.init(application);
        application.registerActivityLifecycleCallbacks(getActivityLifecycle());
    }

    /**
     * Creates the singleton instance of ORADataCollector.
     */
    private ORABaseDataCollector(Context context) {
        // The task queue must exist before runTask is called. Being single-threaded, it runs the
        // SDK reset before any task submitted later.
        mTaskQueue = Executors.newSingleThreadScheduledExecutor();

        // reset the SDK state
        runTask(new ORATaskSdkReset(context));

        // The config is loaded before initializer because the session, event store and sender all
        // read mConfig.
        loadConfig(context);
        initializer(context);

        // The event builder reads this static config, so it is set once initialization is done.
        ORABaseEventBuilder.sConfig = mConfig;
    }

    /**
     * Get lifecycle and register activity instance.
     */
    private synchronized static Application.ActivityLifecycleCallbacks getActivityLifecycle() {
        return ORAActivityLifecycle.getInstance();
    }

    private synchronized static void init(Context context) {
        synchronized (lock) {
            if (baseDataCollector == null) {
                baseDataCollector = new ORABaseDataCollector(context);
            }
        }
    }

    /**
     * Check if app is in foreground
     *
     * @return Boolean
     */
    @Override
    public boolean isAppInForeground() {
        return !ORAActivityLifecycle.getInstance().isAppInBackground(getContext());
    }

    /**
     * Process a &lt;String,String&gt; map as an event into clickstream
     *
     * @param event  Map&lt;String,String&gt; event map
     * @return the event's map
     */
    public Map<String, String> triggerEvent(final ORAEventMap event) {
        buildBaseEventFromConfigSettings(event);
        setRequireParametersIfNotExist(event);

        // removeEventListener shuts this executor down once the last listener is gone, so it is
        // recreated here on the next event rather than handing a dead executor to the listener
        // task.
        if (mExecutorService == null || mExecutorService.isShutdown()) {
            mExecutorService = Executors.newSingleThreadExecutor();
        }
        // Listener dispatch and event processing are queued on the single task thread, so events
        // are handled in the order they were triggered.
        runTask(new ORATaskEventListeners(event, mConfig, getSession(), getEventStore(), getEventSender(), mExecutorService,listenerSpecMap,false));

        return event.getEventMap();
    }

    public Map<String, String> triggerEventImmediately(final ORAEventMap event) {
        buildBaseEventFromConfigSettings(event);
        setRequireParametersIfNotExist(event);

        if (mExecutorService == null || mExecutorService.isShutdown()) {
            mExecutorService = Executors.newSingleThreadExecutor();
        }
        // Processed synchronously on the caller's thread instead of through the task queue.
        ORATaskEvent eventTask = new ORATaskEvent(event, mConfig, mSession, getEventStore(), mEventSender, true);
        eventTask.runTask();

        return event.getEventMap();
    }
    /**
     * Process a &lt;String,String&gt; map as a crash or error event into clickstream
     *
     * @param event  Map&lt;String,String&gt; event map
     * @return the event's map
     */
    private Map<String, String> triggerCrashAndErrorEvent(final ORAEventMap event) {
        buildBaseEventFromConfigSettings(event);
        setRequireParametersIfNotExist(event);
        // Runs on the caller's thread, so the event is processed before this method returns, even
        // when the task queue is shut down.
        ORATaskEvent eventTask = new ORATaskEvent(event, mConfig, getSession(), getEventStore(), getEventSender());
        eventTask.runTask();

        return event.getEventMap();
    }

    /**
     * Start a scheduled flush of the event queue.
     */
    @Override
    public void scheduleSend() {
        mEventSender.startSending(false, true);
    }

    /**
     * Start a scheduled flush of all event queues.
     */
    @Override
    public void scheduleSendAll(){
        mEventSender.startSending(true, true);
    }

    @Override
    public void pauseEventTransmission() {
        mEventSender.pauseSend();
    }

    @Override
    public void resumeEventTransmission() {
        mEventSender.resumeSend();
    }

    /**
     * Get collector setting from local datastore
     *
     * @param name The setting name
     */
    public String getSettingValue(String name) {
        boolean isDebugEnabled = ORABaseConfigSettings.DEBUG.getBoolValue();
        String configValue = null;
        try {
            // A null config value comes back as the text "null". A null result only means the
            // lookup threw.
            configValue = String.valueOf(mConfig.getConfigValue(name));
        } catch (RuntimeException ex) {
            ORALog.e("RuntimeException to get config value: ", ex, isDebugEnabled);
        }

        return configValue;
    }

    /**
     * Set setting to local datastore
     * boolean persistentStorage indicates whether the setting should be persisted
     *
     * @param name              The setting name
     * @param value             The setting value
     * @param persistentStorage save whether the setting should be persisted to shared prefs.
     * @return whether the setting [name] and [value] are supported.
     */
    public boolean setSetting(String name, String value, boolean persistentStorage) {
        ORAConfigSettings config = ORABaseConfigSettings.get(name);
        // A known setting is accepted only if its value validates. An unknown name counts as
        // accepted.
        boolean isAvailable = null != config && config.isValid(value);
        boolean ok = isAvailable || null == config;

        // The write is queued whether or not the value was accepted. ok only reports the check.
        runTask(ORATaskFactory.runSetConfigSetting(mConfig, name, value, persistentStorage));

        return ok;
    }

    /**
     * Records the session parameters found in the query of the activity's intent data.
     *
     * @param currentActivity       pass the activity that has the intent
     */
    @Override
    public void setSessionInfo(Activity currentActivity) {
        Uri uri;
        ORAEventMap event;

        // Nothing to record when the launching intent carries no data URI.
        if (null == (uri = currentActivity.getIntent().getData())) {
            return;
        }
        event = new ORAEventMap();
        event.putAll(ORAUtils.fillMapFromQuery(uri.getQuery()));

        // Session info is applied only when all three keys are present in the query. Otherwise the
        // intent data is ignored.
        if (event.containsKey("ora_vtvs") && event.containsKey("ora_vt_f_tlh") && event.containsKey("ora_vtid")) {
            runTask(ORATaskFactory.runSetSessionInfo(mSession, event));
        }
    }

    /**
     * Intended for use when you need to append mobile params to an url (e.g. you have a webView)
     * and so it simply appends the formatted session string to the url you provide.
     *
     * @param url the url to append to.
     * @return a Future string containing the url + mobile param appended values.
     */
    @Override
    public Future<String> appendSessionParamsToUrlAsync(String url) {

        return runTask(ORATaskFactory.runAppendUrl(mSession, url));
    }

    /**
     * Intended for use when you need to append mobile params to an url (e.g. you have a webView)
     * and so it simply appends the formatted session string to the url you provide.
     *
     * @param url the url to append to.
     * @return a String containing the url + mobile param appended values.
     */
    @Override
    public String appendSessionParamsToUrl(String url) {
        String result = null;
        boolean isDebugEnabled = ORABaseConfigSettings.DEBUG.getBoolValue();
        try {
            Future<String> f = appendSessionParamsToUrlAsync(url);
            // runTask returns null after shutdown, in which case this method returns null.
            if (null != f ) result= f.get();
        } catch (InterruptedException | ExecutionException ex) {
            // You won't see this unless you are running in debug mode, which you SHOULD do during dev.
            ORALog.d("Exception while append session params to url: ", ex, isDebugEnabled);

            // Restore interrupted state...
            if (ex instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        } catch (RuntimeException ex) {
            ORALog.e("RuntimeException to get config value: ", ex, isDebugEnabled);
        }
        return result;
    }

    /**
     * @return int number of currently serialised events, or -1 if there is no event store.
     */
    @Override
    public int getEventsCount() {

        // -1 distinguishes "no store" from an empty store (0).
        if (null == mEventStore) {
            return -1;
        }
        return mEventStore.getEventCount();
    }

    @Override
    public boolean isRunning () {
        // Reports only whether sending is paused. It does not reflect task queue shutdown.
        return !mEventSender.isPaused();
    }

    /**
     * Execute asynchronously a given ORATask immediately in the background thread queue
     *
     * @param aTask submit to queue
     */
    void addOperation(ORATask aTask) {
        runTask(aTask);
    }

    public ORABaseConfig getConfig() {
        return mConfig;
    }

    void setConfig(ORABaseConfig config) {
        this.mConfig = config;
    }

    /**
     * Return whether the task queue has been shut down. While it is not, new tasks are submitted to the queue.
     *
     * @return true if shut down, else false.
     */
    public boolean isTaskQueueSuspended() {
        return mTaskQueue.isShutdown();
    }

    ORAEventManager getEventStore() {
        return mEventStore;
    }

    void setEventStore(ORAEventManager manager) {
        mEventStore = manager;
    }


    /**
     * Set collector setting to local datastore
     *
     * @param name  The setting name
     * @param value The setting value
     */
    public void setSetting(String name, String value) {
        setSetting(name, value, true);
    }

    Context getContext() {
        return mConfig.getContext();
    }

    ORASession getSession() {
        return mSession;
    }

    void setSession(ORASession mobileSession) {
        this.mSession = mobileSession;
    }

    ORAEventSender getEventSender() {
        return mEventSender;
    }

    /**
     * Returns null once the queue has been shut down, so the task is silently dropped and callers
     * must handle a null Future.
     */
    Future runTask(ORATask aTask) {
        if (mTaskQueue.isShutdown()) {
            return null;
        }
        return mTaskQueue.submit((Callable) aTask);
    }

    /**
     * place the current collector into a untraceable state
     */
    void shutdown() {
        // shutdownNow interrupts the running task and discards queued ones. After this runTask
        // drops every task, and isTaskQueueSuspended returns true.
        mTaskQueue.shutdownNow();
    }

    private void buildBaseEventFromConfigSettings(ORAEventMap event){
        if(null == mConfig){
            return;
        }
        // When IP masking is enabled, dcsipa=1 is added to every event built here.
        boolean maskIpEnabled = Boolean.parseBoolean(mConfig.getConfigValue("ora_dc_mask_ip_enabled").toString());
        if(maskIpEnabled){
            event.put("dcsipa","1");
        }
        HashMap extraParams = (HashMap)mConfig.getConfigValue("ora_dc_extra_params");
        // Extra params are applied after the mask flag, so an extra param named dcsipa overrides
        // it. This runs before setRequireParametersIfNotExist, so extra params can also supply
        // wt.ets or wt.dl and those values are kept.
        if (null != extraParams && !extraParams.isEmpty() ) {
            event.putAll(extraParams);
        }
    }

    private void initializer(Context context) {
        ORAClientInfo.initialize(context);
        mSession = new ORASession(context, mConfig);

        mEventStore = new ORAEventManager(context,mConfig);
        ORAHealthStatus health = new ORAHealthStatus(context, mConfig);
        mEventSender = new ORAEventSender(mConfig, mEventStore, health, mTaskQueue);
        mEventSender.pausedBySDK = false;

        listenerSpecMap = loadListenerSpecs();
    }

    private void loadConfig(Context context) {
        ORABaseConfig config = new ORABaseConfig(context);
        config.load();
        mConfig = config;
    }

    private void setRequireParametersIfNotExist(ORAEventMap event){
        // Only missing keys are filled, so caller-supplied values always win. wt.ets is the
        // current time in milliseconds since the epoch.
        if(!event.containsKey("wt.ets")){
            event.put("wt.ets", String.valueOf(System.currentTimeMillis()));
        }
        if(!event.containsKey("wt.dl")){
            event.put("wt.dl", "61");
        }
    }

    void initReferrerCheckTask(Context context) {
        Thread referrerCheckThread = new Thread( new ORATaskReferrerCheck(context));
        referrerCheckThread.start();

        ORASharedPrefsManager referrerInfo = new ORASharedPrefsManager("ORAReferrerStore",context);
        String referrer = referrerInfo.get("referrer");
        String lastReferrerSent = referrerInfo.get("lastReferrerSent");
        // An event is sent only when a last sent referrer has been stored ("unknown" means none)
        // and it differs from the current referrer. The value sent is the current referrer.
        if(!lastReferrerSent.equals("unknown")) {
            if(!referrer.equals(lastReferrerSent)){
                sendReferrerEvent(referrer);
            }
        }
    }

    private void sendReferrerEvent(String previousReferrer){
        ORAEventMap referrerParams = new ORAEventMap();
        referrerParams.putAll(ORAUtils.fillMapFromUri(previousReferrer));
        // The fixed keys are put after the URI's query params, so they override any same-named
        // params.
        referrerParams.put("wt.dl","61");
        referrerParams.put("wt.sys", "referrer");
        referrerParams.put("dcsref", previousReferrer);
        referrerParams.put("wt.fr", previousReferrer);
        triggerCustomEvent(new ORAEventMeta("/CampaignReferrer",
                "Campaign Referrer",
                "Referrer Check",
                referrerParams.getEventMap()));
    }

    @Override
    public Map<String,String> triggerApplicationStartEvent(String location,Map<String,String> parameters) {
        ORAEventMap event = ORABaseEventBuilder.buildApplicationStartEvent(location,parameters);
        triggerEvent(event);
        return event.getEventMap();
    }

    @Override
    public Map<String,String> triggerApplicationEnterBackgroundEvent(String location,Map<String,String> parameters) {
        ORAEventMap event = ORABaseEventBuilder.buildApplicationEnterBackgroundEvent(location,parameters);
        triggerEvent(event);
        return event.getEventMap();
    }

    @Override
    public Map<String,String> triggerApplicationEnterForegroundEvent(String location,Map<String,String> parameters) {
        ORAEventMap event = ORABaseEventBuilder.buildApplicationEnterForegroundEvent(location,parameters);
        triggerEvent(event);
        return event.getEventMap();
    }

    @Override
    public Map<String,String> triggerApplicationErrorEvent(String location,String description,Map<String,String> parameters) {
        ORAEventMap event = ORABaseEventBuilder.buildApplicationErrorEvent(location,description,parameters);
        triggerCrashAndErrorEvent(event);
        return event.getEventMap();
    }

    @Override
    public Map<String,String> triggerApplicationTerminateEvent(String location,Map<String,String> parameters) {
        ORAEventMap event = ORABaseEventBuilder.buildApplicationTerminateEvent(location,parameters);
        triggerEvent(event);
        return event.getEventMap();
    }

    @Override
    public Map<String,String> triggerActivityStartEvent(String controller, Map<String,String> parameters) {
        ORAEventMap event = ORABaseEventBuilder.buildActivityStartEvent(controller, parameters);
        triggerEvent(event);

        if(ORABaseConfigSettings.SEND_SCREEN_VIEW_WITH_ACTIVITY_VIEW_ENABLED.getBoolValue()){
            StringBuilder activityPath = new StringBuilder("/screen/view/");
            // An empty controller leaves the path as "/screen/view/". "Main" gives
            // "/screen/view/Main".
            if(!TextUtils.isEmpty(controller)){
                activityPath.append(controller);
            }
            String pathName = activityPath.toString();
            triggerScreenViewEvent(new ORAEventMeta(pathName, controller,"screen View",parameters),
                    "triggered by automatic event");
        }

        return event.getEventMap();
    }

    @Override
    public Map<String,String> triggerActivityResumeEvent(String controller,Map<String,String> parameters) {
        ORAEventMap event = ORABaseEventBuilder.buildActivityResumeEvent(controller,parameters);
        triggerEvent(event);
        return event.getEventMap();
    }

    @Override
    public Map<String,String> triggerActivityPauseEvent(String controller,Map<String,String> parameters) {
        ORAEventMap event = ORABaseEventBuilder.buildActivityPauseEvent(controller,parameters);
        triggerEvent(event);
        return event.getEventMap();
    }

    @Override
    public Map<String,String> triggerActivityStopEvent(String controller,Map<String,String> parameters) {
        ORAEventMap event = ORABaseEventBuilder.buildActivityStopEvent(controller,parameters);
        triggerEvent(event);
        return event.getEventMap();
    }

    @Override
    public Map<String,String> triggerFragmentStartEvent(String controller,String fragment,Map<String,String> parameters) {
        ORAEventMap event = ORABaseEventBuilder.buildFragmentStartEvent(controller,fragment,parameters);
        triggerEvent(event);
        return event.getEventMap();
    }

    @Override
    public Map<String,String> triggerFragmentResumeEvent(String controller,String fragment,Map<String,String> parameters) {
        ORAEventMap event = ORABaseEventBuilder.buildFragmentResumeEvent(controller,fragment,parameters);
        triggerEvent(event);
        return event.getEventMap();
    }

    @Override
    public Map<String,String> triggerFragmentPauseEvent(String controller,String fragment,Map<String,String> parameters) {
        ORAEventMap event = ORABaseEventBuilder.buildFragmentPauseEvent(controller,fragment,parameters);
        triggerEvent(event);
        return event.getEventMap();
    }

    @Override
    public Map<String,String> triggerFragmentStopEvent(String controller,String fragment,Map<String,String> parameters) {
        ORAEventMap event = ORABaseEventBuilder.buildFragmentStopEvent(controller,fragment,parameters);
        triggerEvent(event);
        return event.getEventMap();
    }
    @Override
    public Map<String,String> triggerNotificationEvent(String location,String description,Map<String,String> parameters) {
        ORAEventMap event = ORABaseEventBuilder.buildNotificationEvent(location,description,parameters);
        triggerEvent(event);
        return event.getEventMap();
    }

    @Override
    public Map<String,String> triggerCustomEvent(ORAEventMeta aEventMeta) {
        ORAEventMap event = ORABaseEventBuilder.buildCustomEvent(aEventMeta) ;
        triggerEvent(event);
        return event.getEventMap();
    }

    @Override
    public Map<String,String> triggerScreenViewEvent(ORAEventMeta aEventMeta, String screenViewComment) {
        ORAEventMap event = ORABaseEventBuilder.buildScreenViewEvent(aEventMeta,screenViewComment) ;
        triggerEvent(event);
        return event.getEventMap();
    }

    @Override
    public void enableORAInWebView(WebView wv) {
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Pages loaded in this WebView can reach this collector through a JavaScript object named
        // "ora". JavaScript has to be enabled first for that object to be usable.
        wv.addJavascriptInterface(new ORABaseWebViewJavaScriptInterface(this), ORA_PREFIX);
    }

    /**
     * Adds an event listener to stay updated about whether an event has been created
     *
     * @param listener  Callback object which implements the IORAEventListener interface
     * @param moduleId  User defined module id which listener belongs to
     * @param listenerId  ID for this listener, only one will be registered for any given ID. May be used for later reference, allowing for removal and replacement.
     * @param group  Event group name user wants to listen for. In case of null, we will ignore the listener
     * @param priority  Priority to use when adding listener. A lower number means "listen first". It defaults to 16 when specified out of range.
     * @return true if the listener was added, false otherwise. A listener with an existing listenerId replaces the old one; the listener will not be added if any of the parameters are invalid.
     */
    public boolean addEventListener(IORAEventListener listener, String moduleId, String listenerId, List<String> group, int priority) {

        // Validation order: listener and group, then moduleId, then listenerId. The first failure
        // returns false and nothing is registered.
        if(group == null || listener == null || group.isEmpty()) {
            ORALog.e("listener and groups values should not be null");
            return false;
        }

        if(TextUtils.isEmpty(moduleId)) {
            ORALog.e("moduleId should not be null or empty");
            return false;
        }
        if(TextUtils.isEmpty(listenerId)) {
            ORALog.e("listenerName should not be null or empty");
            return false;
        }
        // "all" anywhere in the list replaces the whole list with the main groups.
        if (group.contains("all")) {
            group = ORAEventGroup.getMainGroups();
        }
        // A single invalid group name rejects the whole call, so nothing is registered for the
        // valid names either.
        for (String name : group) {
            if (!ORAEventGroup.isValidGroup(name)) {
                ORALog.e("Invalid group name. Listener not added.");
                return false;
            }
        }
        // An out-of-range priority falls back to the lowest precedence, e.g. 0 or 20 both become
        // 16.
        if(priority < 1 || priority > 16) {
            priority = 16;
        }
        ORAEventListenerSpec newListener = new ORAEventListenerSpec(listener, getListenerName(moduleId,listenerId), priority, group);
        // A listener already registered under the same moduleId_listenerId is removed from all
        // groups first, so one name never appears twice.
        if (listenerExists(newListener)) {
            ORALog.e("A listener with same name already exists. Overriding with new configuration.");
            removeEventListener(moduleId,listenerId);
        }
        // The spec's own group list is used so an expanded "all" is honoured.
        for (String groups : newListener.getGroup()) {
            addListener(groups, newListener);
        }
        return true;
    }
    /**
     * The full listener name is moduleId + "_" + listenerId, e.g. "cart" and "tracker" give
     * "cart_tracker".
     */
    private String getListenerName(String moduleId, String listenerName) {
        return TextUtils.concat(moduleId,"_", listenerName).toString();
    }

    /**
     * Removes an event listener to stop recieving events.
     *
     * @param moduleId  module name.
     * @param listenerName  Name of the listener to be removed.

     * @return True if listener was removed, false otherwise.
     */
    public boolean removeEventListener(String moduleId, String listenerName) {

        boolean result = false;
        int listenerCount = 0;
        // This spec carries only the composed name and serves as the lookup key for remove.
        ORAEventListenerSpec listener = new ORAEventListenerSpec(getListenerName(moduleId,listenerName));
        for (String name : ORAEventGroup.getMainGroups()) {
           if( listenerSpecMap.get(name)!=null && !listenerSpecMap.get(name).isEmpty()) {
               if (true == listenerSpecMap.get(name).remove(listener)) {
                   result = true;
               }
               listenerCount += listenerSpecMap.get(name).size();
           }
        }
        // When no listener is left in any main group, the listener executor is stopped.
        // triggerEvent creates a new one on demand.
        if(listenerCount == 0 && mExecutorService!=null) {
            mExecutorService.shutdown();
        }
        return result;
    }

    private boolean listenerExists(ORAEventListenerSpec listener) {
        boolean result = false;
        for (String groups : ORAEventGroup.getMainGroups()) {
            // get() never returns null for a main group, because loadListenerSpecs creates an
            // empty list for every one.
            if (listenerSpecMap.get(groups).contains(listener)) {
                result = true;
                break;
            }
        }
        return result;
    }

    private void addListener(String group, ORAEventListenerSpec listener) {
        listenerSpecMap.get(group).add(listener);
        // Listeners are re-sorted after every add so each group list stays ordered by ascending
        // priority (lower runs first). Collections.sort is stable, so listeners with equal
        // priority keep the order they were added in.
        Collections.sort(listenerSpecMap.get(group), new Comparator<ORAEventListenerSpec>() {
            @Override
            public int compare(ORAEventListenerSpec o1, ORAEventListenerSpec o2) {
                // Plain subtraction cannot overflow here because addEventListener clamps every
                // priority to 1..16, so the difference is always within -15..15.
                return o1.getPriority() - o2.getPriority();
            }
        });
    }

    private HashMap<String,ArrayList<ORAEventListenerSpec>> loadListenerSpecs() {
        // Assigns the field as well as returning it. Every main group starts with an empty list,
        // so later lookups by group need no null check.
        listenerSpecMap = new HashMap<>();
        for(String group:ORAEventGroup.getMainGroups())
        {
            listenerSpecMap.put(group,new ArrayList<ORAEventListenerSpec>());
        }
        return listenerSpecMap;
    }

    /**
     * Returns the live map. Changes made through it affect dispatch directly.
     */
    public HashMap<String,ArrayList<ORAEventListenerSpec>> getListenerSpec() {
        return listenerSpecMap;
    }
}
