/*
 * Holds six views of the bind-phone dialog, a TextView, two EditTexts and three plain Views, each
 * set once by the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_bind_phone.
 */
public abstract class e81 extends ViewDataBinding {
    @NonNull
    public final TextView G;
    @NonNull
    public final EditText H;
    @NonNull
    public final EditText I;
    @NonNull
    public final View J;
    @NonNull
    public final View K;
    @NonNull
    public final View L;

    public e81(Object bindingComponent, View root, int localFieldCount, TextView G, EditText H, EditText I, View J, View K, View L) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
    }
}
