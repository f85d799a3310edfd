/*
 * Stores the two ImageViews of dialog_kefu in final fields, the close button in G and the QR code
 * in H. The base class first records the binding component, the root and the local field count.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_kefu: the close button and the customer-service QR code.
 */
public abstract class ka1 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final ImageView H;

    public ka1(Object bindingComponent, View root, int localFieldCount, ImageView ivClose, ImageView ivQr) {
        super(bindingComponent, root, localFieldCount);
        this.G = ivClose;
        this.H = ivQr;
    }
}
