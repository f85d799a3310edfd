/*
 * Abstract data-binding holder for the item_find_book_course layout, which exposes seven views (a
 * cover image, a container, a BLTextView and four TextViews) as final fields. Static factories
 * bind an inflated view or inflate the layout. The short forms pass DataBindingUtil's default
 * component to the deprecated forms, which call ViewDataBinding with this layout's id and cast the
 * result to this type.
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
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemFindBookCourseBinding2 extends ViewDataBinding {
  @NonNull
  public final BLTextView courseAction;

  @NonNull
  public final BLLinearLayout courseContainer;

  @NonNull
  public final RoundImageView courseCover;

  @NonNull
  public final TextView courseDuration;

  @NonNull
  public final TextView courseTag;

  @NonNull
  public final TextView courseSubtitle;

  @NonNull
  public final TextView courseTitle;

  /**
   * The parameter order differs from the field declaration order, so subclasses must pass the
   * views in this order (cover, duration, subtitle, container, tag, action, title); each view is
   * stored once in the field of the same name.
   */
  public ItemFindBookCourseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView courseCover, TextView courseDuration, TextView courseSubtitle,
      BLLinearLayout courseContainer, TextView courseTag, BLTextView courseAction,
      TextView courseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseCover = courseCover;
    this.courseDuration = courseDuration;
    this.courseSubtitle = courseSubtitle;
    this.courseContainer = courseContainer;
    this.courseTag = courseTag;
    this.courseAction = courseAction;
    this.courseTitle = courseTitle;
  }

  public static ItemFindBookCourseBinding2 bind(@NonNull View view) {
    // The lookup uses the item_find_book_course layout id, so the view should be that layout's
    // root.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindBookCourseBinding2 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemFindBookCourseBinding2) ViewDataBinding.bind(component, view, R.layout.item_find_book_course);
  }

  @NonNull
  public static ItemFindBookCourseBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so LayoutInflater drops the root's XML layout params.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindBookCourseBinding2 inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true receives the inflated view as a child; otherwise
    // nothing is attached.
    return inflateWithAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindBookCourseBinding2 inflateWithAttachComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemFindBookCourseBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_find_book_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFindBookCourseBinding2 inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as inflateWithAttachComponent with a null parent and attachToRoot false.
    return (ItemFindBookCourseBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_find_book_course, null, false, component);
  }
}
