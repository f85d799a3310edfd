package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_learn_achievements: no screen in the build reads its views yet.
 */
public class te2 extends PlainLayoutBinding {

    public te2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
