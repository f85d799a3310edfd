package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_home_circle_list: no screen in the build reads its views yet.
 */
public class nb3 extends PlainLayoutBinding {

    public nb3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
