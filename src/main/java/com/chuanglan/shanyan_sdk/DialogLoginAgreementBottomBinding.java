/*
 * Abstract data-binding holder for the dialog_login_agreement_bottom layout, which exposes its
 * four views as final fields that are set once in the constructor. Static factories either bind a
 * view that is already inflated or inflate the layout. The short forms pass DataBindingUtil's
 * default component to the deprecated forms that take a component, and those forms call
 * ViewDataBinding with this layout's id and cast the result to this type.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogLoginAgreementBottomBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView agreementBackground;

  @NonNull
  public final TextView agreementConfirm;

  @NonNull
  public final TextView agreementContent;

  @NonNull
  public final TextView agreementTitle;

  /**
   * Each view argument is stored in its matching field; _localFieldCount is passed to
   * ViewDataBinding as the number of observed fields.
   */
  public DialogLoginAgreementBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView agreementBackground, TextView agreementConfirm,
      TextView agreementContent, TextView agreementTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementBackground = agreementBackground;
    this.agreementConfirm = agreementConfirm;
    this.agreementContent = agreementContent;
    this.agreementTitle = agreementTitle;
  }

  public static DialogLoginAgreementBottomBinding bind(@NonNull View view) {
    // The view is looked up against this layout's id, so it should be the root of an inflated
    // dialog_login_agreement_bottom layout.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginAgreementBottomBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DialogLoginAgreementBottomBinding) ViewDataBinding.bind(component, view, R.layout.dialog_login_agreement_bottom);
  }

  @NonNull
  public static DialogLoginAgreementBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so LayoutInflater ignores the layout params declared
    // on the root in XML.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginAgreementBottomBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated root is added to root; with a
    // null root, nothing is attached.
    return inflateWithAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginAgreementBottomBinding inflateWithAttachComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DialogLoginAgreementBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_login_agreement_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLoginAgreementBottomBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as inflateWithAttachComponent with a null parent and attachToRoot false.
    return (DialogLoginAgreementBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_login_agreement_bottom, null, false, component);
  }
}
