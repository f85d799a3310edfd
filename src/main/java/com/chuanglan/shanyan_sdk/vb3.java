package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_home_order: no screen in the build reads its views yet.
 */
public class vb3 extends PlainLayoutBinding {

    public vb3(DataBindingComponent bindingComponent, View[] root) {
        super(bindingComponent, root[0]);
    }
}
