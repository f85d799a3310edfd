package com.chuanglan.shanyan_sdk;

/**
 * Callback for a single-result source: a success, an error, or a completion.
 */
public interface ResultObserver{

    void onSubscribe(@NonNull Disposable d);

    void onSuccess(@NonNull ResultValue resultValue);

    void onError(@Nullable3 Throwable e);

    void onComplete();

    boolean isDisposed();

    boolean tryOnError(@Nullable3 Throwable t);

}
