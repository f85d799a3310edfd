/*
 * Serves a fixed subtitle whose only event sits at time 0. Before that time no cues show; from it
 * onward the stored cues, one or none, show for good. EMPTY has the same timing with an empty
 * list.
 */
package com.chuanglan.shanyan_sdk;

import java.util.Collections;
import java.util.List;

public final class CueListSubtitle implements Subtitle {
    public static final CueListSubtitle EMPTY = new CueListSubtitle();
    public final List<SubtitleCue> cues;

    public CueListSubtitle(SubtitleCue paramCue) {
        this.cues = Collections.singletonList(paramCue);
    }

    public CueListSubtitle() {
        this.cues = Collections.emptyList();
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int paramInt) {
        Assertions.checkArgument(paramInt == 0);
        return 0L;
    }

    @Override
    public int getNextEventTimeIndex(long paramLong) {
        int i;
        // A negative time comes before the only event, so index 0 is next; at or after 0 no event
        // is left, which is reported as -1.
        if (paramLong < 0L) {
            i = 0;
        } else {
            i = -1;
        }
        return i;
    }

    @Override
    public List<SubtitleCue> getCues(long paramLong) {
        if (paramLong >= 0L) {
            return this.cues;
        }
        return Collections.emptyList();
    }
}
