package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_course_live: no screen in the build reads its views yet.
 */
public class uk3 extends PlainLayoutBinding {

    public uk3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
