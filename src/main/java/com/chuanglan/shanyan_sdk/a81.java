package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_alloc_class: the class teacher's QR code, the class date and the customer-service button.
 */
public abstract class a81 extends ViewDataBinding {
    @NonNull
    public final ImageView I;
    @NonNull
    public final TextView J;
    @NonNull
    public final TextView K;

    /**
     * The base receives the binding component, root and field count unchanged.
     */
    public a81(Object bindingComponent, View root, int localFieldCount, ImageView ivQr, TextView tvDate, TextView tvKefu) {
        super(bindingComponent, root, localFieldCount);
        this.I = ivQr;
        this.J = tvDate;
        this.K = tvKefu;
    }
}
