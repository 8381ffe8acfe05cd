/*
 * Sends events to the configured collection endpoints. It sends either a single supplied event
 * (immediate mode, chosen when an event map is passed in) or a batch read from the event store.
 * Endpoint configs are loaded into an ORAStack at construction. processEvents builds the batch,
 * takes one config and posts the batch as compressed JSON through a synchronous ORATaskRequest,
 * retrying up to the endpoint's retry count. ORADataSendCallbackHandler then asks the stack for
 * another config and sends the same batch there; when none is returned, a store batch is removed
 * from the store. Nothing is sent while paused or when the health status is not OK.
 */
package com.oracle.cx.mobilesdk;

import com.oracle.cx.mobilesdk.ORADataSendResults.DataSendError;
import com.oracle.cx.mobilesdk.ORADataSendResults.DataSendResult;
import com.oracle.cx.mobilesdk.config.ORAEndPointConfig;
import com.oracle.cx.mobilesdk.contracts.IORADataSendCallback;
import com.oracle.cx.mobilesdk.exceptions.ORAEventSendDataException;
import com.oracle.cx.mobilesdk.exceptions.ORAEventSendException;
import com.oracle.cx.mobilesdk.http.ORAHTTPResponseCallback;
import com.oracle.cx.mobilesdk.http.ORARequest;
import com.oracle.cx.mobilesdk.http.ORAResponse;
import com.oracle.cx.mobilesdk.utils.ORAStack;

import java.io.IOException;
import java.util.Collection;
import java.util.Date;

/**
 * Handles event sending based on whether we are paused or resumed
 */
final class ORATaskEventSender extends ORATask<Void>
    {

        // HTTP headers for the request
        private static final String ORA_CLIENT_TIME = "ORA-Client-Time";
        private static final String ACCEPT = "Accept";
        private static final String CONNECTION = "Connection";
        private static final String CONTENT_TYPE = "Content-Type";
        private static final String USER_AGENT = "User-Agent";

        /**
         * In store mode, true requests the whole store count per batch (still capped by
         * EVENTS_PER_SEND) and starts another round after each delivered batch.
         */
        private boolean mSendAll;
        private final ORABaseConfig mConfig;
        /**
         * Is -1 from the five-argument constructor; it only acts as a lower bound against
         * EVENTS_PER_SEND.
         */
        private int mEventsToSend;
        private ORAHealthStatus mSendHealth;
        /**
         * Null for the immediate constructor, which is harmless because store methods are reached
         * only when mEvent is null.
         */
        private ORAEventManager mStore;
        private boolean mIsPaused;
        /**
         * A non-null value selects immediate mode in processEvents.
         */
        private ORAEventMap mEvent = null;
        private ORAStack<ORAEndPointConfig> configStack;
        /**
         * Shared between getEventBatchToSend and the callback handler, which removes this same
         * batch from the store once it has been delivered.
         */
        private ORAEventBatch mEventBatch;

        /**
         * Event Sender Constructor for immediate send request
         *
         * @param config     The base config to use.
         * @param sendHealth The current Health status of the sdk, can we even send events?
         * @param isPaused   Is sending paused?
         * @param eventMap   The Event to send.
         */
        ORATaskEventSender(final ORABaseConfig config,
                           ORAHealthStatus sendHealth,
                           boolean isPaused,
                           final ORAEventMap eventMap)
        {

            mConfig = config;
            mSendHealth = sendHealth;
            mIsPaused = isPaused;
            mEvent = eventMap;
            loadURLConfig();
            mEventBatch = new ORAEventBatch();
        }

        /**
         * Event Sender Constructor for triggering the sending of Events from EventStore
         *
         * @param sendAll           Send all events or N events?
         * @param config            The ORABase Config.
         * @param sendHealth        The Current Health status of the SDK.
         * @param store             The Event Store Manager.
         * @param isPaused          Is event sending paused?
         * @param numberEventToSend How many events to send.
         */
        ORATaskEventSender(boolean sendAll,
                           final ORABaseConfig config,
                           ORAHealthStatus sendHealth,
                           ORAEventManager store,
                           boolean isPaused,
                           int numberEventToSend)
        {
            mSendAll = sendAll;
            mStore = store;
            mSendHealth = sendHealth;
            mConfig = config;
            mIsPaused = isPaused;
            mEventsToSend = numberEventToSend;
            loadURLConfig();
            mEventBatch = new ORAEventBatch();
        }

        private void loadURLConfig()
        {
            // Always creates the stack so later getElement calls never hit a null stack. A null
            // endpoint array leaves it empty, so processEvents finds no config and sends nothing.
            configStack = new ORAStack<>();

            if (mConfig.getEndPointConfig() == null)
            {
                return;
            }

            ORAEndPointConfig[] endPointsConfigList = mConfig.getEndPointConfig();

            for (ORAEndPointConfig config : endPointsConfigList)
            {
                configStack.addElement(config);
            }
        }

        /**
         * Constructor for sending events without a preset number of events to send
         * @param sendAll Should all events be sent?
         * @param config Base config
         * @param sendHealth The SDK Health status
         * @param store The event store
         * @param isPaused Is the sdk paused?
         */
        ORATaskEventSender(boolean sendAll,
                           final ORABaseConfig config,
                           ORAHealthStatus sendHealth,
                           ORAEventManager store,
                           boolean isPaused)
            {
                // Passing -1 means the batch size falls back to EVENTS_PER_SEND: for example,
                // max(-1, 50) is 50.
                this(sendAll, config, sendHealth, store, isPaused, -1);
            }

        @Override
        public Void runTask()
        {
            if (!mIsPaused)
            {
                processEvents();
            }
            return null;
        }

        private void processEvents()
        {
            // The || in the check below short-circuits in immediate mode, so
            // mStore.getEventCount() is never called on the null store.
            final boolean isImmediate = (mEvent != null);

            // bail if no events or insufficient health conditions
            if ((isImmediate || mStore.getEventCount() > 0) && mSendHealth.isOk())
            {
                ORAEventBatch eventBatch = getEventBatchToSend(isImmediate);

                if (eventBatch != null && eventBatch.size() > 0)
                {

                    // Only one config is used here; any further endpoints are reached from the
                    // callback after this send is reported as successful.
                    ORAEndPointConfig config = configStack.getElement();
                    if (config != null)
                    {
                        sendEventImmediately(config, eventBatch, new ORADataSendCallbackHandler(isImmediate));
                    }
                }


            }
            else
            {
                ORALog.d("Skipping send window due to no events, low battery, or no network connection", ORABaseConfigSettings.DEBUG
                        .getBoolValue());
            }
        }


    private ORAEventBatch getEventBatchToSend(boolean isImmediate)
    {
        if (isImmediate)
        {
            // The size check stops the single event from being added twice when the callback asks
            // for the batch again for the next endpoint.
            if(mEventBatch.size() == 0)
            {
                String connectionType = ORAClientInfo.getConnectionType(this.mConfig.getContext());
                mEvent.put("wt.ct", connectionType);
                mEventBatch.addEvent(System.currentTimeMillis(), mEvent);
            }
        }
        else
        {
            // Trace with EVENTS_PER_SEND at 50: mEventsToSend -1 gives 50, and 200 gives 200,
            // which is capped to 50. With sendAll and 10 stored events, 10 is used; with 500
            // stored, the cap gives 50. The result never exceeds EVENTS_PER_SEND.
            int builtinMaxEvents = ORABaseConfigSettings.EVENTS_PER_SEND.getIntValue();
            int eventsToSend = Math.max(mEventsToSend, builtinMaxEvents);
            eventsToSend = mSendAll ? mStore.getEventCount() : eventsToSend;
            eventsToSend = Math.min(eventsToSend, ORABaseConfigSettings.EVENTS_PER_SEND.getIntValue());
            // Replaces mEventBatch, so the callback later removes exactly the events fetched here.
            mEventBatch = mStore.getEvents(eventsToSend);

        }

        return mEventBatch;
    }

    @Override
        protected ORADebugHook.ORADebugEventType getTaskType()
        {
            return ORADebugHook.ORADebugEventType.INITIATE_EVENT_SEND;
        }

        /**
         * Task to pause the sending of events
         */
        void pause()
        {
            // Only affects runTask calls made after this point; a send already in progress
            // continues.
            mIsPaused = true;
        }

        /**
         * Task to Resume the sending of events
         */
        void resume()
        {
            mIsPaused = false;
        }

        private void sendEventImmediately(ORAEndPointConfig config, ORAEventBatch batch, IORADataSendCallback callback)
        {
            // A zero retry count skips this endpoint without calling the callback, so no later
            // endpoint is tried and stored events stay in place.
            if (config.getRetryCount() == 0)
            {
                return;
            }

            // A missing base URL pauses transmission for the whole collector, not just for this
            // task.
            if (config.getCollectionBaseUrl() == null)
            {
                ORABaseDataCollector.getInstance(mConfig.getContext()).pauseEventTransmission();
                return;
            }

            sendEventsWithConfig(config, batch, callback);
        }

        private void sendEventsWithConfig(ORAEndPointConfig config, ORAEventBatch batch, IORADataSendCallback callback)
        {
            // Starts the attempt countdown at the endpoint's retry count; for example, 3 allows up
            // to three posts.
            sendEvent(config, batch, config.getRetryCount(), callback);
        }

        private void sendEvent(ORAEndPointConfig config, ORAEventBatch requestEvents, final int tryCount, final IORADataSendCallback callback)
        {
            // Reached once attempts are used up. ORA_SEND_EXCEPTION fails the handler's success
            // check, so the batch is kept.
            if (tryCount == 0)
            {
                callback.result(DataSendResult.FAIL, DataSendError.ORA_SEND_EXCEPTION, null);
                return;
            }

            if (config == null)
            {
                ORABaseDataCollector.getInstance(mConfig.getContext()).pauseEventTransmission();
                callback.result(DataSendResult.FAIL, DataSendError.INVALID_CONFIG, null);
                return;
            }
            // We have to set the connection type on all events, since we don't know which connection type was used for each event
            String connectionType = ORAClientInfo.getConnectionType(this.mConfig.getContext());
            // Stamps every event with the current connection type, overwriting any earlier value,
            // because stored events may have been queued under a different connection.
            for (int i = 0; i < requestEvents.size(); i++)
            {
                ORAEventMap event = requestEvents.get(i);
                event.put("wt.ct", connectionType);
            }

            String json = requestEvents.getJSONPayload();
            // final request to send
            ORARequest orarequest = new ORARequest(config.getCollectionBaseUrl().toString(), json);
            orarequest.setRequestType(2);
            orarequest.setCompress(true);
            // Disables ORATaskRequest's own retries, so attempts are governed only by tryCount in
            // this method.
            orarequest.setRetryCount(0);

            addRequestHeaders(orarequest);

            ORATaskRequest requestTask = new ORATaskRequest(orarequest, new ORAHTTPResponseCallback()
            {
                @Override
                public void onResponse(ORAResponse response)
                {
                    // A null response ends the chain with no callback.
                    if (response == null)
                    {
                        return;
                    }

                    final String resultDescription = "ORA Events Response " + response.getResponseCode() + "  --- " + response.getBody();
                    ORALog.d(resultDescription);
                    // No exception means success. ORAEventSendDataException is reported so the
                    // handler treats the batch as delivered. ORAEventSendException triggers
                    // another attempt. Any other exception, such as IOException, produces no
                    // callback.
                    if (response.getException() == null)
                    {
                        callback.result(DataSendResult.SUCCESS, null, null);

                    }
                    else if (response.getException() instanceof ORAEventSendDataException)
                    {
                        callback.result(DataSendResult.FAIL, DataSendError.ORA_SEND_DATA_EXCEPTION, response.getException());
                    }
                    else if (response.getException() instanceof ORAEventSendException)
                    {
                        // Recurses with one fewer try; with tryCount 3, the third failure reaches
                        // tryCount 0 and reports FAIL.
                        sendEvent(config, requestEvents, tryCount - 1, callback);
                    }
                }
            });

            // Runs synchronously, so the whole callback chain, including later endpoints and
            // sendAll rounds, finishes before runTask returns.
            requestTask.runTask();
        }

        private void addRequestHeaders(ORARequest orarequest)
        {
            orarequest.addRequestHeader(ACCEPT, "*/*");
            orarequest.addRequestHeader(USER_AGENT, ORAClientInfo.getUserAgent());
            orarequest.addRequestHeader(ORA_CLIENT_TIME, String.valueOf(new Date().getTime()));
            orarequest.addRequestHeader(CONNECTION, "Close");
            // Matches setCompress(true) on the request.
            orarequest.addRequestHeader(CONTENT_TYPE, "application/gzip");
        }

        @Override
        protected boolean canBeDisabled()
        {
            return true;
        }

        /**
         * Moves a delivered batch on to the next endpoint and finalises it once no endpoint
         * remains. Failures other than a data exception leave the stored events in place.
         */
        private class ORADataSendCallbackHandler implements IORADataSendCallback
        {

            boolean isImmediate;

            ORADataSendCallbackHandler(boolean isImmediate)
            {
                this.isImmediate = isImmediate;
            }

            @Override
            public void result(DataSendResult result, DataSendError error, Exception e)
            {

                if (e instanceof IOException)
                {
                    // If there's an IOException, leave the stored events in place
                    return;
                }

                // A data exception counts like success here, so a payload the server rejects is
                // not resent forever.
                if (result == DataSendResult.SUCCESS || error == DataSendError.ORA_SEND_DATA_EXCEPTION)
                {
                    ORAEndPointConfig config = configStack.getElement();

                    if (config == null)
                    {
                        if (!isImmediate)
                        {
                            // Only store batches are removed from mStore; the immediate event was
                            // not taken from it.
                            mStore.removeEventBatch(mEventBatch);
                        }
                        mEventBatch.remove();

                        if (mSendAll)
                        {
                            // Starts another round, so with sendAll the store is drained batch by
                            // batch until a send fails or nothing is left to send.
                            processEvents();
                        }
                    }
                    else
                    {
                        // In immediate mode, getEventBatchToSend(true) returns the existing
                        // one-event batch because its size check prevents re-adding.
                        if (isImmediate)
                        {
                            // send the batch to the next endpoint as well
                            sendEventImmediately(config, getEventBatchToSend(true), this);

                        }
                        else
                        {
                            sendEventsWithConfig(config, mEventBatch, this);
                        }
                    }
                }
            }
        }
    }
