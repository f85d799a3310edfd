package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_clock: no screen in the build reads its views yet.
 */
public class v81 extends PlainLayoutBinding {

    public v81(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
