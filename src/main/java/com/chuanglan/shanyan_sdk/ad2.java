package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_biggie_home: no screen in the build reads its views yet.
 */
public class ad2 extends PlainLayoutBinding {

    public ad2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
