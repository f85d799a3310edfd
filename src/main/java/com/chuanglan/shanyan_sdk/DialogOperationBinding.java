/*
 * Keeps seven views that a subclass passes in as public final fields, assigned once in the
 * constructor in parameter order.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_operation.
 */
public abstract class DialogOperationBinding extends ViewDataBinding {
    @NonNull
    public final View backgroundView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView ivBackGround;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvCopywriting;
    @NonNull
    public final View lineView;
    @NonNull
    public final View btnClose;

    public DialogOperationBinding(Object bindingComponent, View root, int localFieldCount, View backgroundView, LinearLayout contentLayout, ImageView ivBackGround, ImageView ivAvatar, TextView tvCopywriting, View lineView, View btnClose) {
        // The parameters are not in alphabetical order. backgroundView, lineView and btnClose are
        // all plain View, and ivBackGround and ivAvatar are both ImageView, so a swapped argument
        // compiles without error. btnClose is typed View, so only View methods can be called on it
        // without a cast.
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.contentLayout = contentLayout;
        this.ivBackGround = ivBackGround;
        this.ivAvatar = ivAvatar;
        this.tvCopywriting = tvCopywriting;
        this.lineView = lineView;
        this.btnClose = btnClose;
    }
}
