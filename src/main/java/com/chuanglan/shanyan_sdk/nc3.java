package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_live_list: no screen in the build reads its views yet.
 */
public class nc3 extends PlainLayoutBinding {

    public nc3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
