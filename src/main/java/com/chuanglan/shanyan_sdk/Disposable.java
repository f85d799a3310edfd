package com.chuanglan.shanyan_sdk;

/**
 * Cancellation handle; SingleCreate's emitter implements it to pass disposal upstream.
 */
public interface Disposable {

    /**
     * 释放资源。
     */
    void dispose();

    /**
     * 如果资源已经被 {@link #dispose()} 方法释放，那么返回 true。
     *
     * @return {@code true} 如果资源被释放
     */
    boolean isDisposed();

}
