package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_circle_label_list: no screen in the build reads its views yet.
 */
public class g83 extends PlainLayoutBinding {

    public g83(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
