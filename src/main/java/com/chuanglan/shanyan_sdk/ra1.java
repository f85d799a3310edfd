package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_normal: no screen in the build reads its views yet.
 */
public class ra1 extends PlainLayoutBinding {

    public ra1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
