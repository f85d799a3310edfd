package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_exam_analysis: no screen in the build reads its views yet.
 */
public class de2 extends PlainLayoutBinding {

    public de2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
