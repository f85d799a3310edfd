/*
 * Keeps the four views of the shared error panel in this class's non-null final fields, which are
 * set once at construction.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding for layout/layout_error_status.xml, the error panel that pages include: G the panel, H its
 * image, I the message, J the retry button.
 */
public abstract class LayoutErrorStatusBinding extends InviteHeaderView {
    @NonNull
    public final LinearLayout G;

    @NonNull
    public final ImageView H;

    @NonNull
    public final TextView I;

    @NonNull
    public final TextView J;

    protected LayoutErrorStatusBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout G, ImageView H, TextView I, TextView J) {
        // The same four views also go up to the InviteHeaderView constructor, so the parent
        // receives them too.
        super(bindingComponent, root, localFieldCount, G, H, I, J);
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
    }
}
