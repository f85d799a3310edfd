package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_home_work: no screen in the build reads its views yet.
 */
public class ne2 extends PlainLayoutBinding {

    public ne2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
