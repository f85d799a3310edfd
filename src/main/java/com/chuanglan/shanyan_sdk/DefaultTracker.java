/*
 * Passes Glide load results to a listener and otherwise does nothing: onRequest never supplies a
 * resource, status and progress are ignored, and both timing getters report 0. Only onResult acts,
 * handing each non-null resource to the listener installed through setListener.
 */
package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.load.Key;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;

public class DefaultTracker implements Tracker {

    public Tracker.Listener listener;

    @Override
    public void reset() {}

    @Nullable
    @Override
    public Resource<?> onRequest(@NonNull Key cacheKey) {
        return null;
    }

    @Nullable
    @Override
    public Resource<?> onResult(@NonNull Key cacheKey, @Nullable Resource<?> resource) {
        // setListener must have run first, because listener is used without a null check; null
        // results are dropped.
        if (resource != null) {
            listener.onResource(resource);
        }
        return null;
    }

    @Override
    public void onStatusChanged(int newStatus) {
    }

    @Override
    public void onProgress(float progress) {
    }

    @Override
    public long getTotalMillis() {
        return 0L;
    }

    @Override
    public long getElapsedMillis() {
        return 0L;
    }

    @Override
    public void setListener(@NonNull Tracker.Listener listener) {
        this.listener = listener;
    }
}
