package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_pic_viewer: no screen in the build reads its views yet.
 */
public class of2 extends PlainLayoutBinding {

    public of2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
