package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.InternalCoroutinesApi

/**
 * 异常转换接口
 * 实现该接口的异常类可以创建另一个新异常。
 */

@InternalCoroutinesApi
interface ThrowableSource<T> where T : Throwable, T : ThrowableSource<T> {

    /**
     * 创建另一个异常
     */
    fun createError(): T?

}
