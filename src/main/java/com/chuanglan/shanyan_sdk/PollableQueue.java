/*
 * Redeclares RxJava's SimpleQueue.poll as nullable and without its checked throws clause, so
 * callers need not catch Throwable.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import io.reactivex.rxjava3.operators.SimpleQueue;

public interface PollableQueue<T> extends SimpleQueue<T> {
    @Override // io.reactivex.rxjava3.operators.SimpleQueue
    @Nullable
    T poll();
}
