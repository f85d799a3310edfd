/*
 * Gives typed access to the views of the item_invite_record layout: an icon, name, time, status
 * and reward texts, and a divider. Overloads that take no component supply DataBindingUtil's
 * default one and forward to the versions that do. Those versions have ViewDataBinding bind or
 * inflate the layout by its id and cast the result to this type.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public abstract class ItemInviteRecordBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final View divider;

  /**
   * Stores the six view references from the concrete subclass in parameter order; the component,
   * root and field count are handed to ViewDataBinding.
   */
  public ItemInviteRecordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView nameText, TextView timeText, TextView statusText, TextView rewardText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nameText = nameText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.rewardText = rewardText;
    this.divider = divider;
  }

  public static ItemInviteRecordBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteRecordBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (ItemInviteRecordBinding2)ViewDataBinding.bind(component, view, com.norretor.collegelive.R.layout.item_invite_record);
  }

  @NonNull
  public static ItemInviteRecordBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go straight to inflation; a non-null root with true attaches the new row
   * to that parent.
   */
  @NonNull
  public static ItemInviteRecordBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteRecordBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemInviteRecordBinding2)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.item_invite_record, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the caller places the returned root itself.
   */
  @NonNull
  @Deprecated
  public static ItemInviteRecordBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemInviteRecordBinding2)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.item_invite_record, null, false, component);
  }
}
