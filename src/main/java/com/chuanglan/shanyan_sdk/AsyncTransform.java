package com.chuanglan.shanyan_sdk;

import org.jspecify.annotations.NullMarked;
import com.google.common.annotations.GwtCompatible;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Maps one input to a future; apply may also throw before returning one.
 */
@GwtCompatible
@NullMarked
public interface AsyncTransform<I, O> {
  /**
   * Returns an output future based on an {@code input}.
   */
  ListenableFuture<O> apply(@ParametricNullness I input) throws Exception;
}
