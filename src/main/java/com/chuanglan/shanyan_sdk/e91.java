/*
 * Holds the medal dialog's image and three TextViews as final fields, each set once by the
 * constructor in argument order.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_course_video_sign_complete_medal: the medal a sign earned, its title and remark, and the button that goes on to the sign result.
 */
public abstract class e91 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final TextView H;
    @NonNull
    public final TextView I;
    @NonNull
    public final TextView J;

    public e91(Object bindingComponent, View root, int localFieldCount, ImageView G, TextView H, TextView I, TextView J) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
    }
}
