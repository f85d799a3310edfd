/*
 * Holds typed references to the views of the item_home_all_course layout, including a
 * RoundImageView and a BLLinearLayout next to plain framework views. Instances come from the
 * inflate overloads, which build a new tree from that layout, or from bind, which wraps an
 * existing one. The short overloads add the data binding default component and pass through to the
 * longer ones, and those call into ViewDataBinding with the layout id.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.norretor.collegelive.view.round.RoundImageView;
import com.noober.background.view.BLLinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemHomeAllCourseBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout llTimeBar;

  @NonNull
  public final ImageView ivGuideClick;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final ImageView ivJoinLive;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final BLLinearLayout llJoinLive;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout llTimeStatus;

  @NonNull
  public final LinearLayout llTimeParts;

  @NonNull
  public final TextView tvJoinLive;

  @NonNull
  public final TextView tvLecturer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvTimeMinute;

  @NonNull
  public final TextView tvName;

  public ItemHomeAllCourseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, ImageView coverImage, RoundImageView avatarImage,
      ImageView badgeImage, LinearLayout infoLayout, BLLinearLayout tagLayout,
      LinearLayout priceLayout, LinearLayout footerLayout, LinearLayout actionLayout,
      TextView titleText, TextView subtitleText, TextView ratingText, TextView originalPriceText,
      TextView studentCountText, TextView teacherText, TextView durationText) {
    // The view arguments are assigned strictly by position, and their parameter names do not match
    // the fields they fill. For example, containerLayout goes to llTimeBar, coverImage to
    // ivGuideClick and avatarImage to ivImage, down to durationText, which goes to tvName. Anyone
    // calling or changing this constructor should follow the field order, not the parameter names.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTimeBar = containerLayout;
    this.ivGuideClick = coverImage;
    this.ivImage = avatarImage;
    this.ivJoinLive = badgeImage;
    this.infoLayout = infoLayout;
    this.llJoinLive = tagLayout;
    this.priceLayout = priceLayout;
    this.llTimeStatus = footerLayout;
    this.llTimeParts = actionLayout;
    this.tvJoinLive = titleText;
    this.tvLecturer = subtitleText;
    this.tvTime = ratingText;
    this.tvTimeHour = originalPriceText;
    this.tvTimeLabel = studentCountText;
    this.tvTimeMinute = teacherText;
    this.tvName = durationText;
  }

  @NonNull
  public static ItemHomeAllCourseBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeAllCourseBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout params resolve against it. attachToRoot decides
    // whether the new tree is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeAllCourseBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_all_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeAllCourseBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied, and the returned tree
    // stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_all_course, null, false, component);
  }

  public static ItemHomeAllCourseBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeAllCourseBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_home_all_course, because the generic binding returned by the
    // superclass is cast to this class.
    return (ItemHomeAllCourseBinding2)bind(component, view, R.layout.item_home_all_course);
  }
}
