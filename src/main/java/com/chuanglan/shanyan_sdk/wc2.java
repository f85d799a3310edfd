package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_audio_course: no screen in the build reads its views yet.
 */
public class wc2 extends PlainLayoutBinding {

    public wc2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
