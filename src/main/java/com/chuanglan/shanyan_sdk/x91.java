package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_gold_card: no screen in the build reads its views yet.
 */
public class x91 extends PlainLayoutBinding {

    public x91(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
