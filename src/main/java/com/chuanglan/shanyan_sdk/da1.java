package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_h5: no screen in the build reads its views yet.
 */
public class da1 extends PlainLayoutBinding {

    public da1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
