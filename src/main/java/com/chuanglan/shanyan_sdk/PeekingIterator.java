package com.chuanglan.shanyan_sdk;

import java.util.Iterator;
import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * Iteratore che, oltre ai metodi di un normale {@link Iterator}, offre il metodo
 * {@link #peek} per leggere l'elemento successivo.
 */
@GwtCompatible
@UsageHint("Use Iterators.peekingIterator")
@GwtCompatible
public interface PeekingIterator<E> extends Iterator<E> {
  /**
   * Restituisce l'elemento successivo senza far avanzare l'iteratore.
   */
  @NullableElement
  E peek();

  /**
   * Redeclared so that elements may be null and callers may discard the returned value.
   */
  @NullableElement
  @CanIgnoreReturnValue
  @Override
  E next();

  @Override
  void remove();
}
