package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_circle_mantle: no screen in the build reads its views yet.
 */
public class lk3 extends PlainLayoutBinding {

    public lk3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
