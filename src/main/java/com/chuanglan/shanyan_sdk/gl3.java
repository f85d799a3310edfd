/*
 * Passes the inflated root and its binding component unchanged to PlainLayoutBinding's
 * constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_gift_bag_progress: no screen in the build reads its views yet.
 */
public class gl3 extends PlainLayoutBinding {

    public gl3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
