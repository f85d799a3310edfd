/*
 * Keeps three text views of one list item as final fields, set once by a concrete binding
 * subclass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_course_recommend: one course of the more-courses list: its remark (G), name (H) and marked price (I).
 */
public abstract class q93 extends ViewDataBinding {
    @NonNull
    public final TextView G;
    @NonNull
    public final TextView H;
    @NonNull
    public final TextView I;

    /**
     * The parameters shadow the fields of the same name, so each assignment needs its this.
     * prefix.
     */
    public q93(Object bindingComponent, View root, int localFieldCount, TextView G, TextView H, TextView I) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
        this.I = I;
    }
}
