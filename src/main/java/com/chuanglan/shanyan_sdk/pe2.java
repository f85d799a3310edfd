package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_invite_friend: no screen in the build reads its views yet.
 */
public class pe2 extends PlainLayoutBinding {

    public pe2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
