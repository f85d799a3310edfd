package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_bind_phone: no screen in the build reads its views yet.
 */
public class f81 extends PlainLayoutBinding {

    public f81(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
