/*
 * Declares a chunk source contract with no behavior of its own. Callers ask it for an adjusted
 * seek position, for the next chunk, for a preferred queue size and whether to cancel a load, and
 * report chunk completions and load errors back to it. Queues are lists of BoundedDataChunk, while
 * single chunks are BaseMediaChunk.
 */
package com.chuanglan.shanyan_sdk;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.io.IOException;
import java.util.List;
import com.google.android.exoplayer2.source.chunk.BaseMediaChunk;
import com.google.android.exoplayer2.source.chunk.ChunkHolder;
import com.google.android.exoplayer2.SeekParameters;

public interface ChunkSource {
    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    /**
     * The result is delivered through the out holder rather than returned, so the caller supplies
     * the holder.
     */
    void getNextChunk(long playbackPositionUs, long loadPositionUs, List<? extends BoundedDataChunk> queue, ChunkHolder out);

    int getPreferredQueueSize(long playbackPositionUs, List<? extends BoundedDataChunk> queue);

    boolean onChunkLoadError(BaseMediaChunk chunk, boolean cancelable, LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo, LoadErrorHandlingPolicy loadErrorHandlingPolicy);

    void onChunkLoadCompleted(BaseMediaChunk chunk);

    void maybeThrowError() throws IOException;

    void release();

    boolean shouldCancelChunkLoad(long playbackPositionUs, BaseMediaChunk loadingChunk, List<? extends BoundedDataChunk> queue);
}
