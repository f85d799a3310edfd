package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of nps_option_item: no screen in the build reads its views yet.
 */
public class cv4 extends PlainLayoutBinding {

    public cv4(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
