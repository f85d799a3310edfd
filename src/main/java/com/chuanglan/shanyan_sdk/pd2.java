package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_course_catalogue: no screen in the build reads its views yet.
 */
public class pd2 extends PlainLayoutBinding {

    public pd2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
