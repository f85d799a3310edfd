package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_receiver_vip: no screen in the build reads its views yet.
 */
public class rb1 extends PlainLayoutBinding {

    public rb1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
