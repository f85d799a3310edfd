/*
 * Stores the notice item's two views for the code that fills them, with no binding logic of its
 * own.
 */
package com.chuanglan.shanyan_sdk;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_invite_notice: the inviter's avatar and the notice text.
 */
public abstract class gc3 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final TextView H;

    /**
     * ivAvatar is kept as G and tvContent as H.
     */
    public gc3(Object bindingComponent, View root, int localFieldCount, ImageView ivAvatar, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.G = ivAvatar;
        this.H = tvContent;
    }
}
