/*
 * Holds an item layout's image and two text views in final fields, set once by a concrete binding
 * subclass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_find_new_course: the cover, the lesson count and the name.
 */
public abstract class qa3 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final TextView H;
    @NonNull
    public final TextView I;

    /**
     * ivCover fills G, tvCount H and tvName I. The two TextView arguments share a type, so
     * swapping them compiles silently.
     */
    public qa3(Object bindingComponent, View root, int localFieldCount, ImageView ivCover, TextView tvCount, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.G = ivCover;
        this.H = tvCount;
        this.I = tvName;
    }
}
