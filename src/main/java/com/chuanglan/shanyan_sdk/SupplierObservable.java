package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class SupplierObservable extends Completable {
    public final Supplier<?> supplier;

    public SupplierObservable(Supplier<?> supplier) {
        this.supplier = supplier;
    }

    @Override // io.reactivex.rxjava3.core.Completable
    public void subscribeActual(CompletableObserver completableObserver) {
        // The observer gets this disposable before the supplier runs, so it can cancel early.
        Disposable disposable = io.reactivex.rxjava3.disposables.Disposable.empty();
        completableObserver.onSubscribe(disposable);
        try {
            this.supplier.get();
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            // A disposed observer must not be signalled, so the error goes to the global handler
            // instead.
            if (disposable.isDisposed()) {
                RxJavaPlugins.onError(th);
                return;
            } else {
                completableObserver.onError(th);
                return;
            }
        }
        // The supplier's return value is ignored. Completion is signalled only if not disposed.
        if (disposable.isDisposed()) {
            return;
        }
        completableObserver.onComplete();
    }
}
