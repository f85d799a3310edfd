/*
 * Keeps three view references for the dialog, one plain View and two TextViews, set once by the
 * constructor from a concrete subclass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_bind_wechat.
 */
public abstract class g81 extends ViewDataBinding {
    @NonNull
    public final View G;
    @NonNull
    public final TextView H;
    @NonNull
    public final TextView I;

    /**
     * Arguments are stored as given, in order.
     */
    public g81(Object bindingComponent, View root, int localFieldCount, View G, TextView H, TextView I) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
        this.I = I;
    }
}
