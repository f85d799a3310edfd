/*
 * Iterator adapter that lazily maps each element of a wrapped iterator through the subclass's
 * transform when next() is called. hasNext and remove go straight to the delegate. remove
 * therefore drops the last source element and behaves exactly as the delegate's remove does.
 */
package com.chuanglan.shanyan_sdk;

import java.util.Iterator;
import com.google.common.base.Preconditions;
import com.google.common.annotations.GwtCompatible;
import org.jspecify.annotations.NullMarked;

@NullMarked
@GwtCompatible
public abstract class TransformingIterator<F, T> implements Iterator<T> {
    public final Iterator<? extends F> delegate;

    public TransformingIterator(Iterator<? extends F> delegate) {
        // A null delegate is rejected here with a NullPointerException, not later during
        // iteration.
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @NullableElement
    public abstract T transform(@NullableElement F from);

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    @NullableElement
    public final T next() {
        return this.transform(this.delegate.next());
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
