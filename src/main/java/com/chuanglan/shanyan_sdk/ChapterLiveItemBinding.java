/*
 * Binds the item_chapter_live layout through data binding. The constructor stores six views and
 * exposes five of them a second time under other field names, so each alias holds the same view
 * object. Every inflate overload either calls ViewDataBinding.inflateInternal with this layout id
 * or forwards to one that does, using the default binding component when none is passed. bind
 * wraps a view that has already been inflated, going through ViewDataBinding.bind with the same
 * layout id.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ChapterLiveItemBinding extends ViewDataBinding {
  @NonNull
  public ImageView icon;

  @NonNull
  public TextView title;

  @NonNull
  public TextView subtitle;

  @NonNull
  public BLTextView actionButton;

  @NonNull
  public TextView duration;

  @NonNull
  public View divider;
  /**
   * The same views under the names the live chapter list reads them by.
   */
  @NonNull
  public ImageView eventIcon;
  @NonNull
  public TextView tvTitle;
  @NonNull
  public TextView timeText;
  @NonNull
  public BLTextView tagText;
  @NonNull
  public TextView statusText;

  public ChapterLiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView subtitle, BLTextView actionButton,
      TextView duration, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    // Any exception raised during these assignments goes to ExceptionLogger.log, and the
    // constructor then returns normally.
    try {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.actionButton = actionButton;
        this.duration = duration;
        this.divider = divider;
        // Each alias takes the same parameter as its partner above: eventIcon is icon, tvTitle is
        // title, timeText is subtitle, tagText is actionButton and statusText is duration; divider
        // has no alias. Reassigning one field later does not update its partner.
        this.eventIcon = icon;
        this.tvTitle = title;
        this.timeText = subtitle;
        this.tagText = actionButton;
        this.statusText = duration;
    } catch (java.lang.Exception e) { ExceptionLogger.log(e); }
  }

  @NonNull
  public static ChapterLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null root and attachToRoot set
    // to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChapterLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChapterLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.item_chapter_live, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChapterLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.item_chapter_live, null, false, component);
  }

  public static ChapterLiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChapterLiveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, and the lookup uses this layout's id.
    return (ChapterLiveItemBinding)ViewDataBinding.bind(component, view, com.norretor.collegelive.R.layout.item_chapter_live);
  }
}
