package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_home_work_exit: no screen in the build reads its views yet.
 */
public class ha1 extends PlainLayoutBinding {

    public ha1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
