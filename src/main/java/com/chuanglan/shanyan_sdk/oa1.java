/*
 * Abstract binding base for the class info dialog. It keeps the QR image, the contact row and five
 * texts as public final fields, assigned once by the constructor from the views a concrete binding
 * maps.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_my_class: the class name, start time, the teacher's WeChat row with its copy button, the QR code and the open-WeChat button.
 */
public abstract class oa1 extends ViewDataBinding {
    @NonNull
    public final ImageView H;
    @NonNull
    public final LinearLayout I;
    @NonNull
    public final TextView J;
    @NonNull
    public final TextView K;
    @NonNull
    public final TextView L;
    @NonNull
    public final TextView M;
    @NonNull
    public final TextView P;

    /**
     * The five text views go to J, K, L, M and P in that order; there are no N or O fields.
     * Passing them out of order would swap the texts without any error.
     */
    public oa1(Object bindingComponent, View root, int localFieldCount, ImageView ivQr, LinearLayout llWx, TextView tvClassName, TextView tvCopy, TextView tvGoWx, TextView tvTime, TextView tvWxNo) {
        super(bindingComponent, root, localFieldCount);
        this.H = ivQr;
        this.I = llWx;
        this.J = tvClassName;
        this.K = tvCopy;
        this.L = tvGoWx;
        this.M = tvTime;
        this.P = tvWxNo;
    }
}
