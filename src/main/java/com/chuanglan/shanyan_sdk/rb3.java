package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_home_course_featured: no screen in the build reads its views yet.
 */
public class rb3 extends PlainLayoutBinding {

    public rb3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
