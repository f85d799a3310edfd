/*
 * Glide cache Key that combines another key with the night-mode bits of the UI mode, so images
 * cached for day and night configurations get different keys. create builds it from a Context;
 * equality, hashing and the disk-cache digest all use both parts.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.res.Configuration;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import com.bumptech.glide.load.Key;
import androidx.annotation.NonNull;

public final class UiModeKey implements Key {

    public final int uiMode;
    public final Key originalKey;

    public UiModeKey(int uiMode, Key originalKey) {
        this.uiMode = uiMode;
        this.originalKey = originalKey;
    }

    @NonNull
    public static Key create(@NonNull Context context) {
        Key originalKey = AppVersionSignature.obtain(context);
        // The mask keeps only the night bits, e.g. UI_MODE_NIGHT_YES (0x20) or UI_MODE_NIGHT_NO
        // (0x10), so other mode bits do not split the cache.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeKey(uiMode, originalKey);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        originalKey.updateDiskCacheKey(messageDigest);
        // Adds the mode as 4 big-endian bytes after the wrapped key's digest; the order of both
        // updates is part of the key.
        messageDigest.update(ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(uiMode).array());
    }

    @Override
    public boolean equals(Object o) {
        // Both fields must match; a UiModeKey never equals the bare wrapped key.
        return o instanceof UiModeKey
                && uiMode == ((UiModeKey) o).uiMode
                && originalKey.equals(((UiModeKey) o).originalKey);
    }

    @Override
    public int hashCode() {
        return Util.hashCode(originalKey, uiMode);
    }
}
