package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_course_center_practice: no screen in the build reads its views yet.
 */
public class f93 extends PlainLayoutBinding {

    public f93(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
