package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_course_video_sign_complete: no screen in the build reads its views yet.
 */
public class d91 extends PlainLayoutBinding {

    public d91(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
