package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_reward_record: no screen in the build reads its views yet.
 */
public class ag2 extends PlainLayoutBinding {

    public ag2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
