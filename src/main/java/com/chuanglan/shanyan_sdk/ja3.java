package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_exam_title: no screen in the build reads its views yet.
 */
public class ja3 extends PlainLayoutBinding {

    public ja3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
