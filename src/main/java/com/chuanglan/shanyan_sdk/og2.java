package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_upload_practice_task: no screen in the build reads its views yet.
 */
public class og2 extends PlainLayoutBinding {

    public og2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
