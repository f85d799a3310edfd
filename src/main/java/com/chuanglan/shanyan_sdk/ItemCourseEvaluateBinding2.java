/*
 * Abstract data-binding holder for the item_course_evaluate layout, which exposes a single
 * BLTextView as a final field. bind wraps a view that is already inflated, and the inflate methods
 * create the layout. The short forms forward DataBindingUtil's default component to the deprecated
 * forms, which call ViewDataBinding with this layout's id and cast the result.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemCourseEvaluateBinding2 extends ViewDataBinding {
  @NonNull
  public final BLTextView evaluateText;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; evaluateText is
   * stored once.
   */
  public ItemCourseEvaluateBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView evaluateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluateText = evaluateText;
  }

  public static ItemCourseEvaluateBinding2 bind(@NonNull View view) {
    // The view should be the root of an inflated item_course_evaluate layout, since the lookup
    // uses that layout id.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseEvaluateBinding2 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemCourseEvaluateBinding2) ViewDataBinding.bind(component, view, R.layout.item_course_evaluate);
  }

  @NonNull
  public static ItemCourseEvaluateBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, so the root's XML layout params are ignored.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseEvaluateBinding2 inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; a null root
    // attaches nothing.
    return inflateWithAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseEvaluateBinding2 inflateWithAttachComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemCourseEvaluateBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_evaluate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseEvaluateBinding2 inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to inflateWithAttachComponent with a null parent and attachToRoot false.
    return (ItemCourseEvaluateBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_evaluate, null, false, component);
  }
}
