package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_exam_data: no screen in the build reads its views yet.
 */
public class fa3 extends PlainLayoutBinding {

    public fa3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
