/*
 * A binding that adds nothing to PlainLayoutBinding: both constructor arguments are passed
 * straight to it.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_social_header: no screen in the build reads its views yet.
 */
public class zd3 extends PlainLayoutBinding {

    public zd3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
