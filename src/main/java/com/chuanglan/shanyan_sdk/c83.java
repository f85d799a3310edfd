package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_choose_camp_date: no screen in the build reads its views yet.
 */
public class c83 extends PlainLayoutBinding {

    public c83(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
