package com.chuanglan.shanyan_sdk;

import java.util.Map;

import javax.annotation.CheckForNull;
import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.ForwardingObject;

/*
* 类描述：将Map.Entry的所有操作转发给delegate()返回的条目。
*
* 1、equals、hashCode 转发给被转发的条目
* 2、提供基于Map.Entry规范的 equals、hashCode、toString 标准实现
*/
@GwtCompatible
public abstract class AbstractForwardingMapEntry<K extends Object, V extends Object>
    extends ForwardingObject implements Map.Entry<K, V>
{

    /*
    * 描述：返回被转发的条目
    */
    @Override
    public abstract Map.Entry<K, V> delegate();

    /**
     * Every accessor reads through delegate() on each call, so a subclass may change the delegate
     * at any time.
     */
    @Override
    @NullableElement
    public K getKey()
    {
        return delegate().getKey();
    }

    @Override
    @NullableElement
    public V getValue()
    {
        return delegate().getValue();
    }

    @Override
    @NullableElement
    public V setValue(@NullableElement V value)
    {
        return delegate().setValue(value);
    }

    @Override
    public boolean equals(@CheckForNull Object object)
    {
        // Equality and hash use the delegate's rules, not the standard ones below.
        return delegate().equals(object);
    }

    @Override
    public int hashCode()
    {
        return delegate().hashCode();
    }

    /**
     * 一个设置{@code equals}的方法的可以被继承的默认实现对于{@link Map.Entry}.<br>
     * 描述：支持Map.Entry基于标准的实现方法
     */
    public boolean standardEquals(@CheckForNull Object object)
    {
        if (object instanceof Map.Entry)
        {
            Map.Entry<?, ?> that = (Map.Entry<?, ?>) object;
            // Keys and values are compared null-safely, so two entries with null keys and equal
            // values are equal.
            return ObjectEquality.equal(this.getKey(), that.getKey()) && ObjectEquality.equal(this.getValue(), that.getValue());
        }
        // Any object that is not a Map.Entry is never equal, null included.
        return false;
    }

    /**
     * 一个默认的实现{@link #hashCode}对于{@link Map.Entry}.<p>这个实现符合 {@link Map.Entry#hashCode}的  API规范.
     * 描述：支持Map.Entry基于标准的实现方法
     */
    public int standardHashCode()
    {
        K key = getKey();
        V value = getValue();
        // A null key or value counts as 0; for example key hash 5 and a null value give 5 ^ 0 = 5.
        return ((key == null ? 0 : key.hashCode()) ^ ((value == null) ? 0 : value.hashCode()));
    }

    /**
     * 一个默认的实现{@link #toString}对于{@link Map.Entry}.<p>这个实现包括了键的{@code toString} 和值
     * 描述：支持Map.Entry基于标准的实现方法
     */
    @Beta
    public String standardToString()
    {
        // Nulls print as "null", so a null key and value give "null=null".
        return String.valueOf(getKey()) + "=" + String.valueOf(getValue());
    }
}
