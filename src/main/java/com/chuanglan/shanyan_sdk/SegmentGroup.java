/*
 * Read-only group of segment items and extras that share one key, one timestamp and an optional
 * meta. The shorter constructors chain to the full one, filling in an empty extras list and a null
 * meta.
 */
package com.chuanglan.shanyan_sdk;

import java.util.Collections;
import java.util.List;
import androidx.annotation.Nullable;

public class SegmentGroup {
    public final long timestamp;

    public final List<SegmentItem> items;

    public final List<SegmentExtra> extras;

    @Nullable
    public final String key;

    @Nullable
    public final SegmentMeta meta;


    public SegmentGroup(@Nullable String key,
                        long timestamp,
                        List<SegmentItem> items) {
        this(key, timestamp, items, Collections.emptyList(), null);
    }

    /**
     * Returns the index of the first item with the given type, or -1 if there is none.
     */
    public int indexOfItem(int type) {
        // Linear scan from the front, so when several items match, the lowest index wins; an empty
        // list gives -1.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == type) {
                return i;
            }
        }
        return -1;
    }

    public SegmentGroup(@Nullable String key,
                        long timestamp,
                        List<SegmentItem> items,
                        List<SegmentExtra> extras) {
        this(key, timestamp, items, extras, null);
    }


    public SegmentGroup(@Nullable String key,
                        long timestamp,
                        List<SegmentItem> items,
                        List<SegmentExtra> extras, @Nullable SegmentMeta meta) {
        this.key = key;
        this.timestamp = timestamp;
        // unmodifiableList wraps without copying, so later changes to the caller's list show
        // through. A null list throws NullPointerException here.
        this.items = Collections.unmodifiableList(items);
        this.extras = Collections.unmodifiableList(extras);
        this.meta = meta;
    }


}
