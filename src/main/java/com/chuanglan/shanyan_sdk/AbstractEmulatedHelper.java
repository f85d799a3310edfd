package com.chuanglan.shanyan_sdk;

import com.google.common.annotations.GwtCompatible;

/**
 * No members here; subclasses inherit only the class-level annotations.
 */
@NonNullByDefault
@GwtCompatible(emulated = true)
public abstract class AbstractEmulatedHelper {
}
