package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for the dialog_social_report layout; each field holds one view from that layout.
 */
public abstract class DialogSocialReportBinding extends ViewDataBinding {
  @NonNullRef
  public final FrameLayout frameLayout;
  @NonNullRef
  public final RecyclerView recyclerView;
  @NonNullRef
  public final TextView firstTextView;
  @NonNullRef
  public final TextView secondTextView;
  @NonNullRef
  public final TextView thirdTextView;
  @NonNullRef
  public final View divider;

      /**
       * Stores the views given for this layout; every view field is final and set only here.
       */
      public DialogSocialReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, RecyclerView recyclerView, TextView firstTextView,
        TextView secondTextView, TextView thirdTextView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.divider = divider;
  }

  /**
   * Binds an already inflated view, using the default binding component.
   */
  public static DialogSocialReportBinding bind(@NonNullRef View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSocialReportBinding bind(@NonNullRef View view, @NullableRef Object component) {
    // The cast holds only if the view was inflated from dialog_social_report.
    return (DialogSocialReportBinding) ViewDataBinding.bind(component, view,
        com.norretor.collegelive.R.layout.dialog_social_report);
  }

  @NonNullRef
  public static DialogSocialReportBinding inflate(@NonNullRef LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the default component; when attachToRoot is true the view is added to root.
   */
  @NonNullRef
  public static DialogSocialReportBinding inflate(@NonNullRef LayoutInflater inflater, @NullableRef ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNullRef
  public static DialogSocialReportBinding inflate(@NonNullRef LayoutInflater inflater, @NullableRef ViewGroup root,
      boolean attachToRoot, @NullableRef Object component) {
    // All inflate overloads end here, so the layout resource is fixed in this one place.
    return (DialogSocialReportBinding) ViewDataBinding.inflateInternal(inflater,
        com.norretor.collegelive.R.layout.dialog_social_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNullRef
  public static DialogSocialReportBinding inflate(@NonNullRef LayoutInflater inflater, @NullableRef Object component) {
    // Inflates with no parent and no attaching; the caller must add the root view itself.
    return (DialogSocialReportBinding) ViewDataBinding.inflateInternal(inflater,
        com.norretor.collegelive.R.layout.dialog_social_report, null, false, component);
  }

}
