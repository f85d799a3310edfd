package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_learn_clock: no screen in the build reads its views yet.
 */
public class ve2 extends PlainLayoutBinding {

    public ve2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
