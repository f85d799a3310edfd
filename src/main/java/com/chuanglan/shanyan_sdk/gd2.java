package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_complaint: no screen in the build reads its views yet.
 */
public class gd2 extends PlainLayoutBinding {

    public gd2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
