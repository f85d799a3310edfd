/*
 * Stores the permission dialog's two text views in final fields, set once by a constructor that a
 * subclass calls with the views it found.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_permission.
 */
public abstract class cb1 extends ViewDataBinding {
    @NonNull
    public final TextView G;
    @NonNull
    public final TextView H;

    public cb1(Object bindingComponent, View root, int localFieldCount, TextView G, TextView H) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
    }
}
