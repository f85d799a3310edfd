/*
 * ExoPlayer media chunk that carries one extra long value, durationUs, and derives a next sample
 * index from it. Subclasses report load completion through isLoadFinished.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.source.chunk.BaseMediaChunk;

public abstract class BoundedDataChunk extends BaseMediaChunk {
    public final long durationUs;

    public abstract boolean isLoadFinished();

    public long getNextSampleIndex() {
        long j = this.durationUs;
        if (j != -1) {
            // -1 marks an unset value and is returned unchanged. Any other value gives one past
            // it, e.g. 41 gives 42.
            return 1 + j;
        }
        return -1L;
    }

    public BoundedDataChunk(com.google.android.exoplayer2.upstream.DataSource dataSource, com.google.android.exoplayer2.upstream.DataSpec dataSpec, com.google.android.exoplayer2.Format trackFormat, int i, @Nullable Object obj, long startTime, long endTime, long durationUs) {
        // Data type 1 is fixed for every instance of this chunk.
        super(dataSource, dataSpec, 1, trackFormat, i, obj, startTime, endTime);
        Assertions.checkNotNull(trackFormat);
        this.durationUs = durationUs;
    }
}
