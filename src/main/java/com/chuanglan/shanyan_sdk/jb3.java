package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_home_beginner_course: no screen in the build reads its views yet.
 */
public class jb3 extends PlainLayoutBinding {

    public jb3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
