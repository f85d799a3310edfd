/*
 * Holds two text views as final fields set once by the constructor. xb1 fills G from tv_confirm
 * and H from tv_content, so the argument order must match its casts.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/dialog_security_center_logout.xml: G the confirm button, H the reminder text.
 */
public abstract class wb1 extends ViewDataBinding {
    @NonNull
    public final TextView G;

    @NonNull
    public final TextView H;

    protected wb1(Object bindingComponent, View root, int localFieldCount, TextView G, TextView H) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
    }
}
