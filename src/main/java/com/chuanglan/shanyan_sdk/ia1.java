/*
 * Keeps five views of a dialog layout as final fields H to L. The constructor assigns them from
 * its parameters in declaration order, after ViewDataBinding has taken the root and the local
 * field count.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.view.round.RoundImageView;

/**
 * Binding of dialog_join_class: the teacher's avatar, the group picture, the close button, the avatar row and the invitation text; the whole picture joins the group.
 */
public abstract class ia1 extends ViewDataBinding {
    @NonNull
    public final ImageView H;
    @NonNull
    public final RoundImageView I;
    @NonNull
    public final ImageView J;
    @NonNull
    public final LinearLayout K;
    @NonNull
    public final TextView L;

    /**
     * ivBg is typed RoundImageView, so a subclass must supply that class for field I; the other
     * parameters accept any view of their declared type.
     */
    public ia1(Object bindingComponent, View root, int localFieldCount, ImageView ivAvatar, RoundImageView ivBg, ImageView ivClose, LinearLayout llUserInfo, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.H = ivAvatar;
        this.I = ivBg;
        this.J = ivClose;
        this.K = llUserInfo;
        this.L = tvContent;
    }
}
