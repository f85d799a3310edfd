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

/**
 * Binding for the item_hands_on_live layout. The fields are final and are assigned once, in the
 * constructor.
 */
public abstract class HandsOnLiveItemBinding extends ViewDataBinding {
  @NonNull2
  public final ImageView avatar;

  /**
   * Unlike the other fields, this one holds another binding class rather than a plain view.
   */
  @NonNull2
  public final HistoryPracticeBinding liveStatusView;

  @NonNull2
  public final BLLinearLayout liveInfoLayout;

  @NonNull2
  public final BLLinearLayout actionLayout;

  @NonNull2
  public final TextView titleText;

  @NonNull2
  public final TextView timeText;

  @NonNull2
  public final TextView viewerCountText;

  @NonNull2
  public final TextView statusText;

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
  }

  /**
   * Same as the two-argument form, using the component from
   * DataBindingUtil.getDefaultComponent.
   */
  @NonNull2
  public static HandsOnLiveItemBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull2
  public static HandsOnLiveItemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull2
  public static HandsOnLiveItemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup root, boolean attachToRoot, @Nullable2 Object component) {
    return ViewDataBinding.<HandsOnLiveItemBinding>inflateInternal(inflater, R.layout.item_hands_on_live, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull2
  public static HandsOnLiveItemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<HandsOnLiveItemBinding>inflateInternal(inflater, R.layout.item_hands_on_live, null, false, component);
  }

  public static HandsOnLiveItemBinding bind(@NonNull2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HandsOnLiveItemBinding bind(@NonNull2 View view, @Nullable2 Object component) {
    // The result is cast to this class, so this layout id must stay item_hands_on_live.
    return (HandsOnLiveItemBinding)ViewDataBinding.bind(component, view, R.layout.item_hands_on_live);
  }
}
