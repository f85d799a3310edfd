package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_course_center_real_stuff: no screen in the build reads its views yet.
 */
public class h93 extends PlainLayoutBinding {

    public h93(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
