/*
 * Abstract binding for the item_play layout, holding typed references to its container, frame,
 * cover and fullscreen images, control bar, seek bar and five text views. The static inflate
 * overloads chain down to ViewDataBinding.inflateInternal with R.layout.item_play, and the bind
 * overloads end in ViewDataBinding.bind. The default component fills in whenever none is given. A
 * subclass created through that machinery supplies the concrete binding behaviour.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemPlayBinding extends ViewDataBinding {
  @NonNull
  public ConstraintLayout containerLayout;

  @NonNull
  public FrameLayout frameLayout;

  @NonNull
  public ImageView coverImage;

  @NonNull
  public ImageView fullscreenImage;

  @NonNull
  public BLLinearLayout controlLayout;

  @NonNull
  public SeekBar progressBar;

  @NonNull
  public TextView currentTimeText;

  @NonNull
  public TextView durationText;

  @NonNull
  public BLTextView speedText;

  @NonNull
  public TextView titleText;

  @NonNull
  public TextView subtitleText;

  /**
   * Eleven views arrive from the subclass and each is stored after the base constructor runs; any
   * exception during assignment is logged instead of propagating.
   */
  public ItemPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, FrameLayout frameLayout, ImageView coverImage,
      ImageView fullscreenImage, BLLinearLayout controlLayout, SeekBar progressBar,
      TextView currentTimeText, TextView durationText, BLTextView speedText, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
        try {
            this.containerLayout = containerLayout;
            this.frameLayout = frameLayout;
            this.coverImage = coverImage;
            this.fullscreenImage = fullscreenImage;
            this.controlLayout = controlLayout;
            this.progressBar = progressBar;
            this.currentTimeText = currentTimeText;
            this.durationText = durationText;
            this.speedText = speedText;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    } finally {
    }
  }

  @NonNull
  public static ItemPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // For example, inflate(inflater) calls the component overload, which calls inflateInternal
    // with a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes R.layout.item_play produces an ItemPlayBinding.
    return (ItemPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_play, null, false, component);
  }

  public static ItemPlayBinding bind(@NonNull View view) {
    // Wraps an existing item_play view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever binding ViewDataBinding.bind produces for this layout id, cast to this
    // type.
    return (ItemPlayBinding) ViewDataBinding.bind(component, view, R.layout.item_play);
  }
}
