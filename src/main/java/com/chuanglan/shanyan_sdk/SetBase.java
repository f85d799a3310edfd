/*
 * Set adapter over delegate(): equality and hash code come from the delegate, and helper methods
 * compute set equality, hashing and removeAll through Guava's Sets.
 */
package com.chuanglan.shanyan_sdk;

import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;
import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;

/**
 * A {@link Set} whose equality and hash code are those of its {@link #delegate()}.
 */
@GwtCompatible
public abstract class SetBase<E> extends CollectionBase<E> implements Set<E> {

    @Override
    public boolean equals(@CheckForNull Object object) {
        // Identity is checked first, then the comparison is handed to the delegate.
        if (object == this) return true;
        return delegate().equals(object);
    }

    @Override
    public int hashCode() {
        return delegate().hashCode();
    }

    @Override
    public boolean standardRemoveAll(Collection<?> c) {
        // A null collection throws NullPointerException before any element is removed.
        return Sets.removeAllImpl(this, Preconditions.checkNotNull(c));
    }

    @Override
    public abstract Set<E> delegate();

    public boolean isEqualObject(@CheckForNull Object object) {
        // Equal when the other object is a Set of the same size that contains all of these
        // elements.
        return Sets.equalsImpl(this, object);
    }

    public int hashCodeImpl() {
        return Sets.hashCodeImpl(this);
    }

}
