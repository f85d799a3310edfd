package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_choose_date_tips: no screen in the build reads its views yet.
 */
public class n81 extends PlainLayoutBinding {

    public n81(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
