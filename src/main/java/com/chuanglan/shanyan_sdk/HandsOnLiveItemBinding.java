/*
 * Gives typed access to the views of the item_hands_on_live layout, with static helpers that
 * inflate that layout or bind an already inflated view. Eight constructor arguments fill eight
 * fields, and five more fields point at some of those same objects, so each of those views can be
 * reached under two names. Inflation reaches ViewDataBinding.inflateInternal and binding reaches
 * ViewDataBinding.bind, both with R.layout.item_hands_on_live. The non-deprecated overloads only
 * add DataBindingUtil.getDefaultComponent.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.noober.background.view.BLLinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HandsOnLiveItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  /**
   * This field is typed as HistoryPracticeBinding rather than as a View.
   */
  @NonNull
  public final HistoryPracticeBinding liveStatusView;

  @NonNull
  public final BLLinearLayout liveInfoLayout;

  @NonNull
  public final BLLinearLayout actionLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView viewerCountText;

  @NonNull
  public final TextView statusText;
  /**
   * The same views under the names the hands-on live list reads them by.
   */
  @NonNull
  public final ImageView liveTag;
  @NonNull
  public final HistoryPracticeBinding historyBinding;
  @NonNull
  public final BLLinearLayout liveLayout;
  @NonNull
  public final BLLinearLayout actionButton;
  @NonNull
  public final TextView anchorText;

  public HandsOnLiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, HistoryPracticeBinding liveStatusView, BLLinearLayout liveInfoLayout,
      BLLinearLayout actionLayout, TextView titleText, TextView timeText, TextView viewerCountText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.liveStatusView = liveStatusView;
    this.liveInfoLayout = liveInfoLayout;
    this.actionLayout = actionLayout;
    this.titleText = titleText;
    this.timeText = timeText;
    this.viewerCountText = viewerCountText;
    this.statusText = statusText;
    // The aliases are copied from the arguments, not looked up again: liveTag is avatar,
    // historyBinding is liveStatusView, liveLayout is liveInfoLayout, actionButton is actionLayout
    // and anchorText is viewerCountText. Changing which argument fills a field therefore moves
    // both names of that pair.
    this.liveTag = avatar;
    this.historyBinding = liveStatusView;
    this.liveLayout = liveInfoLayout;
    this.actionButton = actionLayout;
    // anchorText aliases viewerCountText, not titleText; titleText, timeText and statusText have
    // no second name.
    this.anchorText = viewerCountText;
  }

  /**
   * Same as the two-argument form, using the component from
   * DataBindingUtil.getDefaultComponent.
   */
  @NonNull
  public static HandsOnLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HandsOnLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated row is added to it right
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HandsOnLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HandsOnLiveItemBinding>inflateInternal(inflater, R.layout.item_hands_on_live, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HandsOnLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the caller adds the returned view wherever it is needed.
    return ViewDataBinding.<HandsOnLiveItemBinding>inflateInternal(inflater, R.layout.item_hands_on_live, null, false, component);
  }

  public static HandsOnLiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HandsOnLiveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind builds for R.layout.item_hands_on_live to this type.
    return (HandsOnLiveItemBinding)ViewDataBinding.bind(component, view, R.layout.item_hands_on_live);
  }
}
