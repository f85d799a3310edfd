/*
 * Declares a property type that is readable without a receiver and callable as a function, with
 * its own getter type and an await function returning Any?.
 */
package com.chuanglan.shanyan_sdk

import kotlin.SinceKotlin
import kotlin.reflect.KProperty

/**
 * 无需参数即可读取值的属性
 */
public interface Deferred<out V> : KProperty<V>, () -> V {

    /**
     * 该属性的getter
     */
    public override val getter: AwaitClause<V>

    /**
     * 返回属性的值
     */
    public fun get(): V

    @SinceKotlin("1.1")
    public fun await(): Any?

    /**
     * [Deferred] 的getter
     */
    public interface AwaitClause<out V> : KProperty.Getter<V>, () -> V
}
