package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_circle_convention: no screen in the build reads its views yet.
 */
public class r81 extends PlainLayoutBinding {

    public r81(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
