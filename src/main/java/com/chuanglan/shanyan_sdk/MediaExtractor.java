/*
 * Contract for an extractor that is initialised with a track-output provider and a time range,
 * probes input with sniff, exposes an optional index and sample formats, and can be released.
 * ExtractorFactory may return null instead of an extractor, and TrackOutputProvider maps an id and
 * a type to a TrackOutput.
 */
package com.chuanglan.shanyan_sdk;

import java.io.IOException;
import java.util.List;
import androidx.annotation.Nullable;

public interface MediaExtractor {

    void init(@Nullable TrackOutputProvider trackOutputProvider, long startTimeUs, long endTimeUs);

    boolean sniff(ExtractorInput input) throws IOException;

    @Nullable
    ExtractorIndex getIndex();

    @Nullable
    com.google.android.exoplayer2.Format[] getSampleFormats();

    void release();

    interface ExtractorFactory {
        @Nullable
        MediaExtractor createExtractor(
                int trackType,
                com.google.android.exoplayer2.Format format,
                boolean flag,
                List<com.google.android.exoplayer2.Format> formats,
                @Nullable TrackOutput trackOutput,
                PlaybackContext context);
    }

    interface TrackOutputProvider {
        TrackOutput track(int id, int type);
    }
}
