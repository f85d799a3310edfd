/*
 * Holds the video course screen's views in final fields. A subclass finds each view and passes it
 * to the constructor, and the base ViewDataBinding keeps the root and the binding component.
 * portraitLayer is the one field not passed in: it is looked up under the root once, during
 * construction.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.view.VideoPlayer;

/**
 * Binding of activity_video_course: the player, the portrait bar under it and the load-failed
 * layer with its portrait and landscape retry / switch-line buttons.
 */
public abstract class ActivityVideoCourseBinding extends ViewDataBinding {
    @NonNull
    public final View layoutFailedLandscape;
    @NonNull
    public final View layoutFailedPortrait;
    @NonNull
    public final View layoutLoadFailed;
    @NonNull
    public final View layoutPortraitBar;
    @NonNull
    public final View layoutSwitchLineLandscape;
    @NonNull
    public final View layoutSwitchLinePortrait;
    @NonNull
    public final View layoutVideo;
    @NonNull
    public final TextView tvRetryLandscape;
    @NonNull
    public final TextView tvRetryPortrait;
    @NonNull
    public final TextView tvSwitchLineLandscape;
    @NonNull
    public final TextView tvSwitchLinePortrait;
    @NonNull
    public final VideoPlayer videoPlayer;
    /** The layer the find video screen shows under a portrait video. */
    public final View portraitLayer;

    /**
     * The view parameters come in the same order as the fields above. Most of them share the type
     * View, so a subclass that swaps two of them still compiles but wires a view to the wrong
     * name.
     */
    public ActivityVideoCourseBinding(Object bindingComponent, View root, int localFieldCount,
            View layoutFailedLandscape, View layoutFailedPortrait, View layoutLoadFailed,
            View layoutPortraitBar, View layoutSwitchLineLandscape, View layoutSwitchLinePortrait,
            View layoutVideo, TextView tvRetryLandscape, TextView tvRetryPortrait,
            TextView tvSwitchLineLandscape, TextView tvSwitchLinePortrait, VideoPlayer videoPlayer) {
        // ViewDataBinding keeps the root and the binding component; localFieldCount is how many
        // observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.layoutFailedLandscape = layoutFailedLandscape;
        this.layoutFailedPortrait = layoutFailedPortrait;
        this.layoutLoadFailed = layoutLoadFailed;
        this.layoutPortraitBar = layoutPortraitBar;
        this.layoutSwitchLineLandscape = layoutSwitchLineLandscape;
        this.layoutSwitchLinePortrait = layoutSwitchLinePortrait;
        this.layoutVideo = layoutVideo;
        this.tvRetryLandscape = tvRetryLandscape;
        this.tvRetryPortrait = tvRetryPortrait;
        this.tvSwitchLineLandscape = tvSwitchLineLandscape;
        this.tvSwitchLinePortrait = tvSwitchLinePortrait;
        this.videoPlayer = videoPlayer;
        // Unlike the fields above, portraitLayer is not marked @NonNull. findViewById gives null
        // when the root has no view with that id, and the lookup runs only here, so a view added
        // under the root later is never picked up.
        this.portraitLayer = root.findViewById(com.norretor.collegelive.R.id.portrait_layer);
    }
}
