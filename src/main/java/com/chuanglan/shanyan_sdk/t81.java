package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_circle_label: no screen in the build reads its views yet.
 */
public class t81 extends PlainLayoutBinding {

    public t81(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
