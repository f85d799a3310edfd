package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_debug_ball_router_dialog: no screen in the build reads its views yet.
 */
public class m91 extends PlainLayoutBinding {

    public m91(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
