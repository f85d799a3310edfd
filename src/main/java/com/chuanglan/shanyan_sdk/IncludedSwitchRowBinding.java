/*
 * Keeps an EditText, the root LinearLayout and two TextViews that a subclass passes in as public
 * final fields. The root is published under two names.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_debug_ball_router_dialog, the debug panel's route input: a route, go and close.
 */
public abstract class IncludedSwitchRowBinding extends ViewDataBinding {
    @NonNull
    public final EditText etRoute;
    @NonNull
    public final LinearLayout layoutNav;
    /** The root, layoutNav, as other versions of this binding name it. */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvGo;

    public IncludedSwitchRowBinding(Object bindingComponent, View root, int localFieldCount, EditText etRoute, LinearLayout layoutNav, TextView tvClose, TextView tvGo) {
        // tvClose and tvGo are both TextViews, so swapping those arguments still compiles and
        // swaps the two fields.
        super(bindingComponent, root, localFieldCount);
        this.etRoute = etRoute;
        this.layoutNav = layoutNav;
        // This is the same instance as layoutNav, so a change made through either field shows
        // through the other.
        this.rootLayout = layoutNav;
        this.tvClose = tvClose;
        this.tvGo = tvGo;
    }
}
