package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeDialogCourseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout llTimeBar;
    @NonNull
    public final LinearLayout llTimeParts;
    @NonNull
    public final LinearLayout llTimeStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeHour;
    @NonNull
    public final TextView tvTimeLabel;
    @NonNull
    public final TextView tvTimeMinute;

    public ItemHomeDialogCourseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout llTimeBar, LinearLayout llTimeParts, LinearLayout llTimeStatus, TextView tvTime, TextView tvTimeHour, TextView tvTimeLabel, TextView tvTimeMinute) {
        super(bindingComponent, root, localFieldCount);
        this.llTimeBar = llTimeBar;
        this.llTimeParts = llTimeParts;
        this.llTimeStatus = llTimeStatus;
        this.tvTime = tvTime;
        this.tvTimeHour = tvTimeHour;
        this.tvTimeLabel = tvTimeLabel;
        this.tvTimeMinute = tvTimeMinute;
    }
}
