package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_grab_class: no screen in the build reads its views yet.
 */
public class ba1 extends PlainLayoutBinding {

    public ba1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
