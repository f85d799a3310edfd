/*
 * Implements every ExecutorService method by calling delegate() and returning its result, so a
 * subclass supplies only delegate() and overrides the calls it wants to change. No field caches
 * the delegate: delegate() is called anew in each method, so whatever executor it returns at that
 * moment receives the call. Return values, futures and exceptions, including InterruptedException,
 * ExecutionException and TimeoutException, reach the caller unchanged, because no method wraps or
 * catches them.
 */
package com.chuanglan.shanyan_sdk;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.common.collect.ForwardingObject;

/**
 * {@link ExecutorService} che inoltra tutte le chiamate a un altro ExecutorService.
 */
@ForwardingMarker
@Beta
@CanIgnoreReturnValue
public abstract class ForwardingExecutorService extends ForwardingObject
    implements ExecutorService {

  /**
   * @return l&#39;{@code ExecutorService} a cui vengono inoltrate le chiamate
   */
  @Override
  public abstract ExecutorService delegate();

  /**
   * Blocks only as long as the delegate's own awaitTermination does, so termination here means
   * termination of the delegate.
   */
  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return delegate().awaitTermination(timeout, unit);
  }

  @Override
  public void execute(Runnable command) {
    delegate().execute(command);
  }

  @Override
  public boolean isShutdown() {
    return delegate().isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return delegate().isTerminated();
  }

  @Override
  public void shutdown() {
    delegate().shutdown();
  }

  @Override
  public List<Runnable> shutdownNow() {
    // The list of tasks that never started comes straight from the delegate.
    return delegate().shutdownNow();
  }

  @Override
  public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
      throws InterruptedException {
    return delegate().invokeAll(tasks);
  }

  @Override
  public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
      throws InterruptedException, ExecutionException {
    return delegate().invokeAny(tasks);
  }

  @Override
  public <T> Future<T> submit(Callable<T> task) {
    return delegate().submit(task);
  }

  @Override
  public <T> List<Future<T>> invokeAll(
      Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException {
    return delegate().invokeAll(tasks, timeout, unit);
  }

  @Override
  public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate().invokeAny(tasks, timeout, unit);
  }

  @Override
  public Future<?> submit(Runnable task) {
    return delegate().submit(task);
  }

  /**
   * The result may be null, as the annotation allows, and is handed to the delegate, which uses it
   * as the future's value.
   */
  @Override
  public <T> Future<T> submit(Runnable task, @NullableValue T result) {
    return delegate().submit(task, result);
  }
}
