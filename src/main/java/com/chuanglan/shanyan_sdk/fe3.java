package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_title_layout: no screen in the build reads its views yet.
 */
public class fe3 extends PlainLayoutBinding {

    public fe3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
