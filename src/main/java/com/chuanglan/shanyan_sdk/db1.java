package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_permission: no screen in the build reads its views yet.
 */
public class db1 extends PlainLayoutBinding {

    public db1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
