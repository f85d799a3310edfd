/*
 * Passes the component and root view straight to PlainLayoutBinding and adds no fields or binding
 * logic of its own.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_video_progress: no screen in the build reads its views yet.
 */
public class fe1 extends PlainLayoutBinding {

    public fe1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
