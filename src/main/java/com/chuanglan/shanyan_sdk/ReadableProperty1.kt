package com.chuanglan.shanyan_sdk

import kotlin.reflect.KProperty

/**
 * Represents a read-only property with a getter.
 */
public interface ReadableProperty1<T, out V> : KProperty<V>, (T) -> V {
    /**
     * Returns the value of the property for the given object.
     * @param receiver the object for which the value of the property is to be returned.
     */
    public fun get(receiver: T): V

    /**
     * Represents a getter of a property.
     */
    public override val getter: Getter<T, V>

    /**
     * Represents a getter of a property.
     */
    public interface Getter<T, out V> : KProperty.Getter<V>, (T) -> V

    /**
     * Typed Any? because a delegate's type is unrelated to T and V; callers must cast the result.
     */
    @SinceKotlin(version = "1.1")
    public fun getDelegate(receiver: T): Any?
}
