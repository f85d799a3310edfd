package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_operation: no screen in the build reads its views yet.
 */
public class xa1 extends PlainLayoutBinding {

    public xa1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
