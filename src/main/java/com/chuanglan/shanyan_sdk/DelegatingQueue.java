package com.chuanglan.shanyan_sdk;

import java.util.NoSuchElementException;
import java.util.Queue;

import javax.annotation.CheckForNull;
import org.jspecify.annotations.NullMarked;

/**
 * Queue that forwards each call to delegate(); the OrNull and IfPossible helpers turn the
 * delegate's exceptions into false or null results.
 */
@PortableApi
@NullMarked
public abstract class DelegatingQueue<E> extends DelegatingCollection<E> implements Queue<E> {
  /**
   * The delegate {@code Queue} which this {@code DelegatingQueue} forwards all of its method calls
   * to.
   */
  @Override
  public abstract Queue<E> delegate();

  @Override
  @NullableElement
  public E element() {
    return delegate().element();
  }

  @Override
  @IgnorableResult
  public boolean offer(@NullableElement E e) {
    return delegate().offer(e);
  }

  @Override
  @CheckForNull
  public E peek() {
    return delegate().peek();
  }

  @Override
  @CheckForNull
  @IgnorableResult
  public E poll() {
    return delegate().poll();
  }

  @NullableElement
  @IgnorableResult
  @Override
  public E remove() {
    return delegate().remove();
  }

  /**
   * 向此队列添加一个元素；若 {@code add} 抛出 {@link IllegalStateException} ，则返回 {@code false} .
   */
  public boolean addIfPossible(@NullableElement E element) {
    try {
      return add(element);
    } catch (IllegalStateException e) {
      return false;
    }
  }

  /**
   * Delegates to {@link #element()} to return the next element, or returns {@code null} if it
   * throws {@link NoSuchElementException}.
   */
  @CheckForNull
  public E elementOrNull() {
    try {
      return element();
    } catch (NoSuchElementException e) {
      return null;
    }
  }

  /**
   * Delegates to {@link #remove()} to return the next element, or returns {@code null} if it
   * throws {@link NoSuchElementException}.
   */
  @CheckForNull
  public E removeOrNull() {
    try {
      return remove();
    } catch (NoSuchElementException e) {
      return null;
    }
  }
}
