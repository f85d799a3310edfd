package com.chuanglan.shanyan_sdk;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import org.jspecify.annotations.NullMarked;
import com.google.common.base.Preconditions;
import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.ForwardingObject;

/**
 * A Future whose every method passes straight to delegate(). Subclasses override only the calls
 * they change.
 */
@CanIgnoreReturnValue
@GwtCompatible
@NullMarked
public abstract class ForwardingFuture<V> extends ForwardingObject implements Future<V> {
  @Override
  public abstract Future<? extends V> delegate();

  @Override
  @ParametricNullness2
  public V get() throws InterruptedException, ExecutionException {
    return delegate().get();
  }

  @Override
  @ParametricNullness2
  public V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate().get(timeout, unit);
  }

  @Override
  public boolean isDone() {
    return delegate().isDone();
  }

  @Override
  public boolean isCancelled() {
    return delegate().isCancelled();
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return delegate().cancel(mayInterruptIfRunning);
  }

  /**
   * A {@link ForwardingFuture} that forwards to a future given at construction.
   */
  public abstract static class DelegatingFuture<V> extends ForwardingFuture<V> {
    /**
     * Fixed at construction and final, so every call reaches the same future.
     */
    public final Future<V> delegate;

    public DelegatingFuture(Future<V> delegate) {
      this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public final Future<V> delegate() {
      return delegate;
    }
  }
}
