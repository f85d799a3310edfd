/*
 * When a task finishes without success and without being canceled, posts the task's exception to
 * mOnSuccessListener.onFailure on the given executor. cancel clears the listener under mLock, so a
 * post still waiting to run does nothing.
 */
package com.chuanglan.shanyan_sdk;

import java.util.concurrent.Executor;

public class TaskSuccessDispatcher<TResult> implements OnCompleteListener<TResult> {
    public OnSuccessListener mOnSuccessListener;
    public Executor mExecutor;
    public final Object mLock = new Object();

    public TaskSuccessDispatcher(Executor executor, OnSuccessListener successListener) {
        mOnSuccessListener = successListener;
        mExecutor = executor;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        // Successful and canceled tasks are ignored; the cast requires the task to be a TaskImpl,
        // or a ClassCastException is thrown.
        if (!task.isSuccessful() && !((TaskImpl) task).canceled){
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // The lock and null check let a cancel that runs before this Runnable suppress
                    // the callback.
                    synchronized (mLock) {
                        if (mOnSuccessListener != null) {
                            mOnSuccessListener.onFailure(task.getException());
                        }
                    }
                }
            });
        }
    }
    @Override
    public void cancel() {
        synchronized (mLock) {
            mOnSuccessListener = null;
        }
    }
}
