/*
 * Data-binding class bound to layout R.layout.item_mobile_login, holding a BLButton, two
 * EditTexts, a BLTextView and a LinearLayout. The constructor stores those views and logs any
 * exception through ExceptionLogger. The bind and inflate overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.bind or inflateInternal with that layout id and cast the result.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WechatBindBinding extends ViewDataBinding {

    @NonNull

    public BLButton btnBind;

    @NonNull

    public EditText etCode;



    @NonNull

    public EditText etPhone;

    @NonNull

    public LinearLayout llContainer;

    @NonNull

    public BLTextView tvGetCode;

    /**
     * editText becomes etPhone and editText2 becomes etCode; both are EditTexts, so swapping them
     * would go unnoticed by the compiler.
     */
    public WechatBindBinding(Object obj, View view, int i, BLButton bLButton, EditText editText, EditText editText2, BLTextView bLTextView, LinearLayout linearLayout) {
        super(obj, view, i);
        try {
            this.btnBind = bLButton;
            this.etPhone = editText;
            this.etCode = editText2;
            this.tvGetCode = bLTextView;
            this.llContainer = linearLayout;
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public static WechatBindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WechatBindBinding bind(@NonNull View view, @Nullable Object obj) {
        return (WechatBindBinding) ViewDataBinding.bind(obj, view, R.layout.item_mobile_login);
    }

    @NonNull

    public static WechatBindBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static WechatBindBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is attach-to-parent: true adds the inflated root to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static WechatBindBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (WechatBindBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_mobile_login, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull

    public static WechatBindBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attaching, so the root gets no layout parameters from a container.
        return (WechatBindBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_mobile_login, null, false, obj);
    }
}
