package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_specific_setting: no screen in the build reads its views yet.
 */
public class gg2 extends PlainLayoutBinding {

    public gg2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
