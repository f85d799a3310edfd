package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_course_video_sign_complete_medal: no screen in the build reads its views yet.
 */
public class f91 extends PlainLayoutBinding {

    public f91(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
