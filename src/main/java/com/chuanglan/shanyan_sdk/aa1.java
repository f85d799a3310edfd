/*
 * Keeps the QR image in H and the customer-service text in J, both set once by the constructor; a
 * subclass finds them in the inflated layout and passes them in.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_grab_class: the QR code to save and the customer-service button.
 */
public abstract class aa1 extends ViewDataBinding {
    @NonNull
    public final ImageView H;
    @NonNull
    public final TextView J;

    public aa1(Object bindingComponent, View root, int localFieldCount, ImageView ivQr, TextView tvKefu) {
        super(bindingComponent, root, localFieldCount);
        this.H = ivQr;
        this.J = tvKefu;
    }
}
