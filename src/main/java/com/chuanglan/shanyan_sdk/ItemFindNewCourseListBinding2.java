/*
 * Holds typed references to the course image, title, tag and subtitle views of the
 * item_find_new_course_list layout. It also offers static factories that inflate the layout or
 * bind an existing view to it. Factories that take no component fetch DataBindingUtil's default
 * component and pass it to the variant that takes one. Inflation always ends in
 * ViewDataBinding.inflateInternal with item_find_new_course_list, and binding ends in
 * ViewDataBinding.bind with the same id. Since the class is abstract, each object returned belongs
 * to a concrete subclass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.norretor.collegelive.view.round.RoundImageView;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemFindNewCourseListBinding2 extends ViewDataBinding {
  @NonNull
  public RoundImageView courseImage;

  @NonNull
  public TextView titleText;

  @NonNull
  public BLTextView tagText;

  @NonNull
  public TextView subtitleText;

  /**
   * The superclass takes the component, root and local field count before the four views are
   * stored; an exception while storing them goes to ExceptionLogger.log and is not rethrown.
   */
  public ItemFindNewCourseListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView courseImage, TextView titleText, BLTextView tagText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
      try {
          this.courseImage = courseImage;
          this.titleText = titleText;
          this.tagText = tagText;
          this.subtitleText = subtitleText;
      } catch (Exception e) {
          ExceptionLogger.log(e);
      }
  }

  @NonNull
  public static ItemFindNewCourseListBinding2 inflateCourseItemView(
      @NonNull LayoutInflater inflater) {
      Object _bindingComponent = DataBindingUtil.getDefaultComponent();
      // Gives no parent and no attachment, so the caller must add the returned root to a hierarchy
      // itself.
      return inflateCourseItemViewDetached(inflater, _bindingComponent);
  }

  @NonNull
  public static ItemFindNewCourseListBinding2 inflateCourseItemViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      Object _bindingComponent = DataBindingUtil.getDefaultComponent();
      // For list rows, attachToParent is usually false: parent then only supplies layout
      // parameters, and the row's container adds the view later.
      return inflateCourseItemViewWithComponent(inflater, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemFindNewCourseListBinding2 inflateCourseItemViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.item_find_new_course_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemFindNewCourseListBinding2 inflateCourseItemViewDetached(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.item_find_new_course_list, null, false, component);
  }

  public static ItemFindNewCourseListBinding2 bindCourseItemView(@NonNull View view) {
      Object _bindingComponent = DataBindingUtil.getDefaultComponent();
      // Uses the default component, the same one that the inflate factories without a component
      // use.
      return bindCourseItemViewWithComponent(view, _bindingComponent);
  }

  @Deprecated
  public static ItemFindNewCourseListBinding2 bindCourseItemViewWithComponent(
      @NonNull View view, @Nullable Object component) {
      // The cast holds as long as view is the root of an item_find_new_course_list layout, since
      // bind creates the binding for that layout id.
      return (ItemFindNewCourseListBinding2)bind(component, view, R.layout.item_find_new_course_list);
  }
}
