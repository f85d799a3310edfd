package com.chuanglan.shanyan_sdk;

/**
 * No members here; subclasses inherit only the class-level annotations.
 */
@NonNullByDefault
@GwtCompatible(emulated = true)
public abstract class AbstractEmulatedHelper {
}
