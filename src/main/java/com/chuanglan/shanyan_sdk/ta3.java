package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_find_new_course_list: no screen in the build reads its views yet.
 */
public class ta3 extends PlainLayoutBinding {

    public ta3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
