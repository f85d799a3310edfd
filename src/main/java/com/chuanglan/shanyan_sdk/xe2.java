package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_live_course_list: no screen in the build reads its views yet.
 */
public class xe2 extends PlainLayoutBinding {

    public xe2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
