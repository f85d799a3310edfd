package com.chuanglan.shanyan_sdk;

import java.util.Iterator;
import com.google.common.annotations.GwtCompatible;
import javax.annotation.CheckForNull;
import com.google.common.collect.ForwardingObject;

/**
 * Implements the {@code Iterator} interface by forwarding all its method calls to another
 * iterator.
 *
 * @see ForwardingObject
 */
@GwtCompatible
public abstract class IteratorDelegate<T> extends ForwardingObject
        implements Iterator<T> {

    /**
     * Subclasses supply the target iterator; every call below is forwarded to it unchanged.
     */
    @Override
    public abstract Iterator<T> delegate();

    @Override
    public boolean hasNext() {
        return delegate().hasNext();
    }

    @CheckForNull
    @Override
    @NullableElement
    public T next() {
        // Exhaustion and null elements behave exactly as in the delegate.
        return delegate().next();
    }

    @Override
    public void remove() {
        // Unsupported or repeated removal throws whatever the delegate throws.
        delegate().remove();
    }
}
