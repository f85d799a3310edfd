/*
 * Wraps the header_social_circle root in a PlainLayoutBinding, passing both constructor arguments
 * straight to the super constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of header_social_circle: no screen in the build reads its views yet.
 */
public class mr2 extends PlainLayoutBinding {

    public mr2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
