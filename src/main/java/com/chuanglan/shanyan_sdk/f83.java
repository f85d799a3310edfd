/*
 * Holds the nested list and the title view of a label group item in final fields, stored once at
 * construction, so an adapter can set the name and fill the list without lookups.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of item_circle_label_list: a root label's sub-labels (G) under its name (H).
 */
public abstract class f83 extends ViewDataBinding {
    @NonNull
    public final RecyclerView G;
    @NonNull
    public final TextView H;

    public f83(Object bindingComponent, View root, int localFieldCount, RecyclerView rvContent, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.G = rvContent;
        this.H = tvTitle;
    }
}
