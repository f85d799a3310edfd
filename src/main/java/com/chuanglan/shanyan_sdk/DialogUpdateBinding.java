/*
 * Holds direct references to the views of the dialog_update layout, so callers reach them without
 * looking them up by ID. Instances come from two paths: the inflate overloads build the view tree
 * from that layout, and the bind overloads wrap a view already built from it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that takes one. Both paths therefore end in a ViewDataBinding call keyed by
 * R.layout.dialog_update.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.noober.background.view.BLRelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final BLRelativeLayout rlRoot;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Takes each view as already found in the layout; the super call hands over the root view and
   * the count of observed local fields.
   */
  public DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLRelativeLayout rlRoot, LinearLayout llButtons, TextView tvTitle, TextView tvContent,
      TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.llButtons = llButtons;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_update, since ViewDataBinding.bind looks
    // up the binding by that layout ID.
    return (DialogUpdateBinding)ViewDataBinding.bind(component, view, R.layout.dialog_update);
  }
}
