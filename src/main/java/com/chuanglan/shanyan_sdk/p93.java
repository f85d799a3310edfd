package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_course_playback: no screen in the build reads its views yet.
 */
public class p93 extends PlainLayoutBinding {

    public p93(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
