package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_mine: no screen in the build reads its views yet.
 */
public class ef2 extends PlainLayoutBinding {

    public ef2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
