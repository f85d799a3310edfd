package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_course_center_my_course_v2: no screen in the build reads its views yet.
 */
public class b93 extends PlainLayoutBinding {

    public b93(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
