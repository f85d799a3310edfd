/*
 * Passes the root view and binding component unchanged to PlainLayoutBinding, so the layout gets
 * its own typed binding class and nothing more.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_reward_record_title: no screen in the build reads its views yet.
 */
public class rd3 extends PlainLayoutBinding {

    public rd3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
