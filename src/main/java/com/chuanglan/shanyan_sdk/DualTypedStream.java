/*
 * Combines InputHolder of T and ResultHolder of R into one interface.
 */
package com.chuanglan.shanyan_sdk;

public interface DualTypedStream<T, R> extends InputHolder<T>, ResultHolder<R> {
}
