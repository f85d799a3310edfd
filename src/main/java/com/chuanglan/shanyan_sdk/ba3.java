package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_exam_analysis_parent: no screen in the build reads its views yet.
 */
public class ba3 extends PlainLayoutBinding {

    public ba3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
