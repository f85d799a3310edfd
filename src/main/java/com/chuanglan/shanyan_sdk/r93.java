package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_course_recommend: no screen in the build reads its views yet.
 */
public class r93 extends PlainLayoutBinding {

    public r93(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
