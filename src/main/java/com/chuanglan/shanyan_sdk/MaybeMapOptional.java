/*
 * Maps the single success value of a source Maybe through a function returning Optional. A present
 * Optional becomes a success with its content; an empty one becomes completion. Subscribing wraps
 * the downstream observer in MapOptionalObserver, which forwards completion and errors unchanged
 * and is the Disposable the downstream receives.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Objects;
import java.util.Optional;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Maybe;

public final class MaybeMapOptional<T, R> extends Maybe<R> {
    public final MapperFunction<? super T, Optional<? extends R>> mapper;
    public final Maybe<T> source;

    public MaybeMapOptional(Maybe<T> source, MapperFunction<? super T, Optional<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super R> observer) {
        source.subscribe(new MapOptionalObserver<>(observer, mapper));
    }

    public static final class MapOptionalObserver<T, R> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super R> downstream;
        public final MapperFunction<? super T, Optional<? extends R>> mapper;
        public Disposable upstream;

        public MapOptionalObserver(MaybeObserver<? super R> downstream, MapperFunction<? super T, Optional<? extends R>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe and disposes the new Disposable, so upstream
            // is set at most once.
            if (DisposableHelper.validate(upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            Disposable d = upstream;
            // DISPOSED is stored before the old upstream is disposed, so isDisposed already
            // reports true during that call.
            upstream = DisposableHelper.DISPOSED;
            d.dispose();
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onSuccess(T value) {
            Optional<? extends R> o;
            try {
                // A null Optional becomes a NullPointerException and goes to onError like any
                // other mapper failure. throwIfFatal rethrows fatal errors instead of routing them
                // downstream.
                o = Objects.requireNonNull(mapper.apply(value), "The mapper returned a null item");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            // Example: value 4 with a mapper returning Optional.of("4") emits onSuccess("4");
            // Optional.empty() instead emits onComplete, and downstream sees no value.
            if (o.isPresent()) {
                downstream.onSuccess(o.get());
            } else {
                downstream.onComplete();
            }
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable ex) {
            downstream.onError(ex);
        }
    }
}
