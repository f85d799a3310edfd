/*
 * Holds eleven views that a subclass passes in as public final fields marked NonNull, each
 * assigned once in the constructor: three ImageViews, four LinearLayouts and four TextViews.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FeaturedCourseItem extends ViewDataBinding {
    @NonNull
    public final ImageView ivGuideClick;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivPlaying;
    @NonNull
    public final LinearLayout llAction;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llPlaying;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvCourseName;
    @NonNull
    public final TextView tvSignupCount;
    @NonNull
    public final TextView tvTime;

    public FeaturedCourseItem(Object bindingComponent, View root, int localFieldCount, ImageView ivGuideClick, ImageView ivImage, ImageView ivPlaying, LinearLayout llAction, LinearLayout llContent, LinearLayout llPlaying, LinearLayout llRoot, TextView tvAction, TextView tvCourseName, TextView tvSignupCount, TextView tvTime) {
        // The parameters run in alphabetical order of the field names, and each type appears
        // several times. A subclass that passes two views of the same type in the wrong order
        // still compiles, but each field then holds the other's view. NonNull is only an
        // annotation: the constructor stores each argument exactly as it receives it.
        super(bindingComponent, root, localFieldCount);
        this.ivGuideClick = ivGuideClick;
        this.ivImage = ivImage;
        this.ivPlaying = ivPlaying;
        this.llAction = llAction;
        this.llContent = llContent;
        this.llPlaying = llPlaying;
        this.llRoot = llRoot;
        this.tvAction = tvAction;
        this.tvCourseName = tvCourseName;
        this.tvSignupCount = tvSignupCount;
        this.tvTime = tvTime;
    }
}
