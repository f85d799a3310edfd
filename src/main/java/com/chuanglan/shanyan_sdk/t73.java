/*
 * Abstract data-binding holder for one lesson row: a generated subclass such as u73 passes in the
 * three views it pulls from the inflated layout, and the constructor keeps them in final fields
 * for adapters to read.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_chapter_detail_course, one lesson of a module: type icon G, title H, divider I.
 */
public abstract class t73 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final TextView H;
    @NonNull
    public final View I;

    public t73(Object bindingComponent, View root, int localFieldCount, ImageView icon,
            TextView title, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.G = icon;
        this.H = title;
        this.I = divider;
    }
}
