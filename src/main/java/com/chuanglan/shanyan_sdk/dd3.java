/*
 * Passes the component and root straight to the superclass and adds nothing of its own.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_play: no screen in the build reads its views yet.
 */
public class dd3 extends PlainLayoutBinding {

    public dd3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
