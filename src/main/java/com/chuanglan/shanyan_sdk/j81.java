package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_choose_camp_date: no screen in the build reads its views yet.
 */
public class j81 extends PlainLayoutBinding {

    public j81(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
