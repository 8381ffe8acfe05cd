/*
 * Holds events keyed by timestamp and turns them into a compact JSON payload. Events enter through
 * addEvent, extractBatch moves the oldest of them into a new batch, and getPayload or
 * getJSONPayload serialize a batch. Serialization first finds static parameters, which are keys
 * that appear in every event with one identical value. It writes these once under "static" and
 * writes each event without them under "events".
 */
package com.oracle.cx.mobilesdk;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Encapsulated class of events and their meta data
 */

final class ORAEventBatch
{
    /**
     * Kept in ascending time order. An event added with a time already present replaces the
     * earlier one, because the time is the key.
     */
    private final SortedMap<Long, ORAEventMap> mEvents = new TreeMap<Long, ORAEventMap>();

    void addEvent(long time, ORAEventMap map)
    {
        mEvents.put(time, map);
    }

    /**
     * Moves the earliest min(size, count) events into a new batch and removes them from this one.
     * A size of zero or less, or an empty batch, yields an empty batch. With times 10, 20 and 30
     * and size 2, the new batch holds 10 and 20 and this batch keeps 30.
     */
    ORAEventBatch extractBatch(int size)
    {
        int numEventsInBatch = Math.min(size, mEvents.size());
        ORAEventBatch batch = new ORAEventBatch();
        if (numEventsInBatch > 0) {
            // Copying the keys into a list lets subList take the first times. Iterating a separate
            // set rather than the map's key view lets the loop remove entries from mEvents without
            // a ConcurrentModificationException.
            final SortedSet<Long> sortedEventTimes = new TreeSet<>(mEvents.keySet());
            final Set<Long> batchEventTimes = new TreeSet<>(new ArrayList<>(sortedEventTimes).subList(0, numEventsInBatch));
            for (final Long time : batchEventTimes) {
                batch.addEvent(time, mEvents.get(time));
                mEvents.remove(time);
            }
        }
        return batch;

    }

    int size()
    {
        return mEvents.size();
    }

    /**
     * returns a UTF-8 byte array of the Json format of the events
     * @return UTF-8 byte array.
     */
    byte[] getPayload()
    {
        // Same serialization as getJSONPayload, encoded as UTF-8 bytes. If a JSON or runtime error
        // occurs partway, whatever was already put into jsonPayload is still returned, possibly
        // "{}".
        final ORAEventMap staticParams = getStaticParams();
        final List<ORAEventMap> events = getTrimmedEvents(staticParams);


        final JSONObject jsonPayload = new JSONObject();
        final boolean debug =  ORABaseConfigSettings.DEBUG.getBoolValue();
        try {
            final JSONObject staticObj = new JSONObject();
            for (Map.Entry<String, String>entry : staticParams.getEventMap().entrySet()) {
                staticObj.put(entry.getKey(), entry.getValue());
            }
            jsonPayload.put("static", staticObj);

            final JSONArray eventsArray = new JSONArray();
            for (ORAEventMap map : events) {
                JSONObject obj = ORAUtils.mapToJson(map.getEventMap(), debug);
                eventsArray.put(obj);
            }
            jsonPayload.put("events", eventsArray);

            ORALog.d("json payload: \n" + jsonPayload.toString(3), debug);
        }
        catch (final JSONException ex) {
            ORALog.e("Unable to convert events to JSON", ex, debug);
        }
        catch (RuntimeException ex) {
            ORALog.e("RuntimeException: Unable to convert events to JSON", ex, debug);
        }

        return jsonPayload.toString().getBytes(Charset.forName("UTF-8"));
    }

    /**
     * returns Json format of the events  string
     * @return json event format
     */
    String getJSONPayload()
    {
        final ORAEventMap staticParams = getStaticParams();
        final List<ORAEventMap> events = getTrimmedEvents(staticParams);

        final JSONObject jsonPayload = new JSONObject();
        final boolean debug =  ORABaseConfigSettings.DEBUG.getBoolValue();
        try {
            final JSONObject staticObj = new JSONObject();
            for (Map.Entry<String, String>entry : staticParams.getEventMap().entrySet()) {
                staticObj.put(entry.getKey(), entry.getValue());
            }
            jsonPayload.put("static", staticObj);

            final JSONArray eventsArray = new JSONArray();
            for (ORAEventMap map : events) {
                JSONObject obj = ORAUtils.mapToJson(map.getEventMap(), debug);
                eventsArray.put(obj);
            }
            jsonPayload.put("events", eventsArray);

            ORALog.d("json payload: \n" + jsonPayload.toString(3), debug);
        }
        catch (final JSONException ex) {
            ORALog.e("Unable to convert events to JSON", ex, debug);
        }
        catch (RuntimeException ex) {
            ORALog.e("RuntimeException: Unable to convert events to JSON", ex, debug);
        }
        return jsonPayload.toString();
    }

    /**
     * returns list of events without static params
     * @param staticParams params shared by all events
     * @return a list of trimmed events (events without static parameter)
     */
    List<ORAEventMap> getTrimmedEvents(ORAEventMap staticParams)
    {
        List<ORAEventMap> list = new ArrayList<>();
        for (Map.Entry<Long, ORAEventMap> entry : mEvents.entrySet()) {
            ORAEventMap event = entry.getValue().cloneEventMap();
            for (Map.Entry<String, String> staticItem : staticParams.getEventMap().entrySet()) {
                event.remove(staticItem.getKey());
            }
            list.add(event);
        }

        return list;
    }

    /**
     * returns map of static params in the events
     * @return static events
     */
    ORAEventMap getStaticParams()
    {
        // Records for each key its set of distinct values and the number of events it appears in.
        // Example: events {a=1,b=2} and {a=1,b=3} give a with {1} seen twice and b with {2,3}, so
        // only a is static.
        final Map<String, Set<String>> eventMap = new HashMap<String, Set<String>>();
        final Map<String, Integer> keyCount = new HashMap<String, Integer>();
        final ORAEventMap staticEvents = new ORAEventMap();
        for (Map.Entry<Long, ORAEventMap> entry : mEvents.entrySet()) {
            for (Map.Entry<String, String> item : entry.getValue().getEventMap().entrySet()) {
                final String key = item.getKey();
                final String value = item.getValue();
                if (eventMap.containsKey(key)) {
                    eventMap.get(key).add(value);
                    keyCount.put(key, keyCount.get(key) + 1);
                }
                else {
                    Set<String> set = new HashSet<>();
                    set.add(value);
                    eventMap.put(key, set);
                    keyCount.put(key, 1);
                }
            }
        }
        setStaticParams(eventMap, keyCount, staticEvents);

        return staticEvents;
    }

    /**
     * Copies the values in time order and returns the i-th one, so index 0 is the earliest event.
     * An out-of-range index throws IndexOutOfBoundsException.
     */
    ORAEventMap get(int i)
    {
        final List<ORAEventMap> events = new LinkedList<>(mEvents.values());
        return events.get(i);
    }

    private void setStaticParams(Map<String, Set<String>> eventMap, Map<String, Integer> keyCount, ORAEventMap staticEvents)
    {
        for (Map.Entry<String, Set<String>> entry : eventMap.entrySet()) {
            final Set<String> valueSet = eventMap.get(entry.getKey());
            final String key = entry.getKey();
            // A key is static only if it has one distinct value and appears in every event;
            // keyCount counts at most one per event because keys within an event's map are unique.
            // With a single event, every key qualifies and that event is empty after trimming.
            if (valueSet.size() == 1 && mEvents.size() == keyCount.get(key)) {
                final String value = (String)valueSet.toArray()[0];
                staticEvents.put(key, value);
            }
        }
    }

    void remove()
    {
        mEvents.clear();
    }
}
