package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_exam_sign: no screen in the build reads its views yet.
 */
public class ha3 extends PlainLayoutBinding {

    public ha3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
