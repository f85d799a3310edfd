/*
 * Counts completion callbacks from a fixed number of tasks and settles taskSource once the count
 * reaches expectedCount. Each of the success, failure and cancel callbacks increments
 * completedCount under lock and then checks completion. The outcome is an ExecutionException
 * wrapping the recorded failure if any task failed, otherwise cancellation if any task was
 * canceled, otherwise a null result.
 */
package com.chuanglan.shanyan_sdk;

import java.util.concurrent.ExecutionException;

public class MultiTaskCounter<TResult> implements TaskListener<TResult>, TaskCancelListener, TaskFailureListener {

    public final Object lock = new Object();

    public final int expectedCount;

    public final TaskImpl<Void> taskSource;

    public int completedCount;

    public boolean canceled;

    public Exception failure;

    public MultiTaskCounter(int expectedCount, TaskImpl<Void> taskSource) {

        this.expectedCount = expectedCount;
        this.taskSource = taskSource;
    }

    @Override
    public void onCanceled() {
        synchronized (lock) {

            completedCount++;
            canceled = true;

            checkCompletion();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        synchronized (lock) {

            completedCount++;
            // Each failure overwrites the last, so only the most recent exception is wrapped.
            failure = exception;

            checkCompletion();
        }
    }

    /**
     * Every caller in this class holds lock. Example with expectedCount 3: success, cancel,
     * success leaves failure null and canceled true, so the third call settles taskSource as
     * canceled.
     */
    public final void checkCompletion() {
        if (completedCount >= expectedCount) {
            if (failure != null) {

                taskSource.setException(new ExecutionException("a task failed", failure));
            } else if (canceled) {

                taskSource.setCanceled();
            } else {

                taskSource.setResult(null);
            }
        }
    }

    @Override
    public void onSuccess(TResult o) {
        synchronized (lock) {

            completedCount++;
            checkCompletion();
        }
    }
}
