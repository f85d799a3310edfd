/*
 * Abstract binding base whose only code is a constructor that gives ViewDataBinding the component,
 * root and local field count, then stores six views in public final fields. A subclass such as jc3
 * finds the views under the root and calls this constructor, so the fields stay fixed for the life
 * of the binding.
 */
package com.chuanglan.shanyan_sdk;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_invite_record: the friend's avatar, the invite mark, the time, the name or extra-reward line, the reward, and the divider above every row but the first.
 */
public abstract class ic3 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final ImageView H;
    @NonNull
    public final TextView I;
    @NonNull
    public final TextView J;
    @NonNull
    public final TextView K;
    @NonNull
    public final View L;

    /**
     * The parameter order decides the field: ivAvatar goes to G, and each later argument fills the
     * next field up to viewDivider in L.
     */
    public ic3(Object bindingComponent, View root, int localFieldCount, ImageView ivAvatar, ImageView ivIcon, TextView tvTime, TextView tvName, TextView tvReward, View viewDivider) {
        super(bindingComponent, root, localFieldCount);
        this.G = ivAvatar;
        this.H = ivIcon;
        this.I = tvTime;
        this.J = tvName;
        this.K = tvReward;
        this.L = viewDivider;
    }
}
