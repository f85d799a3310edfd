package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_nps: no screen in the build reads its views yet.
 */
public class va1 extends PlainLayoutBinding {

    public va1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
