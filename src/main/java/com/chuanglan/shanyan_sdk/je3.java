/*
 * Wraps a layout root in PlainLayoutBinding by passing the binding component and the root view
 * unchanged to the superclass constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_video_course_sign: no screen in the build reads its views yet.
 */
public class je3 extends PlainLayoutBinding {

    public je3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
