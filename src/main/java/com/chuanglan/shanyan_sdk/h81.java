package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_bind_wechat: no screen in the build reads its views yet.
 */
public class h81 extends PlainLayoutBinding {

    public h81(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
