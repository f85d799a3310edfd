/*
 * Forwards a completable source to a subscriber through an intermediate observer. The observer
 * accepts one upstream, hands itself downstream as the disposable handle, passes completion and
 * errors through unchanged, and routes disposal to the upstream, which it then marks as disposed.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class CompletableWrapper extends CompletableBase {

    public final CompletableInput source;

    public CompletableWrapper(CompletableInput source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(final CompletableListener s) {
        // Each subscription creates a new observer wrapping s, so no state is shared between
        // subscribers.
        source.subscribe(new DownstreamObserver(s));
    }

    public static final class DownstreamObserver implements CompletableListener, DisposableRef {

        public final CompletableListener downstream;

        public DisposableRef upstream;

        public DownstreamObserver(CompletableListener downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(DisposableRef d) {
            // validate accepts only the first non-null upstream; a second one is disposed and not
            // forwarded.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            upstream.dispose();
            // Replacing the reference with DISPOSED makes later isDisposed calls report true.
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
