package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_alloc_class: no screen in the build reads its views yet.
 */
public class b81 extends PlainLayoutBinding {

    public b81(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
