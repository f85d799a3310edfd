/*
 * Adapts an ObservableSource into a Completable that reports only how the source ends. Each
 * subscription wraps the downstream CompletableObserver in an ObserverWrapper, which forwards the
 * Disposable, the error and the completion signal but drops every emitted item.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public final class CompletableFromObservable<T> extends Completable {

	public final ObservableSource<T> source;

	public CompletableFromObservable(ObservableSource<T> source) {
		this.source = source;
	}

	@Override
	public void subscribeActual(final CompletableObserver s) {
		source.subscribe(new ObserverWrapper<T>(s));
	}

	public static final class ObserverWrapper<T> implements Observer<T> {
		public final CompletableObserver downstream;

		public ObserverWrapper(CompletableObserver observer) {
			this.downstream = observer;
		}

		@Override
		public void onSubscribe(Disposable d) {
			downstream.onSubscribe(d);
		}

		/**
		 * Items are discarded, so the Completable reflects only whether the source finished or
		 * failed.
		 */
		@Override
		public void onNext(T value) {
			// ignored
		}

		@Override
		public void onError(Throwable e) {
			downstream.onError(e);
		}

		@Override
		public void onComplete() {
			downstream.onComplete();
		}
	}
}
