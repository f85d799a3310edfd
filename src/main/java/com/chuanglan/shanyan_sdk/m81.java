package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_choose_date_tips: the confirm button, the icon, the message and the title.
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

    public m81(Object bindingComponent, View root, int localFieldCount, TextView btnConfirm, ImageView ivIcon, TextView tvContent, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.G = btnConfirm;
        this.H = ivIcon;
        this.I = tvContent;
        this.J = tvTitle;
    }
}
