/*
 * Persists events as JSON text rows in one SQLite table and hands them back oldest first.
 * insertEvent serializes an event map inside a transaction. getEvents reads up to a limit of rows
 * ordered by creation time and rebuilds each into an event map keyed by its row id. removeEvents
 * deletes by count using the same ordering, so callers read a batch and then remove that many
 * rows. One writable database handle, opened in the constructor, is shared by every method.
 */
package com.oracle.cx.mobilesdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rudimentary implementation that reads and writes Event data to a local SQLite database.
 */
class ORAEventDatabaseAccessor extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "ora.db";
    private static final String EVENTS_TABLE_NAME = "events";
    private static final String EVENT_ID = "EventId";
    private static final String EVENT_BODY = "EventBody";
    private static final String EVENT_CREATED_TIME = "createdTime";
    private static final int DATABASE_VERSION = 1;
    /**
     * The id auto-increments, and the body is written as a JSON string into the BLOB column.
     * createdTime defaults to the insert time and is the sort key for reads and deletes.
     */
    private static final String PARAM_TABLE_CREATE_TEMPLATE = "CREATE TABLE IF NOT EXISTS %s " + "(%s INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, %s BLOB, %s DATETIME DEFAULT CURRENT_TIMESTAMP);";
    private static final String PARAM_TABLE_CREATE =
            String.format(PARAM_TABLE_CREATE_TEMPLATE,
                    EVENTS_TABLE_NAME,
                    EVENT_ID,
                    EVENT_BODY,
                    EVENT_CREATED_TIME);

    private final SQLiteDatabase mDatabase;

    ORAEventDatabaseAccessor(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Opening the writable database here runs onCreate on first use, so the table exists
        // before any other method touches it.
        mDatabase = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS keeps this harmless if the table is already present.
        db.execSQL(PARAM_TABLE_CREATE);
    }

    /**
     * The schema has a single version, so there is nothing to migrate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    void insertEvent(ORAEventMap eventMap) {
        ContentValues values = new ContentValues();

        mDatabase.beginTransaction();
        try {
        // Only the body column is set; the id and createdTime come from the column defaults.
        values.put(EVENT_BODY, ORAUtils.mapToJson(eventMap.getEventMap(), ORABaseConfigSettings.DEBUG.getBoolValue()).toString());

        // insert returns -1 on failure. Throwing here skips setTransactionSuccessful, so
        // endTransaction rolls the insert back.
        if (-1 == mDatabase.insert(EVENTS_TABLE_NAME, null, values)) {
            throw new IllegalStateException("Unable to insert parameter into database.");
        }

        mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }
    }

    ORAEventBatch getEvents(long limit) {
        Cursor cursor = null;
        ORAEventBatch result = new ORAEventBatch();
        try {
            // The order is ascending by createdTime and the limit is passed as text, so a limit of
            // 3 returns the three oldest rows.
            cursor = mDatabase.query(EVENTS_TABLE_NAME, null, null, null, null, null, EVENT_CREATED_TIME, String.valueOf(limit));
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndex(EVENT_ID));
                ORAEventMap event = new ORAEventMap();
                String JSON_STRING = cursor.getString(cursor.getColumnIndex(EVENT_BODY));
                try {
                    JSONObject jObject  = new JSONObject(JSON_STRING);
                    Iterator<?> keys = jObject.keys();

                    while( keys.hasNext() ){
                        String key = (String)keys.next();
                        String value = (String)jObject.get(key);
                        event.put(key, value);
                    }
                } catch (JSONException e) {
                    // If a row's JSON cannot be parsed, the failure is logged. Any keys already
                    // copied before the failure stay in the event.
                    ORALog.d("JSONException: Unable to parse json ", e, ORABaseConfigSettings.DEBUG.getBoolValue());
                }
                // Only insert events that have values into the batch
                if (event.getEventMap().size() != 0) {
                    // Rows that yield no keys are left out of the batch, but they stay in the
                    // table until removeEvents deletes them by count.
                    result.addEvent(id, event);
                }
            }
        }
        finally {
            if (cursor != null) {
                // The cursor is closed even when the query or parsing throws.
                cursor.close();
            }
        }

        return result;
    }

    void removeEvents(long limit) {
        // The subquery selects the ids of the oldest limit rows, so only those are deleted.
        // Example: with 10 rows and a limit of 4, the four earliest by createdTime go.
        String inQuery = String.format("DELETE FROM %s WHERE %s IN (SELECT %s FROM %s ORDER BY %s LIMIT %s);",
                EVENTS_TABLE_NAME, EVENT_ID, EVENT_ID, EVENTS_TABLE_NAME, EVENT_CREATED_TIME, limit);

        mDatabase.execSQL(inQuery);
    }

    void reset() {
        // The where clause "1" matches every row, emptying the table.
        mDatabase.delete(EVENTS_TABLE_NAME, "1", null);
    }

    int getEventsCount() {
        // The long row count is narrowed to int.
        return (int) DatabaseUtils.queryNumEntries(mDatabase, EVENTS_TABLE_NAME);
    }
}
