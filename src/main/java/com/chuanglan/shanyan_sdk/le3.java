package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_video_course_sign_last: no screen in the build reads its views yet.
 */
public class le3 extends PlainLayoutBinding {

    public le3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
