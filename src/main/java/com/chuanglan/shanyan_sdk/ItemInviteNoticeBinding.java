/*
 * Data-binding class for the item_invite_notice layout, exposing its ImageView and TextView as
 * final fields. All bind and inflate overloads reach ViewDataBinding.bind or inflateInternal with
 * that layout id, using DataBindingUtil's default component when the caller gives none. Being
 * abstract, it is instantiated as a concrete subclass whose constructor receives the two views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemInviteNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView textView;

      public ItemInviteNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  public static ItemInviteNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_invite_notice; the cast holds only when the resolved
    // binding matches this layout.
    return (ItemInviteNoticeBinding) ViewDataBinding.bind(component, view,
        com.norretor.collegelive.R.layout.item_invite_notice);
  }

  @NonNull
  public static ItemInviteNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInviteNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent root supplies layout parameters, and with attachToRoot true the new view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemInviteNoticeBinding) ViewDataBinding.inflateInternal(inflater,
        com.norretor.collegelive.R.layout.item_invite_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInviteNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and lacks parent layout
    // parameters.
    return (ItemInviteNoticeBinding) ViewDataBinding.inflateInternal(inflater,
        com.norretor.collegelive.R.layout.item_invite_notice, null, false, component);
  }

}
