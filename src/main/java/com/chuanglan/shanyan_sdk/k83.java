package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_common: no screen in the build reads its views yet.
 */
public class k83 extends PlainLayoutBinding {

    public k83(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
