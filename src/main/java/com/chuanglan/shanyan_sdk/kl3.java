package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_home_video: no screen in the build reads its views yet.
 */
public class kl3 extends PlainLayoutBinding {

    public kl3(DataBindingComponent bindingComponent, View[] root) {
        super(bindingComponent, root[0]);
    }
}
