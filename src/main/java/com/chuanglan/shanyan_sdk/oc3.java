/*
 * Abstract binding base for a capsule card on the profile page. It keeps the rounded image, the
 * card layout and the rounded web view as public final fields set by the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.view.round.RoundBorderWebView;
import com.norretor.collegelive.view.round.RoundImageView;

/**
 * Binding of item_mine_capsule: the operation image, the card and its web page.
 */
public abstract class oc3 extends ViewDataBinding {
    @NonNull
    public final RoundImageView G;
    @NonNull
    public final RelativeLayout H;
    @NonNull
    public final RoundBorderWebView I;

    /**
     * rootLayout fills H and is stored apart from the root argument that goes to the superclass.
     */
    public oc3(Object bindingComponent, View root, int localFieldCount, RoundImageView ivImg,
            RelativeLayout rootLayout, RoundBorderWebView webview) {
        super(bindingComponent, root, localFieldCount);
        this.G = ivImg;
        this.H = rootLayout;
        this.I = webview;
    }
}
