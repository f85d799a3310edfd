/*
 * Unlike most row bindings here, it declares one variable, the title, whose setter a subclass
 * implements. The chapter and live layouts are separate views, and nothing in this class chooses
 * which one shows.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.norretor.collegelive.view.MarqueeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_course_center_trailer: one trailer of the course centre: a chapter (its title scrolling in tvMarquee) or a live class (its title and start time); the title variable shows in both.
 */
public abstract class CourseCenterTrailerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llChapter;
    @NonNull
    public final LinearLayout llLive;
    @NonNull
    public final TextView tvLiveTime;
    @NonNull
    public final TextView tvLiveTitle;
    /**
     * Kept as the app's MarqueeTextView type, so its own members can be called without a cast.
     */
    @NonNull
    public final MarqueeTextView tvMarquee;

    public CourseCenterTrailerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llChapter, LinearLayout llLive, TextView tvLiveTime, TextView tvLiveTitle, MarqueeTextView tvMarquee) {
        super(bindingComponent, root, localFieldCount);
        this.llChapter = llChapter;
        this.llLive = llLive;
        this.tvLiveTime = tvLiveTime;
        this.tvLiveTitle = tvLiveTitle;
        this.tvMarquee = tvMarquee;
    }

    /**
     * Abstract: a subclass stores the title and pushes it into the views. Null is accepted.
     */
    public abstract void setTitle(@Nullable String title);
}
