/*
 * A shared flowable that completes each subscriber at once without emitting any items. Its get()
 * supplies null.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;
import org.reactivestreams.Subscriber;

public final class EmptyPublisher extends BaseFlowable<Object> implements ValueSupplier<Object> {
   public static final BaseFlowable<Object> EMPTY = new EmptyPublisher();

   @Override
   public void subscribeActual(Subscriber<? super Object> subscriber) {
      // Signals onSubscribe and then onComplete to the subscriber.
      EmptySubscription.complete(subscriber);
   }

   @Override
   public Object get() {
      return null;
   }
}
