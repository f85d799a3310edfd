/*
 * Abstract data-binding base that holds the three views of the picture viewer screen as public
 * final fields, set once by the constructor; the concrete of2 maps the layout and passes them in.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_pic_viewer: the bottom button, the picture and the title bar.
 */
public abstract class nf2 extends ViewDataBinding {
    @NonNull
    public final TextView G;
    @NonNull
    public final ImageView H;
    @NonNull
    public final ee3 I;

    /**
     * Arguments are stored in order, and of2 fills them from its mapped slots 1, 2 and 3.
     */
    public nf2(Object bindingComponent, View root, int localFieldCount, TextView btnConfirm, ImageView ivImage,
            ee3 titleLayout) {
        super(bindingComponent, root, localFieldCount);
        this.G = btnConfirm;
        this.H = ivImage;
        this.I = titleLayout;
    }
}
