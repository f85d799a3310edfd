/*
 * Cache decorator base: every Cache operation is passed unchanged to the object returned by
 * delegate(). A subclass overrides only the calls it wants to alter and inherits plain forwarding
 * for the rest. delegate() is called afresh on every operation rather than stored here, so a
 * subclass can choose the target per call. SimpleForwardingCache instead fixes the target once at
 * construction. Stats, size and the map view all come straight from the delegate, so they report
 * its state.
 */
package com.chuanglan.shanyan_sdk;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;

import javax.annotation.CheckForNull;
import org.jspecify.annotations.NullMarked;
import com.google.common.base.Preconditions;
import com.google.common.cache.CacheStats;
import com.google.common.collect.ForwardingObject;
import com.google.common.annotations.GwtIncompatible;

@GwtIncompatible
@NullMarked
public abstract class ForwardingCache<K, V> extends ForwardingObject implements Cache<K, V> {
    /**
     * Must not return null, because every forwarding method dereferences the result immediately.
     */
    @Override // com.google.common.collect.ForwardingObject
    public abstract Cache<K, V> delegate();

    @Override // com.chuanglan.shanyan_sdk.Cache
    public ConcurrentMap<K, V> asMap() {
        return delegate().asMap();
    }

    @Override // com.chuanglan.shanyan_sdk.Cache
    public void cleanUp() {
        delegate().cleanUp();
    }

    @Override // com.chuanglan.shanyan_sdk.Cache
    public V get(K k, Callable<? extends V> callable) throws ExecutionException {
        // Loading is left entirely to the delegate, and any ExecutionException it throws passes
        // through untouched.
        return delegate().get(k, callable);
    }

    @Override // com.chuanglan.shanyan_sdk.Cache
    public ImmutableMap<K, V> getAllPresent(Iterable<? extends Object> iterable) {
        return delegate().getAllPresent(iterable);
    }

    @Override // com.chuanglan.shanyan_sdk.Cache
    @CheckForNull
    public V getIfPresent(Object obj) {
        return delegate().getIfPresent(obj);
    }

    @Override // com.chuanglan.shanyan_sdk.Cache
    public void invalidate(Object obj) {
        delegate().invalidate(obj);
    }

    @Override // com.chuanglan.shanyan_sdk.Cache
    public void invalidateAll() {
        delegate().invalidateAll();
    }

    @Override // com.chuanglan.shanyan_sdk.Cache
    public void invalidateAll(Iterable<? extends Object> iterable) {
        delegate().invalidateAll(iterable);
    }

    @Override // com.chuanglan.shanyan_sdk.Cache
    public void put(K k, V v) {
        delegate().put(k, v);
    }

    @Override // com.chuanglan.shanyan_sdk.Cache
    public void putAll(Map<? extends K, ? extends V> map) {
        delegate().putAll(map);
    }

    @Override // com.chuanglan.shanyan_sdk.Cache
    public CacheStats stats() {
        return delegate().stats();
    }

    @Override // com.chuanglan.shanyan_sdk.Cache
    public long size() {
        return delegate().size();
    }

    public static abstract class SimpleForwardingCache<K, V> extends ForwardingCache<K, V> {
        public final Cache<K, V> delegate;

        public SimpleForwardingCache(Cache<K, V> cache) {
            // Preconditions.checkNotNull throws NullPointerException for a null cache, so a bad
            // wrapper fails when it is built rather than on first use.
            this.delegate = Preconditions.checkNotNull(cache);
        }

        /**
         * Final, so subclasses cannot change the target after construction.
         */
        @Override // com.chuanglan.shanyan_sdk.ForwardingCache, com.google.common.collect.ForwardingObject
        public final Cache<K, V> delegate() {
            return this.delegate;
        }
    }
}
