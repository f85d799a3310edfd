package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_choose_date: no screen in the build reads its views yet.
 */
public class l81 extends PlainLayoutBinding {

    public l81(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
