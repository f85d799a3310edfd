package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of header_topic_detail: no screen in the build reads its views yet.
 */
public class qr2 extends PlainLayoutBinding {

    public qr2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
