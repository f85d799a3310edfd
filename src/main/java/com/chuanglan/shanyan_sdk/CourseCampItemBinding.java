/*
 * Holds one camp row's views in final fields. It declares no variables or setters, so whoever
 * binds the row fills the views directly.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_course_center_my_course_v2_camp: one camp of a course in my courses (v2): number, name, time, status and the choose-date button.
 */
public abstract class CourseCampItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final TextView tvChoose;
    @NonNull
    public final TextView tvCourseName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View viewLine;

    /**
     * Each argument is stored in the field of the same name. Five of the seven views are
     * TextViews, so a swapped pair of text arguments compiles but puts the wrong text on the row.
     */
    public CourseCampItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivArrow, TextView tvChoose, TextView tvCourseName, TextView tvNumber, TextView tvStatus, TextView tvTime, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.ivArrow = ivArrow;
        this.tvChoose = tvChoose;
        this.tvCourseName = tvCourseName;
        this.tvNumber = tvNumber;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.viewLine = viewLine;
    }
}
