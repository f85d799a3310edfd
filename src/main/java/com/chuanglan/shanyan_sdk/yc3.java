/*
 * Renames the constructor's descriptive parameters to single-letter final fields in the same
 * order, so ivCourseNote becomes G and tvTime becomes J; every field is set once here and never
 * changes.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_note: the note icon, the row, the content and the time.
 */
public abstract class yc3 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final LinearLayout H;
    @NonNull
    public final TextView I;
    @NonNull
    public final TextView J;

    public yc3(Object bindingComponent, View root, int localFieldCount, ImageView ivCourseNote, LinearLayout row, TextView tvContent, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.G = ivCourseNote;
        this.H = row;
        this.I = tvContent;
        this.J = tvTime;
    }
}
