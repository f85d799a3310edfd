package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_reward_record_data: no screen in the build reads its views yet.
 */
public class ld3 extends PlainLayoutBinding {

    public ld3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
