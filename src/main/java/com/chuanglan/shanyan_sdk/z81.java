package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_course_overdue: no screen in the build reads its views yet.
 */
public class z81 extends PlainLayoutBinding {

    public z81(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
