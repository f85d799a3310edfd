package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_gift_bag_circle: no screen in the build reads its views yet.
 */
public class va3 extends PlainLayoutBinding {

    public va3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
