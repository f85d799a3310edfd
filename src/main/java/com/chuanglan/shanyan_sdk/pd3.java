/*
 * Passes the binding component and root straight to PlainLayoutBinding, adding no fields, views or
 * rebind logic of its own.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_reward_record_no_data: no screen in the build reads its views yet.
 */
public class pd3 extends PlainLayoutBinding {

    public pd3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
