package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_invite_record: no screen in the build reads its views yet.
 */
public class jc3 extends PlainLayoutBinding {

    public jc3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
