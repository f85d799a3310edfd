package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_share_medal: no screen in the build reads its views yet.
 */
public class cg2 extends PlainLayoutBinding {

    public cg2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
