/*
 * Empty generic abstract base, null-marked and declared GWT-compatible with emulation.
 */
package com.chuanglan.shanyan_sdk;

import org.jspecify.annotations.NullMarked;
import com.google.common.annotations.GwtCompatible;

@NullMarked
@GwtCompatible(emulated = true)
public abstract class BaseCollection<E> {}
