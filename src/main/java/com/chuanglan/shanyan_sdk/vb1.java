package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_save_qr_code: no screen in the build reads its views yet.
 */
public class vb1 extends PlainLayoutBinding {

    public vb1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
