/*
 * Holds a current StateEntry, takes a callback given as a Link chain of entries, and offers a
 * reset and two counts.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;

public interface PlaybackStateHolder {

    /** A node in a linked sequence of entries. */
    interface Link {
        StateEntry getItem();

        @Nullable
        Link next();
    }

    StateEntry getCurrentState();

    void setCurrentState(StateEntry state);

    void setCallback(Link timelineProvider);

    void reset();

    int getSize();

    int getCount();
}
