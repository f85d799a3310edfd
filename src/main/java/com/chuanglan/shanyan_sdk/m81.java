package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_choose_date_tips: the confirm button, the icon, the message and the title; the camp-status
 * tips read the message as tvTips and the button as tvConfirm.
 */
public abstract class m81 extends ViewDataBinding {
    @NonNull
    public final TextView G;
    @NonNull
    public final ImageView H;
    @NonNull
    public final TextView I;
    @NonNull
    public final TextView J;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvConfirm;

    public m81(Object bindingComponent, View root, int localFieldCount, TextView btnConfirm, ImageView ivIcon, TextView tvContent, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.G = btnConfirm;
        this.H = ivIcon;
        this.I = tvContent;
        this.J = tvTitle;
        this.tvTips = tvContent;
        this.tvConfirm = btnConfirm;
    }
}
