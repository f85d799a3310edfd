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

/**
 * Binding for the dialog_pay_succ layout. Each view field is final and is set only in the
 * constructor.
 */
public abstract class PaySuccessDialogBinding extends ViewDataBinding {
  @NonNull2
  public final BLTextView confirmButton;

  @NonNull2
  public final ImageView successIcon;

  @NonNull2
  public final TextView titleText;

  @NonNull2
  public final TextView messageText;

  @NonNull2
  public final TextView amountText;

  @NonNull2
  public final TextView detailText;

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
  @NonNull2
  public static PaySuccessDialogBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form, with the default component supplied.
   */
  @NonNull2
  public static PaySuccessDialogBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull2
  public static PaySuccessDialogBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup root, boolean attachToRoot, @Nullable2 Object component) {
    return ViewDataBinding.<PaySuccessDialogBinding>inflateInternal(inflater, R.layout.dialog_pay_succ, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull2
  public static PaySuccessDialogBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<PaySuccessDialogBinding>inflateInternal(inflater, R.layout.dialog_pay_succ, null, false, component);
  }

  public static PaySuccessDialogBinding bind(@NonNull2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaySuccessDialogBinding bind(@NonNull2 View view, @Nullable2 Object component) {
    // The cast assumes the view matches dialog_pay_succ, which is the layout id passed here.
    return (PaySuccessDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_pay_succ);
  }
}
