/*
 * Data-binding holder for the information list item layout, keeping typed references to its
 * checkbox, seven labels, divider, two images and two row layouts. Static inflate overloads build
 * the view tree from that layout, and bind overloads attach to a view already inflated from it.
 * Overloads without a component argument forward to DataBindingUtil's default component. Every
 * reference is final and set once in the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemInformationBinding extends ViewDataBinding {
   @NonNull
   public final CheckBox checkBox;
   @NonNull
   public final TextView labelOne;
   @NonNull
   public final TextView labelTwo;
   @NonNull
   public final TextView labelThree;
   @NonNull
   public final TextView labelFour;
   @NonNull
   public final TextView labelFive;
   @NonNull
   public final TextView labelSix;
   @NonNull
   public final TextView labelSeven;
   @NonNull
   public final View divider;
   @NonNull
   public final ImageView arrowView;
   @NonNull
   public final ImageView avatarView;
   @NonNull
   public final LinearLayout firstRowLayout;
   @NonNull
   public final LinearLayout secondRowLayout;

   /**
    * Parameters arrive in a different order from the field declarations: checkBox, arrowView,
    * avatarView, both rows, labelOne to labelSeven, then divider. A caller that swaps two views of
    * the same type, such as two labels, still compiles but wires the wrong view.
    */
   public ItemInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ImageView arrowView, ImageView avatarView, LinearLayout firstRowLayout, LinearLayout secondRowLayout, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven, View divider) {
      super(_bindingComponent, _root, _localFieldCount);
      this.checkBox = checkBox;
      this.arrowView = arrowView;
      this.avatarView = avatarView;
      this.firstRowLayout = firstRowLayout;
      this.secondRowLayout = secondRowLayout;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      this.labelFive = labelFive;
      this.labelSix = labelSix;
      this.labelSeven = labelSeven;
      this.divider = divider;
   }

   @NonNull
   public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // When attachToRoot is false, root still supplies layout params for the inflated view, but
      // the view is not added to it.
      return (ItemInformationBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.item_information, root, attachToRoot, component);
   }

   @NonNull
   @Deprecated
   public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // A null root with false means no parent layout params are generated, and the item stays
      // detached until a container adds it.
      return (ItemInformationBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.item_information, null, false, component);
   }

   public static ItemInformationBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemInformationBinding bind(@NonNull View view, @Nullable Object component) {
      // Requires a view inflated from the item layout.
      return (ItemInformationBinding)ViewDataBinding.bind(component, view, com.norretor.collegelive.R.layout.item_information);
   }
}
