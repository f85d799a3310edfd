/*
 * Keeps typed references to the audio course fragment's views. The constructor passes all five to
 * AudioCourseFragmentBinding and also stores four of them in its own final fields.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norretor.collegelive.view.DrawableTextView;
import com.norretor.collegelive.view.SelfAdapterModelScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_audio_course as AudioCourseFragment reads it: the note button (G), the
 * container of the detail images (H), the refresh layout (I) and the title bar (K).
 */
public abstract class vc2 extends AudioCourseFragmentBinding {
    @NonNull
    public final DrawableTextView G;
    @NonNull
    public final LinearLayout H;
    @NonNull
    public final SmartRefreshLayout I;
    /**
     * The title bar is held as its own ee3 binding, not as a plain view.
     */
    @NonNull
    public final ee3 K;

    public vc2(Object bindingComponent, View root, int localFieldCount, DrawableTextView drawableText,
            LinearLayout layout, SmartRefreshLayout refreshLayout, SelfAdapterModelScrollView scrollView,
            ee3 titleLayout) {
        // The scroll view is passed only to the parent; this class keeps no field for it.
        super(bindingComponent, root, localFieldCount, drawableText, layout, refreshLayout, scrollView, titleLayout);
        this.G = drawableText;
        this.H = layout;
        this.I = refreshLayout;
        this.K = titleLayout;
    }
}
