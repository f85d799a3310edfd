package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_topic: no screen in the build reads its views yet.
 */
public class jg2 extends PlainLayoutBinding {

    public jg2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
