/*
 * Declares the abstract binding for the fragment_complaint layout, exposing its views as final
 * fields set once by the constructor. Subclasses find the views and pass them up, together with
 * the count of observed fields. The static bind and inflate overloads all end in
 * ViewDataBinding.bind or inflateInternal with the fragment_complaint layout id. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). Each result is cast
 * to this type.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ComplaintFragmentBinding extends ViewDataBinding {

  /**
   * Each field below is marked non-null, so the subclass must find every one of these views in the
   * layout.
   */
  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final BLTextView btnCancel;

  @NonNull
  public final BLEditText etContent;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final ImageView ivFifth;

  @NonNull
  public final ImageView ivSixth;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This field holds a binding object for a nested layout, not a plain view.
   */
  @NonNull
  public final ItemTitleLayoutBinding imageHolder;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The
   * fifteen references are stored unchanged in the order given.
   */
  public ComplaintFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView btnConfirm, BLTextView btnCancel, BLEditText etContent, FrameLayout flContainer,
      ImageView ivFirst, ImageView ivSecond, ImageView ivThird, ImageView ivFourth,
      ImageView ivFifth, ImageView ivSixth, LinearLayout llContainer, RelativeLayout rlContainer,
      RecyclerView rvList, ItemTitleLayoutBinding imageHolder, TextView tvTitle) {
    // The superclass must be set up before the fields are assigned, as Java requires the super
    // call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
    this.etContent = etContent;
    this.flContainer = flContainer;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivFourth = ivFourth;
    this.ivFifth = ivFifth;
    this.ivSixth = ivSixth;
    this.llContainer = llContainer;
    this.rlContainer = rlContainer;
    this.rvList = rvList;
    this.imageHolder = imageHolder;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one has been set.
   */
  public static ComplaintFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which generated binding to create for this view.
    return (ComplaintFragmentBinding)ViewDataBinding.bind(component, view, com.norretor.collegelive.R.layout.fragment_complaint);
  }

  @NonNull
  public static ComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the four-argument overload chain.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, using the fragment_complaint layout
    // id.
    return (ComplaintFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.fragment_complaint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return (ComplaintFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.fragment_complaint, null, false, component);
  }
}
