/*
 * Abstract holder that stores ivStatus as G and tvDate as H. Both fields are final and are set
 * once by the constructor a generated subclass calls.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_date: the full/conflict badge and the start date.
 */
public abstract class s93 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final TextView H;

    public s93(Object bindingComponent, View root, int localFieldCount, ImageView ivStatus, TextView tvDate) {
        super(bindingComponent, root, localFieldCount);
        this.G = ivStatus;
        this.H = tvDate;
    }
}
