package com.oracle.cx.mobilesdk;

import android.content.Context;

import java.util.Observable;
import java.util.Observer;

/**
 * Simple database abstraction layer for persisted SDK events.
 */
final class ORAEventManager extends Observable {

    private final ORAEventDatabaseAccessor mDatabase;
    private int mEventCount;

    ORAEventManager(Context context, ORABaseConfig config) {
        mDatabase = new ORAEventDatabaseAccessor(context);
        // Cap on stored events. It is reread whenever the config reports a change to
        // MAX_PERSISTED_EVENTS.
        mEventCount = ORABaseConfigSettings.MAX_PERSISTED_EVENTS.getIntValue();
        config.addObserver(new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                if (arg == ORABaseConfigSettings.MAX_PERSISTED_EVENTS) {
                    mEventCount = ORABaseConfigSettings.MAX_PERSISTED_EVENTS.getIntValue();
                }
            }
        });
    }

    /**
     * The amount of saved events that are waiting to be sent.
     *
     * @return The amount of stored events.  This can be zero.
     */
    synchronized int getEventCount() {
        return mDatabase.getEventsCount();
    }

    synchronized ORAEventBatch getEvents(int limit) {
        return mDatabase.getEvents(limit);
    }

    synchronized ORAEventBatch getEvent() {
        return getEvents(1);
    }

    synchronized void removeEvent() {
        removeEvents(1);
    }

    synchronized void removeEvents(int count) {
        // A count of zero issues no delete.
        if (count == 0) {
            return;
        }
        mDatabase.removeEvents(count);
    }

    synchronized void removeEventBatch(ORAEventBatch batch) {
        if (null == batch || batch.size() == 0) {
            return;
        }

        // Deletes the oldest batch.size() rows by age, not by the ids held in the batch.
        mDatabase.removeEvents(batch.size());
    }

    /**
     * With a cap of 100: at 100 stored, 1 is trimmed. At 105 stored, 6 are trimmed, leaving 99,
     * and the insert brings the total back to 100.
     */
    synchronized void insertEvent(ORAEventMap event) {
        // Trim the event store if required
        if (getEventCount() >= mEventCount) {
            // This will ensure there is enough space to insert the current event
            trimEventStoreTo(((getEventCount() - mEventCount) + 1 ));
        }
        // Insert the desired Event
        mDatabase.insertEvent(event);
        notifyEventInsert(event);
    }

    /**
     * Attempts to delete the given number of oldest events from the data store.  Failures are logged.
     */
    synchronized void trimEventStoreTo(int size) {
        try {
            // Failures are only logged, so the insert still proceeds.
            mDatabase.removeEvents(size);
        }
        catch (RuntimeException e) {
            ORALog.e("RuntimeException while trimming event store to: ", e, ORABaseConfigSettings.DEBUG.getBoolValue());
        }
    }

    void reset() {
        mDatabase.reset();
    }

    private void notifyEventInsert(ORAEventMap event) {
        // notifyObservers does nothing unless setChanged was called first.
        setChanged();
        notifyObservers(event);
        clearChanged();
    }
}
