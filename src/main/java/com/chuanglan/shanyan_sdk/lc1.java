package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_update: no screen in the build reads its views yet.
 */
public class lc1 extends PlainLayoutBinding {

    public lc1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
