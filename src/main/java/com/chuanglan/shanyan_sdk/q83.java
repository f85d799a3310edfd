/*
 * Holds three views of a list-item layout in final fields, set once when a concrete data-binding
 * subclass constructs it.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_course_catalogue: the lock or expand icon (G), the section rows (H) and the chapter name (J).
 */
public abstract class q83 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final LinearLayout H;
    @NonNull
    public final TextView J;

    /**
     * G_, H_ and J_ carry trailing underscores so they do not shadow the fields they fill, in
     * order G, H, J.
     */
    public q83(Object bindingComponent, View root, int localFieldCount, ImageView G_, LinearLayout H_, TextView J_) {
        super(bindingComponent, root, localFieldCount);
        this.G = G_;
        this.H = H_;
        this.J = J_;
    }
}
