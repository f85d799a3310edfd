package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_invite_notice: no screen in the build reads its views yet.
 */
public class hc3 extends PlainLayoutBinding {

    public hc3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
