package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_debug_ball_standard_dialog: no screen in the build reads its views yet.
 */
public class o91 extends PlainLayoutBinding {

    public o91(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
