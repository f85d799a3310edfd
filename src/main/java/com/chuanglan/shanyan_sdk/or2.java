package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of header_social_circle_detail: no screen in the build reads its views yet.
 */
public class or2 extends PlainLayoutBinding {

    public or2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
