/*
 * Holds the two text views of the dialog_permission layout: a confirm text and a message text.
 * Instances come from inflate, which builds the layout anew, or from bind, which wraps an existing
 * tree. The short overloads add the data binding default component and forward to the longer ones.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView messageText;

  public PermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmText, TextView messageText) {
    // The superclass must be set up before the two final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.messageText = messageText;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the dialog tree is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
  }

  public static PermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_permission tree, because the generic binding is cast
    // to this class.
    return (PermissionDialogBinding)bind(component, view, R.layout.dialog_permission);
  }
}
