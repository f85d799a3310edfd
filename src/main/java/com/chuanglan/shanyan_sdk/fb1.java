/*
 * Wraps an inflated permission dialog root with no views, variables or binding logic of its own.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_permission_pre: no screen in the build reads its views yet.
 */
public class fb1 extends PlainLayoutBinding {

    public fb1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
