package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_course_detail: no screen in the build reads its views yet.
 */
public class vd2 extends PlainLayoutBinding {

    public vd2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
