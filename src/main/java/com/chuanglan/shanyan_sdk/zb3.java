package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_home_real_stuff: no screen in the build reads its views yet.
 */
public class zb3 extends PlainLayoutBinding {

    public zb3(DataBindingComponent bindingComponent, View[] root) {
        super(bindingComponent, root[0]);
    }
}
