/*
 * Holds the course icon and the name and price texts of one pack course row, set once by the
 * constructor in the parameter order G_, I_, J_; there is no H field.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_pack_course: the course icon (G), its name (I) and its price (J).
 */
public abstract class ad3 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final TextView I;
    @NonNull
    public final TextView J;

    public ad3(Object bindingComponent, View root, int localFieldCount, ImageView G_, TextView I_, TextView J_) {
        super(bindingComponent, root, localFieldCount);
        this.G = G_;
        this.I = I_;
        this.J = J_;
    }
}
