package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_debug_ball: no screen in the build reads its views yet.
 */
public class i91 extends PlainLayoutBinding {

    public i91(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
