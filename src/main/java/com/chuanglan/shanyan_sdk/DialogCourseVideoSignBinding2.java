/*
 * Typed holder for the dialog_course_video_sign layout: an abstract ViewDataBinding whose final
 * fields keep that layout's views, each set once by the constructor. The static inflate overloads
 * all end in ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind; each casts the result to this type. The overloads with no component
 * argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass must supply
 * setDataChanged for the one @Bindable boolean, mDataChanged.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;

import com.google.android.flexbox.FlexboxLayout;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogCourseVideoSignBinding2 extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexboxLayout;

  /** Set through the impl's setDataChanged; the next rebind reads it. */
  protected boolean dataChanged;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final SignVideoHeaderBinding signHeader;

  @NonNull
  public final SignItemBinding signFooter;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final BLTextView tagView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView actionView;

  @Bindable
  public boolean mDataChanged;

  /**
   * Takes views that were already found by the concrete subclass. The super call must come first,
   * as Java requires; it hands the base class the root view and the count of observable local
   * fields it tracks.
   */
  public DialogCourseVideoSignBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexboxLayout, ImageView leftIcon, ImageView rightIcon,
      SignVideoHeaderBinding signHeader, SignItemBinding signFooter,
      LinearLayout containerLayout, LinearLayout timeLayout, LinearLayout statusLayout,
      LinearLayout actionLayout, HorizontalScrollView scrollView, BLTextView tagView,
      TextView titleView, TextView dateView, TextView statusView, TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxLayout = flexboxLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    // signHeader and signFooter are binding objects themselves (SignVideoHeaderBinding and
    // SignItemBinding), not plain views, so their own fields reach the views inside them.
    this.signHeader = signHeader;
    this.signFooter = signFooter;
    this.containerLayout = containerLayout;
    this.timeLayout = timeLayout;
    this.statusLayout = statusLayout;
    this.actionLayout = actionLayout;
    this.scrollView = scrollView;
    this.tagView = tagView;
    this.titleView = titleView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.actionView = actionView;
  }

  /**
   * Abstract, so only the concrete subclass defines what changing the flag does to the bound
   * views.
   */
  public abstract void setDataChanged(boolean dataChanged);

  public boolean getDataChanged() {
    return mDataChanged;
  }

  @NonNull
  public static DialogCourseVideoSignBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and attachToRoot false. The returned root has no parent, so it
    // gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCourseVideoSignBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component. When attachToRoot is true, the inflated view is added to
    // root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCourseVideoSignBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An explicit component replaces the default one that binding adapters are looked up on.
    return (DialogCourseVideoSignBinding2) ViewDataBinding.inflateInternal(inflater,
        com.norretor.collegelive.R.layout.dialog_course_video_sign, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCourseVideoSignBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null root and no attach; the caller must place the returned root itself.
    return (DialogCourseVideoSignBinding2) ViewDataBinding.inflateInternal(inflater,
        com.norretor.collegelive.R.layout.dialog_course_video_sign, null, false, component);
  }

  public static DialogCourseVideoSignBinding2 bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCourseVideoSignBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_course_video_sign; binding a view from another
    // layout cannot yield this type.
    return (DialogCourseVideoSignBinding2) ViewDataBinding.bind(component, view,
        com.norretor.collegelive.R.layout.dialog_course_video_sign);
  }
}
