package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_praise: no screen in the build reads its views yet.
 */
public class lb1 extends PlainLayoutBinding {

    public lb1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
