/*
 * Holds typed references to the views of the dialog_share layout, so callers can reach them
 * without looking each one up by id. Callers get an instance from an inflate overload, which
 * builds a new view tree from that layout, or from bind, which wraps a view tree that already
 * exists. The overloads without a component argument supply the data binding default component and
 * delegate to the overloads that take one.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.norretor.collegelive.view.VerticalScrollingTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogShareBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView shareIconImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout wechatLayout;

  @NonNull
  public final LinearLayout momentsLayout;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final VerticalScrollingTextView marqueeText;

  public DialogShareBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shareIconImage, ImageView closeImage, LinearLayout wechatLayout,
      LinearLayout momentsLayout, LinearLayout qqLayout, TextView titleText, TextView cancelText,
      VerticalScrollingTextView marqueeText) {
    // The superclass receives the component, the root view and the local field count. The views
    // are then kept in final fields, so each reference stays fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.shareIconImage = shareIconImage;
    this.closeImage = closeImage;
    this.wechatLayout = wechatLayout;
    this.momentsLayout = momentsLayout;
    this.qqLayout = qqLayout;
    this.titleText = titleText;
    this.cancelText = cancelText;
    this.marqueeText = marqueeText;
  }

  @NonNull
  public static DialogShareBinding2 inflate(@NonNull LayoutInflater inflater) {
    // This path ends in inflateInternal with a null root and attachToRoot false, so the returned
    // tree is not added to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from dialog_share, because the
    // generic binding returned by the superclass is cast to this class.
    return (DialogShareBinding2)bind(component, view, R.layout.dialog_share);
  }
}
