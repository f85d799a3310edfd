/*
 * Gives typed access to the four views of the dialog_standard layout, a linear container plus
 * title, content and confirm text, and creates bindings either from an already inflated view or by
 * inflating the layout. Each overload without a component argument fills in DataBindingUtil's
 * default component and calls the overload that takes one. Those overloads ask ViewDataBinding to
 * build the binding for the layout id and cast the result to this type.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public abstract class DialogStandardBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView confirmText;

  /**
   * Keeps the view references given by the concrete subclass; the component, root and local field
   * count go to ViewDataBinding unchanged.
   */
  public DialogStandardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, TextView contentText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.contentText = contentText;
    this.confirmText = confirmText;
  }

  public static DialogStandardBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStandardBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (DialogStandardBinding2)ViewDataBinding.bind(component, view, com.norretor.collegelive.R.layout.dialog_standard);
  }

  @NonNull
  public static DialogStandardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through, so a non-null root with true adds the new view to that
   * parent.
   */
  @NonNull
  public static DialogStandardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStandardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogStandardBinding2)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.dialog_standard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static DialogStandardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogStandardBinding2)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.dialog_standard, null, false, component);
  }
}
