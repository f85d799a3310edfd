/*
 * Abstract holder of a course row's views, filled once by the constructor a generated subclass
 * calls.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.norretor.collegelive.view.round.RoundImageView;

/**
 * Binding of item_find_new_course_list: the cover, the subtitle and the name.
 */
public abstract class sa3 extends ViewDataBinding {
    @NonNull
    public final RoundImageView G;
    @NonNull
    public final TextView H;
    @NonNull
    public final TextView J;

    /**
     * Arguments follow the layout's order of four views. The fields take ivImg as G, tvDesc as H
     * and tvName as J.
     */
    public sa3(Object bindingComponent, View root, int localFieldCount, RoundImageView ivImg, TextView tvDesc, BLTextView tvGo, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.G = ivImg;
        this.H = tvDesc;
        this.J = tvName;
    }
}
