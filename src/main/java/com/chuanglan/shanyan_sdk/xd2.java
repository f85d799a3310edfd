package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_course_introduction: no screen in the build reads its views yet.
 */
public class xd2 extends PlainLayoutBinding {

    public xd2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
