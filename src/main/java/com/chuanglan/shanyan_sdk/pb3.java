package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_home_course: no screen in the build reads its views yet.
 */
public class pb3 extends PlainLayoutBinding {

    public pb3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
