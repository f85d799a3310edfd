package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_learn_clock_share: no screen in the build reads its views yet.
 */
public class rl3 extends PlainLayoutBinding {

    public rl3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
