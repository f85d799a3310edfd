/*
 * Holds the overdue dialog's picture, close control and title, received from a subclass
 * constructor in that order, and lets callers store the info record and attach click handlers. The
 * handlers go straight onto the views, so a later call replaces the earlier listener.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_course_overdue.
 */
public abstract class y81 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final View H;
    @NonNull
    public final TextView J;

    public y81(Object bindingComponent, View root, int localFieldCount, ImageView G, View H, TextView J) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
        this.J = J;
    }

    /**
     * Set only through d2; nothing in this class reads it, and setting it requests no rebind.
     */
    public com.norretor.collegelive.data.CourseOverdueInfo info;

    public void d2(com.norretor.collegelive.data.CourseOverdueInfo info) {
        this.info = info;
    }

    /** Close button. */
    public void a2(View.OnClickListener listener) {
        H.setOnClickListener(listener);
    }

    /** The picture opens what the overdue notice links to. */
    public void b2(View.OnClickListener listener) {
        G.setOnClickListener(listener);
    }
}
