package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_home_real_stuff: no screen in the build reads its views yet.
 */
public class il3 extends PlainLayoutBinding {

    public il3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
