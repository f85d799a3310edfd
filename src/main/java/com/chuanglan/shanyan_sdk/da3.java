package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_exam: no screen in the build reads its views yet.
 */
public class da3 extends PlainLayoutBinding {

    public da3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
