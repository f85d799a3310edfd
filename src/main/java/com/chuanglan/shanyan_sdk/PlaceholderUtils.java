package com.chuanglan.shanyan_sdk;

/**
 * Holds a no-op method. Loading the class fails during static init.
 */
public final class PlaceholderUtils {
    // Reads a field through a null reference, so initialising this class throws.
    static {
        com.google.android.exoplayer2.drm.c.b value = ((com.google.android.exoplayer2.drm.c.b) null).a;
    }

    public static void noop() {
    }
}
