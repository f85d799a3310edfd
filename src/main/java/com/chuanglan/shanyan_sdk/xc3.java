package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_my_order: no screen in the build reads its views yet.
 */
public class xc3 extends PlainLayoutBinding {

    public xc3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
