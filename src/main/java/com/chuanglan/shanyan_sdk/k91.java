package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_debug_ball_extra: no screen in the build reads its views yet.
 */
public class k91 extends PlainLayoutBinding {

    public k91(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
