/*
 * Passes the binding component and root straight to the parent and adds no fields or behaviour of
 * its own.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_empty_view: no screen in the build reads its views yet.
 */
public class ae2 extends PlainLayoutBinding {

    public ae2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
