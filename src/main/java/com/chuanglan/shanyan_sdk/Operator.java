package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.annotations.NonNull;
import org.reactivestreams.Subscriber;

/**
 * Turns the downstream subscriber into the subscriber handed to upstream. It may throw any
 * Throwable.
 */
@FunctionalInterface
public interface Operator<Downstream, Upstream> {
    /**
     * 实现自定义 {@code Operator} 的钩子。
     *
     * @param downstream 这个 {@code Operator} 在链中的后续继承者。
     * @return 这个 {@code Operator} 在链中的先前继承者
     * @throws Throwable 如果在执行操作时抛出异常
     */
    @NonNull
    Subscriber<? super Upstream> apply(@NonNull Subscriber<? super Downstream> downstream) throws Throwable;
}
