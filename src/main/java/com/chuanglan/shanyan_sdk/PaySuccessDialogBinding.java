/*
 * Holds typed fields for the six views in the dialog_pay_succ layout and offers static factories
 * that inflate that layout or bind an existing view to it. Each inflate overload leads to
 * ViewDataBinding.inflateInternal and each bind overload to ViewDataBinding.bind, always with
 * R.layout.dialog_pay_succ. The non-deprecated variants only fill in
 * DataBindingUtil.getDefaultComponent as the component.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PaySuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView confirmButton;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView detailText;

  /**
   * Only confirmButton is a BLTextView; the views are stored as given and never reassigned.
   */
  public PaySuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView confirmButton, ImageView successIcon, TextView titleText, TextView messageText,
      TextView amountText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.successIcon = successIcon;
    this.titleText = titleText;
    this.messageText = messageText;
    this.amountText = amountText;
    this.detailText = detailText;
  }

  /**
   * Same as the two-argument form, using the component from
   * DataBindingUtil.getDefaultComponent.
   */
  @NonNull
  public static PaySuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaySuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a null root is allowed, and attachToRoot decides
    // whether the view joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaySuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaySuccessDialogBinding>inflateInternal(inflater, R.layout.dialog_pay_succ, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaySuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, which leaves the caller to show or add the
    // returned root view.
    return ViewDataBinding.<PaySuccessDialogBinding>inflateInternal(inflater, R.layout.dialog_pay_succ, null, false, component);
  }

  public static PaySuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaySuccessDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for R.layout.dialog_pay_succ is cast to this type.
    return (PaySuccessDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_pay_succ);
  }
}
