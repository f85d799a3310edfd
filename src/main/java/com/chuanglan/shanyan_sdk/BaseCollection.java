package com.chuanglan.shanyan_sdk;

/**
 * Empty generic base class.
 */
@ElementTypesAreNonnullByDefault
@GwtCompatible(emulated = true)
public abstract class BaseCollection<E> {}
