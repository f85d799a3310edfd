package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_note_edit: no screen in the build reads its views yet.
 */
public class ta1 extends PlainLayoutBinding {

    public ta1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
