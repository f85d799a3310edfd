package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_home_all_course: no screen in the build reads its views yet.
 */
public class db3 extends PlainLayoutBinding {

    public db3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
