package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_normal.
 */
public abstract class qa1 extends ViewDataBinding {
    @NonNull
    public final TextView H;
    @NonNull
    public final TextView I;
    @NonNull
    public final TextView J;

    /**
     * The parameters shadow the same-named fields, so the this. prefix is required.
     */
    public qa1(Object bindingComponent, View root, int localFieldCount, TextView H, TextView I, TextView J) {
        super(bindingComponent, root, localFieldCount);
        this.H = H;
        this.I = I;
        this.J = J;
    }
}
