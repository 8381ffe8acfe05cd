/*
 * Runs the listener specs registered for an event's group against that event, one at a time, and
 * then passes the resulting event to an ORATaskEvent for normal processing. The group comes from
 * the event's "dcsuri" value through ORAEventGroup. Each listener runs on the shared executor, but
 * this task blocks on each Future before submitting the next one. As a result, listeners run in
 * list order and each one sees the output of the previous one. The event task still runs when no
 * listener matches or when listeners fail.
 */
package com.oracle.cx.mobilesdk;

import com.oracle.cx.mobilesdk.event.ORAEventGroup;
import com.oracle.cx.mobilesdk.event.ORAEventListenerSpec;
import com.oracle.cx.mobilesdk.event.ORAEventUpdateTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

class ORATaskEventListeners extends ORATask
{
    private final ExecutorService mExecutorService;
    private final ORABaseConfig mConfig;
    private final ORASession mSession;
    private final ORAEventManager mEventManager;
    private final ORAEventSender mEventSender;
    private final boolean mIsImmediate;
    private HashMap<String, ArrayList<ORAEventListenerSpec>> mListenerSpecMap;
    /**
     * Not final because a listener's non-null result replaces it, and the last replacement is what
     * reaches ORATaskEvent.
     */
    private ORAEventMap mEvent;

    ORATaskEventListeners(ORAEventMap event, ORABaseConfig config, ORASession session, ORAEventManager eventManager, ORAEventSender eventSender, ExecutorService executorService, HashMap<String, ArrayList<ORAEventListenerSpec>> listenerSpecMap, boolean isImmediate)
    {
        this.mEvent = event;
        this.mConfig = config;
        this.mSession = session;
        this.mEventManager = eventManager;
        this.mEventSender = eventSender;
        this.mIsImmediate = isImmediate;
        this.mListenerSpecMap = listenerSpecMap;
        this.mExecutorService = executorService;
    }

    @Override
    protected Void runTask()
    {
        processListeners();
        return null;
    }

    private void processListeners()
    {

        // A null or empty map skips straight to event processing with the event unchanged.
        if(mListenerSpecMap != null && mListenerSpecMap.size() > 0)
        {
            String eventGroup = ORAEventGroup.getGroupName(this.mEvent.get("dcsuri"));
            ArrayList<ORAEventListenerSpec> listenerList = mListenerSpecMap.get(eventGroup);

            if (listenerList != null && !listenerList.isEmpty())
            {
                ORAEventUpdateTask eventUpdateTask;
                for(ORAEventListenerSpec listenerSpec : listenerList)
                {
                    // Each listener gets a clone of the current event, so its edits count only if
                    // it returns a map, which then becomes mEvent.
                    eventUpdateTask = new ORAEventUpdateTask(listenerSpec, this.mEvent.cloneEventMap());
                    Future<ORAEventMap> futureTask = mExecutorService.submit(eventUpdateTask);

                    try
                    {
                        // get() blocks until the listener finishes. A null result keeps the
                        // previous event, so a listener can leave it untouched.
                        ORAEventMap result = futureTask.get();
                        if(result != null)
                        {
                            mEvent = result;
                        }
                    }
                    catch (ExecutionException | InterruptedException exception)
                    {
                        // A failed or interrupted listener is skipped. The event stays as it was
                        // before that listener, and the loop moves on to the next spec.
                        futureTask.cancel(false);
                    }
                }

            }
        }

        ORATaskEvent eventTask = new ORATaskEvent(this.mEvent, this.mConfig, this.mSession, this.mEventManager, this.mEventSender, this.mIsImmediate);
        // Called directly on this thread rather than submitted, so the event is processed only
        // after every listener has completed.
        eventTask.runTask();
    }

    @Override
    protected ORADebugHook.ORADebugEventType getTaskType()
    {
        return ORADebugHook.ORADebugEventType.PROCESS_EVENT;
    }

    @Override
    protected boolean canBeDisabled()
    {
        return true;
    }
}
