/*
 * Exposes the pre-course think page's views as fields; nd2 fills them from its binding array,
 * where the title bar is an included layout.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_course_before_think_old, the picture version of the pre-course think page:
 * the title bar, the next-step button and the picture.
 */
public abstract class md2 extends ViewDataBinding {
    /**
     * The included item_title_layout binding, slot 1 in nd2, not a plain view.
     */
    @NonNull
    public final ee3 H;
    @NonNull
    public final TextView I;
    @NonNull
    public final ImageView ivImage;

    public md2(Object bindingComponent, View root, int localFieldCount, ee3 titleLayout, TextView tvNextStep,
            ImageView ivImage) {
        super(bindingComponent, root, localFieldCount);
        this.H = titleLayout;
        this.I = tvNextStep;
        this.ivImage = ivImage;
    }
}
