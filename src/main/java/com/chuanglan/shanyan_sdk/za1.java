package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_pay_succ: no screen in the build reads its views yet.
 */
public class za1 extends PlainLayoutBinding {

    public za1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
