package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_home_circle: no screen in the build reads its views yet.
 */
public class lb3 extends PlainLayoutBinding {

    public lb3(DataBindingComponent bindingComponent, View[] root) {
        super(bindingComponent, root[0]);
    }
}
