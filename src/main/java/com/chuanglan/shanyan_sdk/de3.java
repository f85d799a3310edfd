package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_social_topic_comment: no screen in the build reads its views yet.
 */
public class de3 extends PlainLayoutBinding {

    public de3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
