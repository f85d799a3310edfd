package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_home_all_course: no screen in the build reads its views yet.
 */
public class fa1 extends PlainLayoutBinding {

    public fa1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
