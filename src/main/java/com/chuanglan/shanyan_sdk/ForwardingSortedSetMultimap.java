package com.chuanglan.shanyan_sdk;

import java.util.Comparator;
import java.util.SortedSet;

import javax.annotation.CheckForNull;
import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.ForwardingSetMultimap;
import com.google.common.collect.SortedSetMultimap;

/**
 * {@link SortedSetMultimap} che inoltra tutte le chiamate a un altro
 * SortedSetMultimap.
 *
 * @param <K> il tipo di chiave
 * @param <V> il tipo di valore
 */
@GwtCompatible
public abstract class ForwardingSortedSetMultimap<K, V> extends ForwardingSetMultimap<K, V>
    implements SortedSetMultimap<K, V> {

  /**
   * The narrowed return type lets the overrides below return SortedSet without casts.
   */
  @Override
  public abstract SortedSetMultimap<K, V> delegate();

  @Override
  public SortedSet<V> get(@NullableElement K key) {
    return delegate().get(key);
  }

  @Override
  public SortedSet<V> removeAllSortedSet(@CheckForNull Object key) {
    return delegate().removeAllSortedSet(key);
  }

  @Override
  public SortedSet<V> replaceValuesSorted(@NullableElement K key, Iterable<? extends V> values) {
    return delegate().replaceValuesSorted(key, values);
  }

  @Override
  @CheckForNull
  public Comparator<? super V> comparator() {
    return delegate().comparator();
  }
}
