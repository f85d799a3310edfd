package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_share: no screen in the build reads its views yet.
 */
public class dc1 extends PlainLayoutBinding {

    public dc1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
