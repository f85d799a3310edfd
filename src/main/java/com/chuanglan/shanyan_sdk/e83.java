package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_circle_label: no screen in the build reads its views yet.
 */
public class e83 extends PlainLayoutBinding {

    public e83(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
