/*
 * A thin subclass that forwards its component and root view to PlainLayoutBinding and adds nothing
 * else.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_gift_bag_clock: no screen in the build reads its views yet.
 */
public class v91 extends PlainLayoutBinding {

    public v91(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
