package com.oracle.cx.mobilesdk.http;

import com.oracle.cx.mobilesdk.ORABaseConfigSettings;

import java.util.concurrent.Callable;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DefaultExecutorSupplier {

    /**
     * number of HTTP threads, taken from the configuration settings
     */
    private static final int DEFAULT_MAX_NUM_THREADS = ORABaseConfigSettings.HTTP_THREAD_COUNT.getIntValue();

    /**
     * private constructor to prevent the instantiation
     */
    private DefaultExecutorSupplier() {

    }

    /**
     * returns a thread pool executor that runs tasks by priority
     */
    public static ThreadPoolExecutor getPriorityExecutor() {
        // The configured HTTP thread count is used as both core and maximum size, giving a fixed
        // pool. The keep-alive of 0 never applies to core threads.
        int numberOfCores = DEFAULT_MAX_NUM_THREADS;
        return new ThreadPoolExecutor(numberOfCores,
                numberOfCores,
                0L,
                TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<Runnable>(10, PriorityFuture.COMP)) {
            @Override
            protected <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
                RunnableFuture<T> task = super.newTaskFor(callable);
                // Every Callable submitted must be a PriorityCallable, or this cast throws
                // ClassCastException.
                return new PriorityFuture<>(task, ((PriorityCallable) callable).getPriority());
            }
        };
    }
}
