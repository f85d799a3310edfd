package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_gift_bag_course: no screen in the build reads its views yet.
 */
public class xa3 extends PlainLayoutBinding {

    public xa3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
