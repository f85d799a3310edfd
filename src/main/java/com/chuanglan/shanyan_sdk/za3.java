package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_hands_on_live: no screen in the build reads its views yet.
 */
public class za3 extends PlainLayoutBinding {

    public za3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
