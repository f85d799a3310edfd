package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_information: no screen in the build reads its views yet.
 */
public class fc3 extends PlainLayoutBinding {

    public fc3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
