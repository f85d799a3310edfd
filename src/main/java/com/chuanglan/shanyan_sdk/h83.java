/*
 * Abstract base that keeps the text view from a subclass's constructor call as G, after
 * ViewDataBinding has taken the root and the local field count.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_circle_report: the reason label.
 */
public abstract class h83 extends ViewDataBinding {
    @NonNull
    public final TextView G;

    public h83(Object bindingComponent, View root, int localFieldCount, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.G = tvName;
    }
}
