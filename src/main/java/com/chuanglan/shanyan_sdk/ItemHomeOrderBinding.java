/*
 * Data-binding class for layout R.layout.item_home_order, holding one ImageView, Button,
 * FrameLayout and TextView. The constructor stores those views and logs any exception through
 * ExceptionLogger. The bind and inflate overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.bind or inflateInternal with this layout id and cast the result.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemHomeOrderBinding extends ViewDataBinding {

    @NonNull

    public Button btnAction;



    @NonNull

    public FrameLayout flContainer;

    @NonNull

    public ImageView ivIcon;

    @NonNull

    public TextView tvLabel;

    /**
     * Arguments follow a different order from the fields: imageView to ivIcon, button to
     * btnAction, frameLayout to flContainer, textView to tvLabel.
     */
    public ItemHomeOrderBinding(Object obj, View view, int i, ImageView imageView, Button button, FrameLayout frameLayout, TextView textView) {
        super(obj, view, i);
        try {
            this.ivIcon = imageView;
            this.btnAction = button;
            this.flContainer = frameLayout;
            this.tvLabel = textView;
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public static ItemHomeOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeOrderBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemHomeOrderBinding) ViewDataBinding.bind(obj, view, R.layout.item_home_order);
    }

    @NonNull

    public static ItemHomeOrderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ItemHomeOrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is attach-to-parent: true adds the inflated root to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static ItemHomeOrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemHomeOrderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_home_order, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull

    public static ItemHomeOrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attaching, so the root gets no layout parameters from a container.
        return (ItemHomeOrderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_home_order, null, false, obj);
    }
}
