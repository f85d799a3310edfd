/*
 * Holds the share dialog's buttons and texts in final fields set once by the constructor. Being
 * abstract, it is built only by a subclass that finds the views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.view.VerticalScrollingTextView;

/**
 * Binding of dialog_share: the collect, WeChat-friends and moments buttons, cancel, the collect label and the scrolling header.
 */
public abstract class cc1 extends ViewDataBinding {
    @NonNull
    public final LinearLayout I;
    @NonNull
    public final LinearLayout J;
    @NonNull
    public final LinearLayout K;
    @NonNull
    public final TextView L;
    @NonNull
    public final TextView M;
    @NonNull
    public final VerticalScrollingTextView N;

    public cc1(Object bindingComponent, View root, int localFieldCount, LinearLayout llCollect, LinearLayout llWxFriends, LinearLayout llWxMoments, TextView tvCancel, TextView tvCollect, VerticalScrollingTextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.I = llCollect;
        this.J = llWxFriends;
        this.K = llWxMoments;
        this.L = tvCancel;
        this.M = tvCollect;
        this.N = tvContent;
    }
}
