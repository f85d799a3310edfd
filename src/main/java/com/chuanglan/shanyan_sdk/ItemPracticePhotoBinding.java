/*
 * Abstract binding for a practice photo item: a rounded image, its surrounding linear layout and a
 * background view. The inflate overloads build the item layout, with or without a parent, and bind
 * wraps an existing item view. The deprecated forms take an explicit binding component, while the
 * others use the default one.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.view.round.RoundImageView;
import com.noober.background.view.BLView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemPracticePhotoBinding extends ViewDataBinding {

    @NonNull
    public RoundImageView ivPhoto;
    @NonNull
    public LinearLayout llPhoto;
    @NonNull
    public BLView viewPhotoBg;

    public ItemPracticePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ivPhoto
        , LinearLayout llPhoto
        , BLView viewPhotoBg
    ) {
        // The local field count goes to the base binding unchanged; the three views are stored in
        // the order given.
        super(_bindingComponent, _root, _localFieldCount);
        try {
            this.ivPhoto = ivPhoto;
            this.llPhoto = llPhoto;
            this.viewPhotoBg = viewPhotoBg;
        }
        catch (Exception e) {
            ExceptionLogger.log(e);
        }

    }

    @NonNull
    public static ItemPracticePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters declared on the item root are dropped.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPracticePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((ItemPracticePhotoBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.item_practice_photo, null, false, bindingComponent));
    }
    @NonNull
    public static ItemPracticePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPracticePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the item root is added to parent at once; with false, parent
        // only supplies the layout parameters.
        return ((ItemPracticePhotoBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.item_practice_photo, parent, attachToParent, bindingComponent));
    }
    public static ItemPracticePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPracticePhotoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_practice_photo; the cast requires that layout to
        // resolve to this binding type.
        return (ItemPracticePhotoBinding)ViewDataBinding.bind(bindingComponent, view, com.norretor.collegelive.R.layout.item_practice_photo);
    }
}
