package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_receive_cert: no screen in the build reads its views yet.
 */
public class uf2 extends PlainLayoutBinding {

    public uf2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
