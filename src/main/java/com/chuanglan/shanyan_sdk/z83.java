package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_course_center_my_course: no screen in the build reads its views yet.
 */
public class z83 extends PlainLayoutBinding {

    public z83(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
