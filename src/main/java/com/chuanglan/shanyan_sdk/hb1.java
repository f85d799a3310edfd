package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_play_speed: no screen in the build reads its views yet.
 */
public class hb1 extends PlainLayoutBinding {

    public hb1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
