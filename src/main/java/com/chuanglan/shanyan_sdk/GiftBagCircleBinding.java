package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.noober.background.view.BLView;

/**
 * Binding for the layout_gift_bag_circle layout. It holds the five LinearLayouts and three BLViews
 * that a concrete subclass passes in.
 */
public abstract class GiftBagCircleBinding extends ViewDataBinding {
    @NonNull2
    public final LinearLayout firstLayout;

    @NonNull2
    public final LinearLayout secondLayout;

    @NonNull2
    public final LinearLayout thirdLayout;

    @NonNull2
    public final LinearLayout fourthLayout;

    @NonNull2
    public final LinearLayout fifthLayout;

    @NonNull2
    public final BLView firstView;

    @NonNull2
    public final BLView secondView;

    @NonNull2
    public final BLView thirdView;

    /**
     * localFieldCount goes straight to ViewDataBinding. The view arguments are stored as given, in
     * the same order as the fields.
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
    public static GiftBagCircleBinding bind(@NonNull2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftBagCircleBinding bind(@NonNull2 View view, @Nullable2 Object bindingComponent) {
        return (GiftBagCircleBinding) ViewDataBinding.bind(bindingComponent, view, com.norretor.collegelive.R.layout.layout_gift_bag_circle);
    }

    @NonNull2
    public static GiftBagCircleBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true, the inflated root is added to viewGroup. When it is false,
     * viewGroup only supplies layout params.
     */
    @NonNull2
    public static GiftBagCircleBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull2
    public static GiftBagCircleBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent, @Nullable2 Object bindingComponent) {
        return (GiftBagCircleBinding) ViewDataBinding.inflateInternal(layoutInflater, com.norretor.collegelive.R.layout.layout_gift_bag_circle, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root.
     */
    @Deprecated
    @NonNull2
    public static GiftBagCircleBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 Object bindingComponent) {
        return (GiftBagCircleBinding) ViewDataBinding.inflateInternal(layoutInflater, com.norretor.collegelive.R.layout.layout_gift_bag_circle, null, false, bindingComponent);
    }
}
