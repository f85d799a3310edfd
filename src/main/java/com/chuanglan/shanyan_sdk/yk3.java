/*
 * Hands the binding component and root to PlainLayoutBinding unchanged; this class holds no fields
 * or behavior of its own.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_find_audio: no screen in the build reads its views yet.
 */
public class yk3 extends PlainLayoutBinding {

    public yk3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
