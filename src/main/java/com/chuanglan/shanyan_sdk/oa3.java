/*
 * Abstract binding base for a hot-course list item that keeps two images and four texts as public
 * final fields, set once when a concrete binding hands over its mapped views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_find_hot: the cover, the course-type tag, the price, the summary, the action text and the name.
 */
public abstract class oa3 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final ImageView H;
    @NonNull
    public final TextView I;
    @NonNull
    public final TextView J;
    @NonNull
    public final TextView K;
    @NonNull
    public final TextView L;

    public oa3(Object bindingComponent, View root, int localFieldCount, ImageView ivImg, ImageView ivSign, TextView tvDesc, TextView tvDetail, TextView tvGo, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.G = ivImg;
        this.H = ivSign;
        this.I = tvDesc;
        this.J = tvDetail;
        this.K = tvGo;
        this.L = tvName;
    }
}
