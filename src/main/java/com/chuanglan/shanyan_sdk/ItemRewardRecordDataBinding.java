/*
 * Binds the avatar image and name text of the item_reward_record_data layout to two final fields.
 * The inflate overloads build that layout, and the bind overloads wrap a view built from it. Each
 * overload lacking a component forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.norretor.collegelive.view.round.RoundImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemRewardRecordDataBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Stores both views after super records the root view and the count of observable local fields.
   */
  public ItemRewardRecordDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRewardRecordDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root, if given, supplies layout parameters; attachToRoot decides whether the new view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardRecordDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_reward_record_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardRecordDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardRecordDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and leaves the result unattached.
    return ViewDataBinding.<ItemRewardRecordDataBinding>inflateInternal(inflater, R.layout.item_reward_record_data, null, false, component);
  }

  public static ItemRewardRecordDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardRecordDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_reward_record_data, the layout ID handed to
    // ViewDataBinding.bind.
    return (ItemRewardRecordDataBinding)ViewDataBinding.bind(component, view, R.layout.item_reward_record_data);
  }
}
