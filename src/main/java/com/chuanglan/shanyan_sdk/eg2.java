package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_social_circle_detail: no screen in the build reads its views yet.
 */
public class eg2 extends PlainLayoutBinding {

    public eg2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
