/*
 * Holds one course card's views in final fields. rvCamp is a RecyclerView of its own, so its
 * adapter and layout manager are set by whoever binds the card, not here.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_course_center_my_course_v2: one course of my courses (v2): its title over the list of its camps, with the one-click class choice.
 */
public abstract class CourseV2ItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCamp;
    @NonNull
    public final TextView tvOneClick;
    @NonNull
    public final TextView tvTitle;
    /**
     * A plain View behind the title, with no text of its own.
     */
    @NonNull
    public final View viewTitleBg;

    public CourseV2ItemBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvCamp, TextView tvOneClick, TextView tvTitle, View viewTitleBg) {
        super(bindingComponent, root, localFieldCount);
        this.rvCamp = rvCamp;
        this.tvOneClick = tvOneClick;
        this.tvTitle = tvTitle;
        this.viewTitleBg = viewTitleBg;
    }
}
