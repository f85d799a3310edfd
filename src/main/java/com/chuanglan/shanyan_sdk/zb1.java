package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_select_common: no screen in the build reads its views yet.
 */
public class zb1 extends PlainLayoutBinding {

    public zb1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
