package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_social_circle_detail_comment: no screen in the build reads its views yet.
 */
public class xd3 extends PlainLayoutBinding {

    public xd3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
