package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_note: no screen in the build reads its views yet.
 */
public class zc3 extends PlainLayoutBinding {

    public zc3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
