package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.norretor.collegelive.view.VideoPlayer;

/**
 * Binding of activity_video_course as the find video screen reads it: the player and the layer shown under a portrait video.
 */
public abstract class VideoCourseBinding extends ViewDataBinding {
    @NonNull
    public final VideoPlayer videoPlayer;
    @NonNull
    public final View portraitLayer;

    public VideoCourseBinding(Object bindingComponent, View root, int localFieldCount, VideoPlayer videoPlayer_, View portraitLayer_) {
        super(bindingComponent, root, localFieldCount);
        this.videoPlayer = videoPlayer_;
        this.portraitLayer = portraitLayer_;
    }
}
