package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_invite_share_image: no screen in the build reads its views yet.
 */
public class pl3 extends PlainLayoutBinding {

    public pl3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
