/*
 * Abstract binding base for the course calendar layout that keeps its content container and its
 * day strip; ok3 builds it from the merge layout's two roots.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout_course_calendar: the content list of the selected day (G) under the paged day
 * strip (H).
 */
public abstract class nk3 extends ViewDataBinding {
    @NonNull
    public final LinearLayout G;
    @NonNull
    public final RecyclerView H;

    /**
     * ok3 passes slot 1 as llContent and slot 0 as rvDate, so the parameter order differs from the
     * slot order.
     */
    public nk3(Object bindingComponent, View root, int localFieldCount, LinearLayout llContent, RecyclerView rvDate) {
        super(bindingComponent, root, localFieldCount);
        this.G = llContent;
        this.H = rvDate;
    }
}
