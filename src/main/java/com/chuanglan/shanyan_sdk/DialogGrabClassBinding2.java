/*
 * Typed holder for the dialog_grab_class layout: an abstract ViewDataBinding whose seven final
 * view fields are set once in the constructor. It has no @Bindable variables. Every static factory
 * leads to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts
 * the result. Where no component is given, DataBindingUtil.getDefaultComponent() is used.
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogGrabClassBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final BLTextView actionButton;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * The concrete subclass passes in the views it found; the super call runs first and registers
   * the root and local field count with ViewDataBinding.
   */
  public DialogGrabClassBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTop, ImageView imageBottom, TextView titleView, BLTextView actionButton,
      TextView textView1, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.titleView = titleView;
    // actionButton is a BLTextView, a TextView subtype, not an Android Button.
    this.actionButton = actionButton;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @NonNull
  public static DialogGrabClassBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null root and no attach, so the
    // root has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGrabClassBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGrabClassBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added under root; with false, root only supplies
    // layout params.
    return (DialogGrabClassBinding2) ViewDataBinding.inflateInternal(inflater,
        com.norretor.collegelive.R.layout.dialog_grab_class, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGrabClassBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, ignoring any parent.
    return (DialogGrabClassBinding2) ViewDataBinding.inflateInternal(inflater,
        com.norretor.collegelive.R.layout.dialog_grab_class, null, false, component);
  }

  public static DialogGrabClassBinding2 bind(@NonNull View view) {
    // Use for a view tree already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGrabClassBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from dialog_grab_class.
    return (DialogGrabClassBinding2) ViewDataBinding.bind(component, view,
        com.norretor.collegelive.R.layout.dialog_grab_class);
  }
}
