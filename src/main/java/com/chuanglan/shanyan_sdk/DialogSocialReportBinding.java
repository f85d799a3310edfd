/*
 * Data-binding class for the dialog_social_report layout, holding six of its views as final
 * fields: a FrameLayout, a RecyclerView, three TextViews and a divider. Every static bind or
 * inflate overload ends in ViewDataBinding.bind or inflateInternal with that same layout id, and
 * the shorter overloads fill in DataBindingUtil's default component. The class is abstract, so the
 * object these calls return is a concrete subclass that hands the views to the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogSocialReportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView firstTextView;
  @NonNull
  public final TextView secondTextView;
  @NonNull
  public final TextView thirdTextView;
  @NonNull
  public final View divider;

      /**
       * Passes the component, root and local field count to ViewDataBinding, then keeps the
       * supplied view references.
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

  public static DialogSocialReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSocialReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for this layout id being of this type.
    return (DialogSocialReportBinding) ViewDataBinding.bind(component, view,
        com.norretor.collegelive.R.layout.dialog_social_report);
  }

  @NonNull
  public static DialogSocialReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSocialReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSocialReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DialogSocialReportBinding) ViewDataBinding.inflateInternal(inflater,
        com.norretor.collegelive.R.layout.dialog_social_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSocialReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must place the root view into a container.
    return (DialogSocialReportBinding) ViewDataBinding.inflateInternal(inflater,
        com.norretor.collegelive.R.layout.dialog_social_report, null, false, component);
  }

}
