/*
 * Abstract data binding for the main activity layout, exposing its frame container, top and bottom
 * linear layouts, bottom tab strip and divider view as non-null fields. The static factories
 * either bind an already inflated view or inflate the activity_main layout. The short forms pass
 * DataBindingUtil's default component to the deprecated WithComponent variants, which cast the
 * result of ViewDataBinding.bind or inflateInternal to this type.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout topLinearLayout;
    @NonNull
    public final LinearLayout bottomLinearLayout;
    @NonNull
    public final PageNavigationView bottomTabStrip;
    @NonNull
    public final View dividerView;

    /**
     * The views are passed straight to the fields, so they must already be resolved from the
     * layout; obj, view and localFieldCount go unchanged to ViewDataBinding.
     */
    public ActivityMainBinding(Object obj, View view, int localFieldCount, FrameLayout frameLayout, LinearLayout topLayout, LinearLayout bottomLayout, PageNavigationView bottomTabStrip, View dividerView) {
        super(obj, view, localFieldCount);
        this.frameContainer = frameLayout;
        this.topLinearLayout = topLayout;
        this.bottomLinearLayout = bottomLayout;
        this.bottomTabStrip = bottomTabStrip;
        this.dividerView = dividerView;
    }

    /**
     * Binds an existing root view of activity_main using the default binding component.
     */
    public static ActivityMainBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bindViewWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast throws ClassCastException if the binding that data binding produces for this
        // layout is not an ActivityMainBinding.
        return (ActivityMainBinding) ViewDataBinding.bind(obj, view, com.norretor.collegelive.R.layout.activity_main);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is the attach-to-parent flag passed on to inflateInternal together with viewGroup.
        return inflateAttachedWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, com.norretor.collegelive.R.layout.activity_main, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, com.norretor.collegelive.R.layout.activity_main, null, false, obj);
    }
}
