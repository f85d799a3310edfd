package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_webview: no screen in the build reads its views yet.
 */
public class b7 extends PlainLayoutBinding {

    public b7(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
