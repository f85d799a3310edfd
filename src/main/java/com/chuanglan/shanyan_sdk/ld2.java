package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_course_before_think: no screen in the build reads its views yet.
 */
public class ld2 extends PlainLayoutBinding {

    public ld2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
