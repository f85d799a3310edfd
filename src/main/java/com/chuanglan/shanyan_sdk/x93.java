package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_exam_analysis: no screen in the build reads its views yet.
 */
public class x93 extends PlainLayoutBinding {

    public x93(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
