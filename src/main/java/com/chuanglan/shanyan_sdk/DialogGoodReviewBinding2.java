/*
 * Holds typed references to the seven views of the dialog_good_review layout and provides static
 * factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_good_review, and both bind forms end in
 * ViewDataBinding.bind, whose result is cast to this type. The non-deprecated forms only add
 * DataBindingUtil.getDefaultComponent as the component.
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
import com.norretor.collegelive.view.ResizableImageView;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogGoodReviewBinding2 extends ViewDataBinding {
  @NonNull
  public final ResizableImageView resizableImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BLRelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BLTextView confirmButton;

  @NonNull
  public final TextView messageText;

  /**
   * Each view is stored once in a final field, so a binding keeps the same views for its lifetime;
   * _bindingComponent and _localFieldCount go unchanged to ViewDataBinding.
   */
  public DialogGoodReviewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ResizableImageView resizableImage, ImageView icon, LinearLayout container,
      BLRelativeLayout contentLayout, TextView titleText, BLTextView confirmButton,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resizableImage = resizableImage;
    this.icon = icon;
    this.container = container;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
  }

  /**
   * Same as the two-argument form, using whatever DataBindingUtil.getDefaultComponent returns
   * as the component.
   */
  @NonNull
  public static DialogGoodReviewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGoodReviewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false lets the layout take the parent's layout params
    // without adding the view to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodReviewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoodReviewBinding2>inflateInternal(inflater, R.layout.dialog_good_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGoodReviewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<DialogGoodReviewBinding2>inflateInternal(inflater, R.layout.dialog_good_review, null, false, component);
  }

  public static DialogGoodReviewBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodReviewBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the binding that ViewDataBinding.bind makes for
    // R.layout.dialog_good_review.
    return (DialogGoodReviewBinding2)ViewDataBinding.bind(component, view, R.layout.dialog_good_review);
  }
}
