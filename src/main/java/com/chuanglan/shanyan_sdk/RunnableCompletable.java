package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Wraps an {@link Action} instance and calls it for each individual observer.
 */
public final class RunnableCompletable extends Completable {
    public final Action action;

    public RunnableCompletable(Action action) {
        this.action = action;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // The observer receives the disposable before the action runs. If it disposes in
        // onSubscribe, the action never runs.
        Disposable d = io.reactivex.rxjava3.disposables.a.b();
        observer.onSubscribe(d);
        if (d.isDisposed()) {
            return;
        }
        try {
            action.run();
        } catch (Throwable e) {
            // Fatal errors are rethrown. After disposal the error goes to the global handler
            // instead of being dropped.
            Exceptions.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            return;
        }
        // Completion is skipped if the observer disposed while the action was running.
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
