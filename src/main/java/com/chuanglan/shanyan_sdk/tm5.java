/*
 * Abstract holder for a refresh header's binding, keeping the two views a generated subclass
 * passes in so header code can reach them without lookups by id.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout qn_refresh_header: its icon G and its prompt text H. */
public abstract class tm5 extends ViewDataBinding {
    @NonNull
    public final ImageView G;

    @NonNull
    public final TextView H;

    protected tm5(Object bindingComponent, View root, int localFieldCount, ImageView G, TextView H) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
    }
}
