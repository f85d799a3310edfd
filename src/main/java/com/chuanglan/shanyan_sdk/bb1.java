/*
 * Passes the binding component and root straight to the parent and adds no fields or behaviour.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_pdf_link: no screen in the build reads its views yet.
 */
public class bb1 extends PlainLayoutBinding {

    public bb1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
