/*
 * Abstract data-binding class for the fragment_wechat_auth_guide layout, exposing its two
 * ImageViews as fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component argument fill in DataBindingUtil's default component. The binding that comes back is
 * cast to this type. The inflating overloads differ only in parent ViewGroup, attach flag and
 * component.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentWechatAuthGuideBinding extends ViewDataBinding {

    @NonNull
    public ImageView imageFirst;

    @NonNull
    public ImageView imageSecond;

    /**
     * Passes the first three arguments to ViewDataBinding and then stores the two image views. An
     * exception during the assignments is logged through ExceptionLogger instead of propagating.
     */
    public FragmentWechatAuthGuideBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2) {
        super(obj, view, i);
        try {
            try {
                this.imageFirst = imageView;
                this.imageSecond = imageView2;
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @NonNull
    public static FragmentWechatAuthGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach, using the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWechatAuthGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // inflateInternal inflates the layout into viewGroup, attaching it only when z is true,
        // with obj as the binding component. The cast assumes the binding created for this layout
        // is of this type.
        return (FragmentWechatAuthGuideBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_wechat_auth_guide, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static FragmentWechatAuthGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same as the four-argument form with a null parent and no attach, so the caller must add
        // the root view to a hierarchy itself.
        return (FragmentWechatAuthGuideBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_wechat_auth_guide, null, false, obj);
    }

    public static FragmentWechatAuthGuideBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWechatAuthGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWechatAuthGuideBinding bind(@NonNull View view, @Nullable Object obj) {
        // Gets the binding for a view inflated from fragment_wechat_auth_guide, with obj as the
        // binding component.
        return (FragmentWechatAuthGuideBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_wechat_auth_guide);
    }
}
