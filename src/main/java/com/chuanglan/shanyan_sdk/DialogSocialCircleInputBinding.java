/*
 * Data-binding holder for the social circle input dialog layout, keeping typed references to the
 * input field, send button, title and count views. Static inflate overloads build the view tree
 * from that layout, and bind overloads wrap a view already inflated from it. Every overload
 * without a component argument fills in DataBindingUtil's default component before reaching
 * ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogSocialCircleInputBinding extends ViewDataBinding {
   @NonNull
   public final BLEditText editInput;
   @NonNull
   public final BLTextView sendButton;
   @NonNull
   public final TextView titleView;
   @NonNull
   public final TextView countView;

   /**
    * Parameter order differs from field order, with titleView before sendButton, so callers must
    * pass the views in this parameter order.
    */
   public DialogSocialCircleInputBinding(Object _bindingComponent, View _root, int _localFieldCount, BLEditText editInput, TextView titleView, BLTextView sendButton, TextView countView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.editInput = editInput;
      this.titleView = titleView;
      this.sendButton = sendButton;
      this.countView = countView;
   }

   @NonNull
   public static DialogSocialCircleInputBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static DialogSocialCircleInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static DialogSocialCircleInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The view is added to root only when attachToRoot is true, and the cast throws
      // ClassCastException if the returned binding is not this type.
      return (DialogSocialCircleInputBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.dialog_social_circle_input, root, attachToRoot, component);
   }

   @NonNull
   @Deprecated
   public static DialogSocialCircleInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With no parent given, no container layout params are applied and the view is left
      // detached.
      return (DialogSocialCircleInputBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.dialog_social_circle_input, null, false, component);
   }

   public static DialogSocialCircleInputBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static DialogSocialCircleInputBinding bind(@NonNull View view, @Nullable Object component) {
      // Expects a view inflated from this same dialog layout.
      return (DialogSocialCircleInputBinding)ViewDataBinding.bind(component, view, com.norretor.collegelive.R.layout.dialog_social_circle_input);
   }
}
