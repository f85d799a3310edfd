/*
 * Binds the icon and two text views of the item_learn_achievements_model layout, and offers
 * getters that return those same fields under other names. Instances come from inflate, which
 * builds the layout, or from bind, which wraps an existing view. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemLearnAchievementsModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  public ItemLearnAchievementsModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /** The medal image. */
  public ImageView getIvImg() {
    // Returns the ivIcon field itself, the same object that direct field access gives.
    return ivIcon;
  }

  /** The medal name. */
  public TextView getTitle() {
    return tvTitle;
  }

  /** The medal's condition text. */
  public TextView getMsg() {
    // Returns tvValue; the getter name differs from the field name, but both refer to one
    // TextView.
    return tvValue;
  }

  @NonNull
  public static ItemLearnAchievementsModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the item is left for the
    // caller to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnAchievementsModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_learn_achievements_model, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearnAchievementsModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnAchievementsModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLearnAchievementsModelBinding>inflateInternal(inflater, R.layout.item_learn_achievements_model, null, false, component);
  }

  public static ItemLearnAchievementsModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLearnAchievementsModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from item_learn_achievements_model, the layout ID passed
    // to ViewDataBinding.bind.
    return (ItemLearnAchievementsModelBinding)ViewDataBinding.bind(component, view, R.layout.item_learn_achievements_model);
  }
}
