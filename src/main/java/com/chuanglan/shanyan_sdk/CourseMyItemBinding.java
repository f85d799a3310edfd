/*
 * Holds the views of one my-courses row, handed in by a subclass, in final fields set once.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_course_center_my_course: one course of my courses: sign image, title, description, finished mark and arrow, with its live strip (layoutLive).
 */
public abstract class CourseMyItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivFinished;
    @NonNull
    public final ImageView ivSign;
    @NonNull
    public final tk3 layoutLive;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    /**
     * Each argument goes to the field of the same name, in the same order. The three ImageViews
     * come first, so a swapped pair of them compiles but shows the wrong icon.
     */
    public CourseMyItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivArrow, ImageView ivFinished, ImageView ivSign, tk3 layoutLive, TextView tvDesc, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivArrow = ivArrow;
        this.ivFinished = ivFinished;
        this.ivSign = ivSign;
        this.layoutLive = layoutLive;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
}
