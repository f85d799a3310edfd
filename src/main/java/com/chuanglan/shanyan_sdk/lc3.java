package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_learn_achievements_model: no screen in the build reads its views yet.
 */
public class lc3 extends PlainLayoutBinding {

    public lc3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
