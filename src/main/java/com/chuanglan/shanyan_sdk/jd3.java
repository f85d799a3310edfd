package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_pre_class: no screen in the build reads its views yet.
 */
public class jd3 extends PlainLayoutBinding {

    public jd3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
