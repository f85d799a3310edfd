package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_recycler_view: no screen in the build reads its views yet.
 */
public class wf2 extends PlainLayoutBinding {

    public wf2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
