package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_post: no screen in the build reads its views yet.
 */
public class qf2 extends PlainLayoutBinding {

    public qf2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
