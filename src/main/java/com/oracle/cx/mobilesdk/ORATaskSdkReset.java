/*
 * Deletes the app-private "ORAEvents" directory and the shared-preference files listed in
 * previousSharedPrefs, using ORAUtils helpers. Each deletion has its own try block, so a
 * RuntimeException in the first is logged and the second still runs.
 */
package com.oracle.cx.mobilesdk;

import android.content.Context;

import java.io.File;

class ORATaskSdkReset extends ORATask
    {
        // Previous shared preferences filenames
        private static final String[] previousSharedPrefs = {
                "ORACLE_STATE_VARIABLES",
                "ORACLE_SETTINGS",
                "OraclePrefFile",
                "OracleConfig",
                "OracleMeta"
        };

        private final Context mContext;

        ORATaskSdkReset(Context context)
        {
            mContext = context;
        }

        @Override
        protected Void runTask()
        {
            final boolean isDebug = ORABaseConfigSettings.DEBUG.getBoolValue();

            // Clean up previous event files
            try
            {
                // Android's getDir creates the directory if it does not exist, so rmDir always
                // receives an existing directory.
                File eventFilesDir = mContext.getDir("ORAEvents", Context.MODE_PRIVATE);
                ORAUtils.rmDir(eventFilesDir);
            }
            catch (RuntimeException e)
            {
                ORALog.e("RuntimeException while deleting previous event files: " + e, isDebug);
            }

            // Clean up previous shared preferences
            try
            {
                // Every name in the array is passed in a single call.
                ORAUtils.deleteSharedPreferences(mContext, previousSharedPrefs);
            }
            catch (RuntimeException e)
            {
                ORALog.e("RuntimeException while deleting previous shared preferences: " + e, isDebug);
            }

            return null;
        }

        @Override
        protected ORADebugHook.ORADebugEventType getTaskType()
        {
            return ORADebugHook.ORADebugEventType.RESET;
        }

    }
