package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_standard: no screen in the build reads its views yet.
 */
public class jc1 extends PlainLayoutBinding {

    public jc1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
