/*
 * Binds the layout_gift_bag_circle layout and exposes its five LinearLayouts and three BLViews as
 * fields. The static bind and inflate factories pass that layout id to ViewDataBinding and cast
 * the result to this type. Each overload without a binding component fills in
 * DataBindingUtil.getDefaultComponent() and hands off to the overload that takes one, so every
 * path ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.noober.background.view.BLView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GiftBagCircleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final LinearLayout fifthLayout;

    @NonNull
    public final BLView firstView;

    @NonNull
    public final BLView secondView;

    @NonNull
    public final BLView thirdView;

    /**
     * Hands the binding component, root view and local field count to ViewDataBinding, then stores
     * each view reference exactly as received, with no null checks.
     */
    public GiftBagCircleBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout, BLView firstView, BLView secondView, BLView thirdView) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() as the binding component and binds the
     * existing view against layout_gift_bag_circle.
     */
    public static GiftBagCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftBagCircleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind resolves the binding for this layout id from the given view, and
        // the result is cast down to this binding type.
        return (GiftBagCircleBinding) ViewDataBinding.bind(bindingComponent, view, com.norretor.collegelive.R.layout.layout_gift_bag_circle);
    }

    @NonNull
    public static GiftBagCircleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftBagCircleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup may be null, and attachToParent says whether the inflated root is added to it
        // or only uses it for layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiftBagCircleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The layout id is fixed here, so callers choose only the parent, the attach flag and the
        // component.
        return (GiftBagCircleBinding) ViewDataBinding.inflateInternal(layoutInflater, com.norretor.collegelive.R.layout.layout_gift_bag_circle, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static GiftBagCircleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false inflates the root on its own, without parent layout
        // params, until the caller attaches it.
        return (GiftBagCircleBinding) ViewDataBinding.inflateInternal(layoutInflater, com.norretor.collegelive.R.layout.layout_gift_bag_circle, null, false, bindingComponent);
    }
}
