package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_dialog_home_all_course: no screen in the build reads its views yet.
 */
public class v93 extends PlainLayoutBinding {

    public v93(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
