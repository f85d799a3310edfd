/*
 * Typed holder for the item_exam_analysis_parent layout: an abstract ViewDataBinding with a
 * BLLinearLayout container and five TextViews as final fields set once by the constructor. It has
 * no @Bindable variables. Its static inflate methods call ViewDataBinding.inflateInternal and its
 * bind methods call ViewDataBinding.bind, each with this layout id and a cast to this type. Calls
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.noober.background.view.BLLinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemExamAnalysisParentBinding2 extends ViewDataBinding {
  @NonNull
  public final BLLinearLayout containerLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView statusView;

  /**
   * The concrete subclass passes the views it located; the super call must come first and stores
   * the root and local field count.
   */
  public ItemExamAnalysisParentBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, BLLinearLayout containerLayout, TextView titleView,
      TextView subtitleView, TextView scoreView, TextView timeView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    // containerLayout is a BLLinearLayout, so it is typed as that subclass and not as a plain
    // LinearLayout.
    this.containerLayout = containerLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.scoreView = scoreView;
    this.timeView = timeView;
    this.statusView = statusView;
  }

  @NonNull
  public static ItemExamAnalysisParentBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload: no parent and no attach, so the caller places the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExamAnalysisParentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot true, root also receives the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamAnalysisParentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false, root, if given, only supplies layout params.
    return (ItemExamAnalysisParentBinding2) ViewDataBinding.inflateInternal(inflater,
        com.norretor.collegelive.R.layout.item_exam_analysis_parent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExamAnalysisParentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached, whatever container the item later goes into.
    return (ItemExamAnalysisParentBinding2) ViewDataBinding.inflateInternal(inflater,
        com.norretor.collegelive.R.layout.item_exam_analysis_parent, null, false, component);
  }

  public static ItemExamAnalysisParentBinding2 bind(@NonNull View view) {
    // Wraps an existing view tree from this layout; no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamAnalysisParentBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_exam_analysis_parent.
    return (ItemExamAnalysisParentBinding2) ViewDataBinding.bind(component, view,
        com.norretor.collegelive.R.layout.item_exam_analysis_parent);
  }
}
