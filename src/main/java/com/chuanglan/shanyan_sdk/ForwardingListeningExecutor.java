package com.chuanglan.shanyan_sdk;

import java.util.concurrent.Callable;
import org.jspecify.annotations.NullMarked;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Routes the ListenableFuture-returning submit overloads to delegate(). Subclasses only supply the
 * delegate.
 */
@GwtIncompatible
@CanIgnoreReturnValue
@NullMarked
public abstract class ForwardingListeningExecutor extends ForwardingExecutorService implements ListeningExecutorService {
    @Override
    public abstract ListeningExecutorService delegate();

    @Override
    public <T> ListenableFuture<T> submit(Callable<T> task) {
        return delegate().submit(task);
    }

    @Override
    public ListenableFuture<?> submit(Runnable task) {
        return delegate().submit(task);
    }

    @Override
    public <T> ListenableFuture<T> submit(Runnable task, @ParametricNullness T result) {
        return delegate().submit(task, result);
    }
}
