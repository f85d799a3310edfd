/*
 * Wraps a layout root in LayoutCertShareImageBinding by passing the binding component and the root
 * view unchanged to its constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_cert_share_image: the share image binding ReceiveCertFragment inflates.
 */
public class jk3 extends LayoutCertShareImageBinding {

    public jk3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
