/*
 * Stores the paid dialog's views under short field names, keeping the constructor's parameter
 * order. za1 supplies slots 1 to 6 of its binding array in exactly this order, so the order here
 * and there must change together.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_pay_succ: the confirm button, the close button, the icon, the cancel row, the
 * message (course names) and the title.
 */
public abstract class ya1 extends ViewDataBinding {
    @NonNull
    public final View G;
    @NonNull
    public final View H;
    @NonNull
    public final View I;
    @NonNull
    public final View J;
    @NonNull
    public final TextView K;
    @NonNull
    public final TextView L;

    /**
     * The parameter names tell which field holds what; a caller looking for the close control
     * reads H, the course text K.
     */
    public ya1(Object bindingComponent, View root, int localFieldCount, View btnConfirm, View ivClose,
            View ivIcon, View llBtn, TextView tvCourseNames, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.G = btnConfirm;
        this.H = ivClose;
        this.I = ivIcon;
        this.J = llBtn;
        this.K = tvCourseNames;
        this.L = tvTitle;
    }
}
