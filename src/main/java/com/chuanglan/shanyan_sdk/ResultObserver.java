/*
 * Callback contract for one result: it receives a Disposable, a ResultValue, an error or
 * completion, and it reports disposal and whether tryOnError delivered an error.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.disposables.Disposable;
import androidx.annotation.NonNull;

public interface ResultObserver{

    void onSubscribe(@NonNull Disposable d);

    void onSuccess(@NonNull ResultValue resultValue);

    void onError(@Nullable Throwable e);

    void onComplete();

    boolean isDisposed();

    boolean tryOnError(@Nullable Throwable t);

}
