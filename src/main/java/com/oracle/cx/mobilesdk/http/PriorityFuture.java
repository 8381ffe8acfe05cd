/*
 * Pairs a RunnableFuture with a fixed int priority; each Future method forwards to the wrapped
 * task, so the priority only decides queue order.
 */
package com.oracle.cx.mobilesdk.http;

import java.util.Comparator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A queued task with its priority. COMP orders the executor's queue so that higher priorities are
 * taken first.
 */
public class PriorityFuture<T> implements RunnableFuture<T> {

    /**
     * A queue ordered by COMP must hold only PriorityFuture entries, or the cast throws
     * ClassCastException.
     */
    public static final Comparator<Runnable> COMP = new Comparator<Runnable>() {
        @Override
        public int compare(Runnable first, Runnable second) {
            // The arguments are swapped to sort in descending order: for priorities 1 and 2,
            // compare(p1, p2) is Integer.compare(2, 1) = 1, so the priority-2 task comes first;
            // Integer.compare, unlike subtraction, cannot overflow.
            return Integer.compare(((PriorityFuture<?>) second).getPriority(), ((PriorityFuture<?>) first).getPriority());
        }
    };

    private final RunnableFuture<T> mTask;
    private final int mPriority;

    public PriorityFuture(RunnableFuture<T> task, int priority) {
        mTask = task;
        mPriority = priority;
    }

    public int getPriority() {
        return mPriority;
    }

    @Override
    public void run() {
        mTask.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return mTask.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return mTask.isCancelled();
    }

    @Override
    public boolean isDone() {
        return mTask.isDone();
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        return mTask.get();
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return mTask.get(timeout, unit);
    }
}
