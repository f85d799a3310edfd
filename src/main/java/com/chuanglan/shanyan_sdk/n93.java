package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_course_evaluate: no screen in the build reads its views yet.
 */
public class n93 extends PlainLayoutBinding {

    public n93(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
