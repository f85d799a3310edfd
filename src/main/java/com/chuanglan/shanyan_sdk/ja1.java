package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_join_class: no screen in the build reads its views yet.
 */
public class ja1 extends PlainLayoutBinding {

    public ja1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
