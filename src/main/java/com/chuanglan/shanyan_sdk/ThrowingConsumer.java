package com.chuanglan.shanyan_sdk;

/**
 * 可抛出异常的消费者接口
 *
 * @param <T> 此消费者消费的数据类型
 */
@FunctionalInterface
public interface ThrowingConsumer<T> {

    /**
     * 执行消费操作
     * <p>
     * 对给定的参数执行消费操作，可能会抛出异常。
     *
     * @param t 输入参数
     * @throws Throwable 如果发生异常
     */
    void accept(T t) throws Throwable;
}
