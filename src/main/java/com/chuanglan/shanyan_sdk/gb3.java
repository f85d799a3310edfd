/*
 * Keeps a single non-null reference to the banner's image view, assigned by a subclass through the
 * protected constructor and never reassigned.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/item_home_banner.xml: G the banner image. */
public abstract class gb3 extends ViewDataBinding {
    @NonNull
    public final ImageView G;

    protected gb3(Object bindingComponent, View root, int localFieldCount, ImageView G) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
    }
}
