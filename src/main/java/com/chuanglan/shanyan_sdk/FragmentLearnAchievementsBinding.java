/*
 * Data-binding class for the fragment_learn_achievements layout, holding public references to its
 * views and the included ItemTitleLayoutBinding. Named getters hand out some of those fields under
 * other names, so callers can use either. Overloads without a component fetch DataBindingUtil's
 * default one and delegate, and ViewDataBinding creates the registered concrete subclass, which is
 * cast back to this type.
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

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentLearnAchievementsBinding extends ViewDataBinding {
  @NonNull
  public FrameLayout frameContainer;

  @NonNull
  public BLImageView iconImage;

  @NonNull
  public ImageView avatarImage;

  @NonNull
  public BLLinearLayout linearContainer;

  @NonNull
  public LinearLayout listContainer;

  @NonNull
  public ItemTitleLayoutBinding itemBinding;

  @NonNull
  public TextView titleText;

  @NonNull
  public TextView subtitleText;

  /** The link to the badge rules page. */
  @NonNull
  public View learnRule;

  /** The medal count. */
  public TextView getBadgeNum() {
    return titleText;
  }

  /** The page heading, "X的学习成就". */
  public TextView getOrder() {
    return subtitleText;
  }

  /** The user's avatar. */
  public ImageView getIvAvatar() {
    // Returns iconImage, the BLImageView, not the field named avatarImage.
    return iconImage;
  }

  /** The box that receives one title and one medal grid per course. */
  public LinearLayout getRecyclerViews() {
    // Returns listContainer itself, so views added through it go straight into the inflated
    // layout.
    return listContainer;
  }

  /** The included title bar. */
  public ee3 getList() {
    // Casts the included binding to ee3; a ClassCastException follows if itemBinding is not an ee3
    // instance.
    return (ee3) itemBinding;
  }

  public FragmentLearnAchievementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, BLImageView iconImage, ImageView avatarImage,
      BLLinearLayout linearContainer, LinearLayout listContainer, ItemTitleLayoutBinding itemBinding,
      TextView titleText, TextView subtitleText) {
    // ViewDataBinding records the root, component and local field count before each argument is
    // stored in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    try{
      this.frameContainer = frameContainer;
      this.iconImage = iconImage;
      this.avatarImage = avatarImage;
      this.linearContainer = linearContainer;
      this.listContainer = listContainer;
      this.itemBinding = itemBinding;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
    }catch(Exception e){
      // A failure while storing is logged instead of propagating to the inflater.
      ExceptionLogger.log(e);
    }
  }

  @NonNull
  public static FragmentLearnAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in inflateInternal with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLearnAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearnAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_learn_achievements and casts the mapper's binding to this type.
    return (FragmentLearnAchievementsBinding)ViewDataBinding.inflateInternal(inflater,
        com.norretor.collegelive.R.layout.fragment_learn_achievements, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLearnAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLearnAchievementsBinding)ViewDataBinding.inflateInternal(inflater,
        com.norretor.collegelive.R.layout.fragment_learn_achievements, null, false, component);
  }

  public static FragmentLearnAchievementsBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_learn_achievements view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLearnAchievementsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLearnAchievementsBinding)ViewDataBinding.bind(component, view,
        com.norretor.collegelive.R.layout.fragment_learn_achievements);
  }
}
