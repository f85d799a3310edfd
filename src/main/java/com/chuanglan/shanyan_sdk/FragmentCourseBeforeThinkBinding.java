/*
 * Keeps typed references to the views of the fragment_course_before_think layout, including
 * title_layout, which is itself a binding for an included layout. The static factories split into
 * two paths: inflate overloads build the view tree from that layout, and bind overloads wrap a
 * view already built from it. Each overload without a component delegates to its deprecated twin
 * with DataBindingUtil.getDefaultComponent(). As a result, the layout ID appears only in the
 * ViewDataBinding calls.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.norretor.collegelive.view.ResizableImageView;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentCourseBeforeThinkBinding extends ViewDataBinding {
  @NonNull
  public final ResizableImageView ivCover;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final BLRelativeLayout rlSecond;

  @NonNull
  public final RelativeLayout rlThird;

  /**
   * A nested binding rather than a view; its own fields give access to the included layout's
   * views.
   */
  @NonNull
  public final ItemTitleLayoutBinding title_layout;

  @NonNull
  public final BLTextView tvAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final BLTextView tvButton;

  /**
   * Receives each view after lookup; super records the root view and the number of observable
   * local fields the binding tracks.
   */
  public FragmentCourseBeforeThinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ResizableImageView ivCover, ImageView ivIcon, LinearLayout llFirst,
      LinearLayout llSecond, RelativeLayout rlFirst, BLRelativeLayout rlSecond,
      RelativeLayout rlThird, ItemTitleLayoutBinding title_layout, BLTextView tvAction,
      TextView tvTitle, TextView tvSubtitle, TextView tvNote, BLTextView tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.rlFirst = rlFirst;
    this.rlSecond = rlSecond;
    this.rlThird = rlThird;
    this.title_layout = title_layout;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvNote = tvNote;
    this.tvButton = tvButton;
  }

  @NonNull
  public static FragmentCourseBeforeThinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets root supply layout parameters without adding the
    // new tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseBeforeThinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_before_think, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseBeforeThinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseBeforeThinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument fixes the generic return of inflateInternal to this binding
    // class.
    return ViewDataBinding.<FragmentCourseBeforeThinkBinding>inflateInternal(inflater, R.layout.fragment_course_before_think, null, false, component);
  }

  public static FragmentCourseBeforeThinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseBeforeThinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout ID, so the view must
    // come from fragment_course_before_think.
    return (FragmentCourseBeforeThinkBinding)ViewDataBinding.bind(component, view, R.layout.fragment_course_before_think);
  }
}
