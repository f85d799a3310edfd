package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_hands_on_live_history: no screen in the build reads its views yet.
 */
public class bb3 extends PlainLayoutBinding {

    public bb3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
