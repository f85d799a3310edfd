package com.chuanglan.shanyan_sdk;

import java.util.ListIterator;
import org.jspecify.annotations.NullMarked;
import com.google.errorprone.annotations.DoNotCall;
import com.google.common.annotations.GwtCompatible;

/**
 * List iterator whose add and set operations are unsupported.
 */
@GwtCompatible
@NullMarked
public abstract class ImmutableListIterator<E> extends ListIteratorBase<E> implements ListIterator<E> {

    /**
     * Marked final, so no subclass can make set work; calling it always throws.
     */
    @Override
    @Deprecated
    @DoNotCall("Always throws UnsupportedOperationException")
    public final void set(@NullableElement E example) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    @DoNotCall("Always throws UnsupportedOperationException")
    public final void add(@NullableElement E example) {
        // Marked final, so adding through this iterator always throws.
        throw new UnsupportedOperationException();
    }

}
