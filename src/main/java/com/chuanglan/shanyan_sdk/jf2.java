package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_order_confirm: no screen in the build reads its views yet.
 */
public class jf2 extends PlainLayoutBinding {

    public jf2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
