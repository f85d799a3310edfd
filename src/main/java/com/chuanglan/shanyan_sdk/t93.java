package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_date: no screen in the build reads its views yet.
 */
public class t93 extends PlainLayoutBinding {

    public t93(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
