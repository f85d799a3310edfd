package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_reward_record_data_single: no screen in the build reads its views yet.
 */
public class nd3 extends PlainLayoutBinding {

    public nd3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
