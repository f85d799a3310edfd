package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_good_review: no screen in the build reads its views yet.
 */
public class z91 extends PlainLayoutBinding {

    public z91(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
