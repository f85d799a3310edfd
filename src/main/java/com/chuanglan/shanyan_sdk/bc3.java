package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_home_video: no screen in the build reads its views yet.
 */
public class bc3 extends PlainLayoutBinding {

    public bc3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
