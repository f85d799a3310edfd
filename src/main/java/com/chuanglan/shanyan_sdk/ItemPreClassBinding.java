/*
 * Gives typed access to the six views of the item_pre_class layout, an image, two BLTextView
 * labels, a title text and two line views, and creates bindings by binding a view or inflating the
 * layout. Overloads without a component argument supply DataBindingUtil's default component and
 * forward to those that take one. Those ask ViewDataBinding for the binding by layout id and cast
 * it to this type.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.noober.background.view.BLTextView;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public abstract class ItemPreClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final BLTextView tvAction;

  @NonNull
  public final BLTextView tvIndex;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  /**
   * Parameters are assigned by position to differently named fields: icon to ivDone, leftTagView
   * to tvAction, rightTagView to tvIndex, titleText to tvTitle, topDivider to lineLeft and
   * bottomDivider to lineRight. A subclass must pass the views in that order.
   */
  public ItemPreClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, BLTextView leftTagView, BLTextView rightTagView, TextView titleText,
      View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDone = icon;
    this.tvAction = leftTagView;
    this.tvIndex = rightTagView;
    this.tvTitle = titleText;
    this.lineLeft = topDivider;
    this.lineRight = bottomDivider;
  }

  public static ItemPreClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPreClassBinding)ViewDataBinding.bind(component, view, com.norretor.collegelive.R.layout.item_pre_class);
  }

  @NonNull
  public static ItemPreClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot pass through unchanged; a non-null root with true adds the inflated view
   * to it.
   */
  @NonNull
  public static ItemPreClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPreClassBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.item_pre_class, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemPreClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPreClassBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.item_pre_class, null, false, component);
  }
}
