package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_video_course: no screen in the build reads its views yet.
 */
public class z6 extends PlainLayoutBinding {

    public z6(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
