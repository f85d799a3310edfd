package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_select_standard: no screen in the build reads its views yet.
 */
public class bc1 extends PlainLayoutBinding {

    public bc1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
