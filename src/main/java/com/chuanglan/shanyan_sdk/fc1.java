package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_social_circle_input: no screen in the build reads its views yet.
 */
public class fc1 extends PlainLayoutBinding {

    public fc1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
