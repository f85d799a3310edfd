package com.chuanglan.shanyan_sdk;

/**
 * Maps one input to a future; apply may also throw before returning one.
 */
@GwtCompatible
@NonnullByDefault
public interface AsyncTransform<I, O> {
  /**
   * Returns an output future based on an {@code input}.
   */
  ListenableFuture<O> apply(@ParametricNullness I input) throws Exception;
}
