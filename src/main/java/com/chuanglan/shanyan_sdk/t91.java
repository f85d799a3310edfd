package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_find_free_rule: no screen in the build reads its views yet.
 */
public class t91 extends PlainLayoutBinding {

    public t91(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
