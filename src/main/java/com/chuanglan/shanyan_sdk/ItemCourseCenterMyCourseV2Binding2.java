/*
 * Typed holder for the item_course_center_my_course_v2 layout: an abstract ViewDataBinding that
 * exposes one RecyclerView and three BLTextView buttons as final fields set in the constructor.
 * The inflate overloads lead to ViewDataBinding.inflateInternal and the bind overloads to
 * ViewDataBinding.bind, both with this layout id, and each casts to this type. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemCourseCenterMyCourseV2Binding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLTextView leftButton;

  @NonNull
  public final BLTextView centerButton;

  @NonNull
  public final BLTextView rightButton;

  /**
   * The concrete subclass supplies the found views. super must run first so the base binding holds
   * the root before the fields are set.
   */
  public ItemCourseCenterMyCourseV2Binding2(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, BLTextView leftButton,
      BLTextView centerButton, BLTextView rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The RecyclerView is only exposed here; its adapter and layout manager must be set by the
    // caller.
    this.recyclerView = recyclerView;
    this.leftButton = leftButton;
    this.centerButton = centerButton;
    this.rightButton = rightButton;
  }

  @NonNull
  public static ItemCourseCenterMyCourseV2Binding2 inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseCenterMyCourseV2Binding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseCenterMyCourseV2Binding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is already a child of root when this returns.
    return (ItemCourseCenterMyCourseV2Binding2) ViewDataBinding.inflateInternal(inflater,
        com.norretor.collegelive.R.layout.item_course_center_my_course_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCourseCenterMyCourseV2Binding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no parent-derived layout params.
    return (ItemCourseCenterMyCourseV2Binding2) ViewDataBinding.inflateInternal(inflater,
        com.norretor.collegelive.R.layout.item_course_center_my_course_v2, null, false, component);
  }

  public static ItemCourseCenterMyCourseV2Binding2 bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseCenterMyCourseV2Binding2 bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_course_center_my_course_v2.
    return (ItemCourseCenterMyCourseV2Binding2) ViewDataBinding.bind(component, view,
        com.norretor.collegelive.R.layout.item_course_center_my_course_v2);
  }
}
