package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_kefu: no screen in the build reads its views yet.
 */
public class la1 extends PlainLayoutBinding {

    public la1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
