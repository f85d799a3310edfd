/*
 * View binding for the item_reward_record_data_single layout, holding an image view, four text
 * views and one further child view. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent().
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RewardRecordSingleBinding extends ViewDataBinding {

    @NonNull
    public ImageView imageView;

    @NonNull
    public TextView firstText;

    @NonNull
    public TextView secondText;

    @NonNull
    public TextView thirdText;

    @NonNull
    public TextView fourthText;

    /**
     * Typed only as View, so callers must cast it to use anything beyond the View API.
     */
    @NonNull
    public View childView;

    /**
     * Passes obj, view and localFieldCount to ViewDataBinding, then copies the six view arguments
     * into the fields of the same names; an exception in that block goes to ExceptionLogger.log
     * and is swallowed.
     */
    public RewardRecordSingleBinding(Object obj, View view, int localFieldCount, ImageView imageView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, View childView) {
        super(obj, view, localFieldCount);
        try {
            this.imageView = imageView;
            this.firstText = firstText;
            this.secondText = secondText;
            this.thirdText = thirdText;
            this.fourthText = fourthText;
            this.childView = childView;
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @NonNull
    public static RewardRecordSingleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent true adds the inflated root to viewGroup; false leaves it detached, and a
     * given viewGroup is used only for the root's layout parameters.
     */
    @NonNull
    public static RewardRecordSingleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RewardRecordSingleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (RewardRecordSingleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_reward_record_data_single, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static RewardRecordSingleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (RewardRecordSingleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_reward_record_data_single, null, false, obj);
    }

    /**
     * Does not inflate anything; the existing view is bound against the
     * item_reward_record_data_single layout id.
     */
    public static RewardRecordSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardRecordSingleBinding bind(@NonNull View view, @Nullable Object obj) {
        return (RewardRecordSingleBinding) ViewDataBinding.bind(obj, view, R.layout.item_reward_record_data_single);
    }
}
