/*
 * Extends Guava's Multimap with set-typed variants for lookup, removal, replacement and entry
 * listing. They are declared next to the inherited collection-typed methods, which this interface
 * redeclares with raw Collection types.
 */
package com.chuanglan.shanyan_sdk;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;
import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.common.collect.Multimap;

@GwtCompatible
public interface ValueSetMultimap<K, V> extends Multimap<K, V> {

    Set<Map.Entry<K, V>> entriesSet();

    /**
     * CanIgnoreReturnValue lets callers drop the returned Set without a static-analysis warning.
     */
    @CanIgnoreReturnValue
    Set<V> removeAllSet(@CheckForNull Object key);

    @CanIgnoreReturnValue
    Set<V> replaceValuesSet(@NullableElement K key, Iterable<? extends V> values);

    @Override
    Map<K, Collection<V>> asMap();

    @Override
    boolean equals(@CheckForNull Object obj);

    @Override
    Collection get(@NullableElement Object key);

    Set<V> getSet(@NullableElement K key);

    @Override
    @CanIgnoreReturnValue
    Collection removeAll(@CheckForNull Object key);

    @Override
    @CanIgnoreReturnValue
    Collection replaceValues(
            @NullableElement Object key, Iterable values);

    @Override
    Collection entries();
}
