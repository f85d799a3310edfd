/*
 * Wraps the gift bag avatar layout's root in PlainLayoutBinding, passing both arguments straight
 * through and adding no fields.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_gift_bag_avatar: no screen in the build reads its views yet.
 */
public class cl3 extends PlainLayoutBinding {

    public cl3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
