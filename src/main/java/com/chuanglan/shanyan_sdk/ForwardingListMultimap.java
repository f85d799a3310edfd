/*
 * Forwards ListMultimap calls to a wrapped instance supplied by subclasses. Each lookup or removal
 * passes straight to delegate(), and the return types narrow to List so callers keep list ordering
 * and duplicates.
 */
package com.chuanglan.shanyan_sdk;

import java.util.List;

import javax.annotation.CheckForNull;
import org.jspecify.annotations.NullMarked;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.common.collect.ForwardingMultimap;
import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.ListMultimap;

@GwtCompatible
@NullMarked
public abstract class ForwardingListMultimap<K, V> extends ForwardingMultimap<K, V> implements ListMultimap<K, V> {
	@CanIgnoreReturnValue
	@Override
	public List<V> removeAll(@CheckForNull Object key) {
		return delegate().removeAll(key);
	}

	@CanIgnoreReturnValue
	@Override
	public List<V> replaceValues(@NullableElement K key, Iterable<? extends V> values) {
		return delegate().replaceValues(key, values);
	}

	@Override
	public List<V> get(@NullableElement K key) {
		return delegate().get(key);
	}

	@Override
	public abstract ListMultimap<K, V> delegate();
}
