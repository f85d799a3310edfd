package com.chuanglan.shanyan_sdk;

import com.google.android.exoplayer2.metadata.Metadata;
import androidx.annotation.Nullable;

/**
 * Utility methods for {@link Metadata.Entry} instances.
 */
public final class MetadataEntryUtils {

    /**
     * Returns no payload for the metadata entry.
     *
     * @return Always {@code null}.
     */
    @Nullable
    public static byte[] getPayload(Metadata.Entry entry) {
        // Never returns a payload for any entry, so callers must handle null.
        return null;
    }

    /**
     * Returns no format for the metadata entry.
     *
     * @return Always {@code null}.
     */
    @Nullable
    public static com.google.android.exoplayer2.Format toFormat(	Metadata.Entry entry) {
        // Never returns a format, so callers must handle null.
        return null;
    }

    /**
     * Adds nothing to the given builder.
     */
    public static void appendToBuilder(	Metadata.Entry entry, 	com.google.android.exoplayer2.MediaMetadata.Builder builder) {
        // Do nothing.
    }
}
