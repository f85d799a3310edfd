/*
 * Exposes dialog_select_common's four TextViews as final fields G to J, each set once by the
 * constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_select_common.
 */
public abstract class yb1 extends ViewDataBinding {
    @NonNull
    public final TextView G;
    @NonNull
    public final TextView H;
    @NonNull
    public final TextView I;
    @NonNull
    public final TextView J;

    /**
     * Stores each argument in the field of the same name after ViewDataBinding takes the root and
     * observed-field count.
     */
    public yb1(Object bindingComponent, View root, int localFieldCount, TextView G, TextView H, TextView I, TextView J) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
    }
}
