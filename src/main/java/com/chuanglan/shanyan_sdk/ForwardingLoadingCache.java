package com.chuanglan.shanyan_sdk;

import com.google.common.collect.ImmutableMap;

import java.util.concurrent.ExecutionException;
import com.google.common.annotations.GwtCompatible;
import com.google.common.cache.LoadingCache;
import com.google.common.base.Preconditions;

/**
 * Loading cache that forwards every call to the cache returned by delegate().
 */
@Beta
@GwtCompatible
public abstract class ForwardingLoadingCache<K, V> extends ForwardingCache<K, V> implements LoadingCache<K, V> {
   @Override
   public abstract LoadingCache<K, V> delegate();

   @Override
   public V get(K key) throws ExecutionException {
      // Forwarding keeps the delegate's loading and ExecutionException behavior unchanged.
      return this.delegate().get(key);
   }

   @Override
   public V getUnchecked(K key) {
      return this.delegate().getUnchecked(key);
   }

   @Override
   public ImmutableMap<K, V> getAll(Iterable<? extends K> keys) throws ExecutionException {
      return this.delegate().getAll(keys);
   }

   @Override
   public V apply(K key) {
      // apply forwards to the delegate's apply, not to get, so the delegate decides its exception
      // handling.
      return this.delegate().apply(key);
   }

   @Override
   public void refresh(K key) {
      this.delegate().refresh(key);
   }

   /**
    * Convenience base class that holds a fixed delegate instead of requiring delegate() to be
    * overridden.
    */
   public abstract static class SimpleForwardingLoadingCache<K, V> extends ForwardingLoadingCache<K, V> {
      public final LoadingCache<K, V> delegate;

      public SimpleForwardingLoadingCache(LoadingCache<K, V> delegate) {
         // Rejects a null delegate at construction so forwarded calls never hit a null target.
         this.delegate = Preconditions.checkNotNull(delegate);
      }
      @Override
      public final LoadingCache<K, V> delegate() {
         return this.delegate;
      }
   }
}
