package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_exam_analysis_header: no screen in the build reads its views yet.
 */
public class z93 extends PlainLayoutBinding {

    public z93(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
