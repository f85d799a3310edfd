package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 可随时取消上游订阅的观察者抽象基类。
 */
public abstract class DisposableObserverBase<T> implements StreamObserver<T>, Disposable {

     public final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        // setOnce keeps only the first upstream, so onStart runs once, and only on success.
        if (EndConsumerHelper.setOnce(upstream, d, getClass())) {
            onStart();
        }
    }

    @Override
    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }

     //首次订阅成功后调用
    public void onStart() {

    }

    @Override
    public final void dispose() {
        // Disposing before onSubscribe leaves the slot DISPOSED, so an upstream arriving later is
        // rejected.
        DisposableHelper.dispose(upstream);
    }
}
