package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_find: no screen in the build reads its views yet.
 */
public class je2 extends PlainLayoutBinding {

    public je2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
