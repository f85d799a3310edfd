/*
 * Keeps two views of an included page, the row llWx and the button tvWechatBind, in non-null final
 * fields set once by the constructor. Only the binding component, root and local field count go on
 * to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;


/**
 * Binding of item_bind_wx: the bind-WeChat page and its button.
 */
public abstract class MobileLoginViewModelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llWx;
    @NonNull
    public final BLTextView tvWechatBind;

    public MobileLoginViewModelBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llWx, BLTextView tvWechatBind) {
        super(bindingComponent, root, localFieldCount);
        this.llWx = llWx;
        this.tvWechatBind = tvWechatBind;
    }
}
