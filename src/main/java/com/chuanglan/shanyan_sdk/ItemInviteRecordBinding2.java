package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for the item_invite_record layout. The six view fields, including the divider, are set
 * once in the constructor and stay fixed.
 */
public abstract class ItemInviteRecordBinding2 extends ViewDataBinding {
  @NeverNull
  public final ImageView icon;

  @NeverNull
  public final TextView nameText;

  @NeverNull
  public final TextView timeText;

  @NeverNull
  public final TextView statusText;

  @NeverNull
  public final TextView rewardText;

  @NeverNull
  public final View divider;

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

  public static ItemInviteRecordBinding2 bind(@NeverNull View view) {
    // Uses the default binding component, so callers never pass one themselves.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteRecordBinding2 bind(@NeverNull View view, @MaybeNull Object component) {
    // The cast holds only for a view whose layout is item_invite_record, because that layout id is
    // what bind is given.
    return (ItemInviteRecordBinding2)ViewDataBinding.bind(component, view, com.norretor.collegelive.R.layout.item_invite_record);
  }

  @NeverNull
  public static ItemInviteRecordBinding2 inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NeverNull
  public static ItemInviteRecordBinding2 inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NeverNull
  @Deprecated
  public static ItemInviteRecordBinding2 inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup root, boolean attachToRoot, @MaybeNull Object component) {
    return (ItemInviteRecordBinding2)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.item_invite_record, root, attachToRoot, component);
  }

  @NeverNull
  @Deprecated
  public static ItemInviteRecordBinding2 inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached. The list or
    // container adding it decides its layout params.
    return (ItemInviteRecordBinding2)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.item_invite_record, null, false, component);
  }
}
