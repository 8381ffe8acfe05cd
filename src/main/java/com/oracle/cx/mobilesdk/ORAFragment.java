/*
 * Base fragment that reports its start, resume, pause and stop to the data collector when the
 * "ora_dc_fragment_auto_enabled" setting is true. It skips those reports when the lifecycle is
 * driven by a configuration change. onPause and onSaveInstanceState set isConfigurationChanged
 * from the activity and write it into the saved-state bundle. onCreateView restores it, so a
 * fragment recreated after a configuration change skips its start and resume reports until the
 * next onPause recomputes the flag. The setting is re-read in every callback, so a change takes
 * effect at the next lifecycle event.
 */
package com.oracle.cx.mobilesdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A {@link Fragment} subclass that uses lifecycle methods to automatically call Mobile SDK Data
 * Collector APIs to send Events at certain points.
 */
public abstract class ORAFragment extends Fragment {

    private static final String TAG = "ORAFragment";
    private static final String KEY_CONFIG_CHANGED = "isConfigurationChanged";
    private static final String MESSAGE_CONFIG_CHANGED = "), isConfigurationChanged: ";
    /**
     * The simple class name of the concrete subclass, sent as the fragment name in every event.
     */
    private String fragmentName = this.getClass().getSimpleName();
    /**
     * Written by onPause, onSaveInstanceState and onCreateView; read by the start, resume, pause
     * and stop callbacks.
     */
    private boolean isConfigurationChanged = false;
    /**
     * Overwritten from the setting before each use.
     */
    private boolean isFragmentAutoEnabled;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset first, so a fresh fragment with no saved state reports normally.
        isConfigurationChanged = false;

        if (savedInstanceState != null) {
            // Restores the value onSaveInstanceState stored for the previous instance; a missing
            // key yields false.
            isConfigurationChanged = savedInstanceState.getBoolean(KEY_CONFIG_CHANGED);
            ORALog.d(
                    ORAUtils.join(
                            TAG,
                            " .onFragmentViewCreated retrieved isConfigurationChanged: ",
                            String.valueOf(isConfigurationChanged)),
                    ORABaseConfigSettings.DEBUG.getBoolValue());
        }

        // Subclasses overriding this must call super so the saved flag is restored.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The activity's simple class name is sent alongside the fragment name.
        String activityName = getActivity().getClass().getSimpleName();
        ORABaseDataCollector dataCollector = ORABaseDataCollector.getInstance(this.getActivity());
        // Boolean.valueOf on a string is true only for "true", ignoring case; null or any other
        // text gives false.
        isFragmentAutoEnabled =
                Boolean.valueOf(
                        dataCollector.getSettingValue(
                                "ora_dc_fragment_auto_enabled"));
        boolean debug = ORABaseConfigSettings.DEBUG.getBoolValue();

        // Still holds the restored value here, so a recreated fragment's start is not reported.
        if (isConfigurationChanged) {
            ORALog.d(
                    ORAUtils.join(
                            TAG,
                            " .onFragmentStarted(",
                            activityName,
                            ") ",
                            "automatic DC skipped due to the configuration change event."),
                    debug);
        } else if (isFragmentAutoEnabled) {
            // null is passed as the custom data.
            dataCollector.triggerFragmentStartEvent(activityName, fragmentName, null);
        }

        ORALog.d(
                ORAUtils.join(
                        TAG,
                        " .onFragmentStarted(",
                        activityName,
                        MESSAGE_CONFIG_CHANGED,
                        String.valueOf(isConfigurationChanged)),
                debug);
    }

    @Override
    public void onResume() {
        super.onResume();
        String activityName = getActivity().getClass().getSimpleName();
        ORABaseDataCollector dataCollector = ORABaseDataCollector.getInstance(this.getActivity());
        isFragmentAutoEnabled =
                Boolean.valueOf(
                        dataCollector.getSettingValue(
                                "ora_dc_fragment_auto_enabled"));
        boolean debug = ORABaseConfigSettings.DEBUG.getBoolValue();

        // Same rule as onStart: after a configuration-change recreation, the resume is not
        // reported either.
        if (isConfigurationChanged) {
            ORALog.d(
                    ORAUtils.join(
                            TAG,
                            " .onFragmentResumed(",
                            activityName,
                            ") automatic DC skipped due to the configuration change event."),
                    debug);
        } else if (isFragmentAutoEnabled) {
            // null is passed as the custom data.
            dataCollector.triggerFragmentResumeEvent(activityName, fragmentName, null);
        }

        ORALog.d(
                ORAUtils.join(
                        TAG,
                        " .onFragmentResumed(",
                        activityName,
                        MESSAGE_CONFIG_CHANGED,
                        String.valueOf(isConfigurationChanged)),
                debug);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        String activityName = getActivity().getClass().getSimpleName();
        boolean debug = ORABaseConfigSettings.DEBUG.getBoolValue();
        // Read from the activity here and stored in the bundle, so the next instance's
        // onCreateView knows it was recreated by a configuration change.
        isConfigurationChanged = getActivity().isChangingConfigurations();
        outState.putBoolean(KEY_CONFIG_CHANGED, isConfigurationChanged);
        ORALog.d(
                ORAUtils.join(
                        TAG + " .onFragmentSaveInstanceState(",
                        activityName,
                        ", outState) retrieved isConfigurationChanged: ",
                        String.valueOf(isConfigurationChanged)),
                debug);
    }

    @Override
    public void onPause() {
        super.onPause();
        String activityName = getActivity().getClass().getSimpleName();
        // Recomputed at pause, so a pause caused by a configuration change is skipped and the
        // value carries into onStop.
        isConfigurationChanged = getActivity().isChangingConfigurations();
        ORABaseDataCollector dataCollector = ORABaseDataCollector.getInstance(this.getActivity());
        isFragmentAutoEnabled =
                Boolean.valueOf(
                        dataCollector.getSettingValue(
                                "ora_dc_fragment_auto_enabled"));
        boolean debug = ORABaseConfigSettings.DEBUG.getBoolValue();

        if (isConfigurationChanged) {
            ORALog.d(
                    ORAUtils.join(
                            TAG,
                            " .onFragmentPaused(",
                            activityName,
                            ") automatic DC skipped due to a configuration change event."),
                    debug);
        } else if (isFragmentAutoEnabled) {
            dataCollector.triggerFragmentPauseEvent(activityName, fragmentName, null);
        }

        ORALog.d(
                ORAUtils.join(
                        TAG,
                        " .onFragmentPaused(",
                        activityName,
                        MESSAGE_CONFIG_CHANGED,
                        String.valueOf(isConfigurationChanged)),
                debug);
    }

    @Override
    public void onStop() {
        super.onStop();
        String activityName = getActivity().getClass().getSimpleName();
        ORABaseDataCollector dataCollector = ORABaseDataCollector.getInstance(this.getActivity());
        isFragmentAutoEnabled =
                Boolean.valueOf(
                        dataCollector.getSettingValue(
                                "ora_dc_fragment_auto_enabled"));
        boolean debug = ORABaseConfigSettings.DEBUG.getBoolValue();

        // Uses the value set in onPause, which runs before onStop.
        if (isConfigurationChanged) {
            ORALog.d(
                    ORAUtils.join(
                            TAG + " .onFragmentStopped(",
                            activityName,
                            ") automatic DC skipped due to a configuration change event."),
                    debug);
        } else if (isFragmentAutoEnabled) {
            // null is passed as the custom data.
            dataCollector.triggerFragmentStopEvent(activityName, fragmentName, null);
        }

        ORALog.d(
                ORAUtils.join(
                        TAG,
                        " .onFragmentStopped(",
                        activityName,
                        MESSAGE_CONFIG_CHANGED,
                        String.valueOf(isConfigurationChanged)),
                debug);
    }
}
