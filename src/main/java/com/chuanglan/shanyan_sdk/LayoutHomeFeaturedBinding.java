/*
 * Keeps the views of the home page's featured card: cover and media frames, a live player,
 * lecturer and play images, a living row with a PAG status icon, name, signup and time texts, and
 * an overlay view. The constructor forwards only the binding component, root and local field count
 * to ViewDataBinding and stores each view once in a non-null final field.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.view.SampleCoverVideo;
import org.libpag.PAGImageView;

public abstract class LayoutHomeFeaturedBinding extends ViewDataBinding {
    @NonNull
    public final SampleCoverVideo featuredLivePlayer;
    @NonNull
    public final FrameLayout flFeaturedCover;
    @NonNull
    public final FrameLayout flFeaturedMedia;
    @NonNull
    public final ImageView ivFeaturedLecturer;
    @NonNull
    public final ImageView ivFeaturedPlay;
    @NonNull
    public final LinearLayout llFeaturedLiving;
    /**
     * PAGImageView comes from the libpag library, which plays PAG animation files.
     */
    @NonNull
    public final PAGImageView pagFeaturedStatusIcon;
    @NonNull
    public final TextView tvFeaturedName;
    @NonNull
    public final TextView tvFeaturedSignup;
    @NonNull
    public final TextView tvFeaturedTime;
    @NonNull
    public final View viewFeaturedOverlay;

    /**
     * Arguments follow the field order; three TextViews, two FrameLayouts and two ImageViews share
     * types, so a swapped argument still compiles and binds the wrong view to a field.
     */
    public LayoutHomeFeaturedBinding(Object bindingComponent, View root, int localFieldCount, SampleCoverVideo featuredLivePlayer, FrameLayout flFeaturedCover, FrameLayout flFeaturedMedia, ImageView ivFeaturedLecturer, ImageView ivFeaturedPlay, LinearLayout llFeaturedLiving, PAGImageView pagFeaturedStatusIcon, TextView tvFeaturedName, TextView tvFeaturedSignup, TextView tvFeaturedTime, View viewFeaturedOverlay) {
        super(bindingComponent, root, localFieldCount);
        this.featuredLivePlayer = featuredLivePlayer;
        this.flFeaturedCover = flFeaturedCover;
        this.flFeaturedMedia = flFeaturedMedia;
        this.ivFeaturedLecturer = ivFeaturedLecturer;
        this.ivFeaturedPlay = ivFeaturedPlay;
        this.llFeaturedLiving = llFeaturedLiving;
        this.pagFeaturedStatusIcon = pagFeaturedStatusIcon;
        this.tvFeaturedName = tvFeaturedName;
        this.tvFeaturedSignup = tvFeaturedSignup;
        this.tvFeaturedTime = tvFeaturedTime;
        this.viewFeaturedOverlay = viewFeaturedOverlay;
    }
}
