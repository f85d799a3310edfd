package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_video_course_sign_new: no screen in the build reads its views yet.
 */
public class ne3 extends PlainLayoutBinding {

    public ne3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
