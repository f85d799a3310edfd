package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_base_tab: no screen in the build reads its views yet.
 */
public class yc2 extends PlainLayoutBinding {

    public yc2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
