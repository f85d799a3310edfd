/*
 * Wraps a layout root in PlainLayoutBinding by passing the binding component and the root view
 * unchanged to the superclass constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_find_audio_list: no screen in the build reads its views yet.
 */
public class la3 extends PlainLayoutBinding {

    public la3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
