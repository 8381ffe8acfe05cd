package com.oracle.cx.mobilesdk;

import java.util.concurrent.Callable;

/**
 * Class that implements control of situations:
 * isEnabled=false - call is not required
 * isDebugEnabled=true - use debug handler
 *
 * @see ORADebugHook
 */
abstract class ORATask<T> implements Callable<T>, Runnable {
    private boolean isCancelled;

    /**
     * Method that will be executed
     * @return - would be returned from call() method
     */
    abstract T runTask();

    public void run() {
        execute();
    }

    public T call() throws Exception {
        return execute();
    }

    /**
     * Runs runTask when the SDK is enabled or when the task cannot be disabled. A RuntimeException
     * is logged and yields null instead of reaching the executor.
     */
    private T execute() {
        T t = null;
        try {
            if (ORABaseConfigSettings.ENABLED.getBoolValue() || !canBeDisabled()) {
                t = runTask();
                final ORADebugHook.ORADebugEventType ORADebugEventType = getTaskType();
                // Cancelling only suppresses this debug event; runTask has already completed by
                // this point.
                if (ORADebugEventType != null && !isCancelled) {
                    ORADebugHook.getInstance().debugEvent(ORADebugEventType, null);
                }
            }
        } catch(final RuntimeException e) {
            ORALog.e("RuntimeException: Unable to run debug task", e, ORABaseConfigSettings.DEBUG.getBoolValue());
        }

        return t;
    }
    /**
     * Marks the task as cancelled so that no debug event is reported for it
     */
    void cancelTask() {
        isCancelled = true;
    }

    ORADebugHook.ORADebugEventType getTaskType() {
        return null;
    }

    /**
     * Determines whether task can be disabled by parameters
     * @return true, if task can be disabled, otherwise false
     */
    boolean canBeDisabled() {
        // By default the task runs even when ENABLED is false.
        return false;
    }
}
