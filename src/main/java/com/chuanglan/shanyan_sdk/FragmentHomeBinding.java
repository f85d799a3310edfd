/*
 * Exposes the views of the fragment_home layout as typed final fields. These cover banners, home
 * module views, layout containers, a refresh layout, a scroll view, a RecyclerView, text and image
 * views, and layoutErrorStatus, a nested binding for an included layout. Callers get an instance
 * through inflate, which builds the tree from R.layout.fragment_home, or through bind, which wraps
 * a view already built from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.R;
import com.norretor.collegelive.ui.main.home.module.HomeCircle;
import com.norretor.collegelive.ui.main.home.module.HomeCourse;
import com.norretor.collegelive.ui.main.home.module.HomeOrderCell;
import com.norretor.collegelive.ui.main.home.module.HomeRealStuff;
import com.norretor.collegelive.ui.main.home.module.HomeVideo;
import com.norretor.collegelive.view.SelfAdapterModelScrollView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import org.libpag.PAGImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * bannerTop, bannerMiddle and bannerBottom are three BannerViewPager fields, each referring to a
   * separate pager in the layout.
   */
  @NonNull
  public final BannerViewPager bannerTop;

  @NonNull
  public final BannerViewPager bannerMiddle;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * HomeCircle, HomeCourse, HomeOrderCell, HomeRealStuff and HomeVideo are app view classes placed
   * in the layout; the binding only holds references to them.
   */
  @NonNull
  public final HomeCircle homeCircle;

  @NonNull
  public final HomeCourse homeCourse;

  @NonNull
  public final HomeOrderCell homeOrderCell;

  @NonNull
  public final HomeRealStuff homeRealStuff;

  @NonNull
  public final HomeVideo homeVideo;

  @NonNull
  public final BLView viewDivider;

  @NonNull
  public final ImageView ivFloatingTop;

  @NonNull
  public final ImageView ivFloatingBottom;

  /**
   * A binding, not a view: reach the included error layout's views through its fields.
   */
  @NonNull
  public final LayoutErrorStatusBinding layoutErrorStatus;

  @NonNull
  public final LinearLayout llSection1;

  @NonNull
  public final LinearLayout llSection2;

  @NonNull
  public final LinearLayout llSection3;

  @NonNull
  public final BLLinearLayout llBlock;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final BLView viewLine;

  /**
   * A PAGImageView from the libpag library, held as a plain reference like the other views.
   */
  @NonNull
  public final PAGImageView pagAnimation;

  /**
   * SmartRefreshLayout is held as a plain reference; the binding itself sets up no refresh
   * behaviour.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BLRelativeLayout rlTop;

  @NonNull
  public final BLRelativeLayout rlBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SelfAdapterModelScrollView scrollView;

  @NonNull
  public final BannerViewPager bannerBottom;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final BLTextView tvMore;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Takes every view in one call; super records the root and the observable-field count, and each
   * parameter is then stored unchanged in its same-named field.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerTop, BannerViewPager bannerMiddle, FrameLayout flContainer,
      HomeCircle homeCircle, HomeCourse homeCourse, HomeOrderCell homeOrderCell,
      HomeRealStuff homeRealStuff, HomeVideo homeVideo, BLView viewDivider, ImageView ivFloatingTop,
      ImageView ivFloatingBottom, LayoutErrorStatusBinding layoutErrorStatus, LinearLayout llSection1,
      LinearLayout llSection2, LinearLayout llSection3, BLLinearLayout llBlock,
      LinearLayout llCourse, BLView viewLine, PAGImageView pagAnimation,
      SmartRefreshLayout refreshLayout, BLRelativeLayout rlTop, BLRelativeLayout rlBottom,
      RecyclerView recyclerView, SelfAdapterModelScrollView scrollView,
      BannerViewPager bannerBottom, TextView tvHeader, TextView tvSubtitle, BLTextView tvMore,
      TextView tvEmpty, TextView tvFooter, ImageView ivBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTop = bannerTop;
    this.bannerMiddle = bannerMiddle;
    this.flContainer = flContainer;
    this.homeCircle = homeCircle;
    this.homeCourse = homeCourse;
    this.homeOrderCell = homeOrderCell;
    this.homeRealStuff = homeRealStuff;
    this.homeVideo = homeVideo;
    this.viewDivider = viewDivider;
    this.ivFloatingTop = ivFloatingTop;
    this.ivFloatingBottom = ivFloatingBottom;
    this.layoutErrorStatus = layoutErrorStatus;
    this.llSection1 = llSection1;
    this.llSection2 = llSection2;
    this.llSection3 = llSection3;
    this.llBlock = llBlock;
    this.llCourse = llCourse;
    this.viewLine = viewLine;
    this.pagAnimation = pagAnimation;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.rlBottom = rlBottom;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.bannerBottom = bannerBottom;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
    this.tvMore = tvMore;
    this.tvEmpty = tvEmpty;
    this.tvFooter = tvFooter;
    this.ivBackground = ivBackground;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters only, and the caller decides where
    // the returned root view goes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches ViewDataBinding.inflateInternal with the fragment_home layout ID;
    // the component argument may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent ViewGroup, so no container supplies layout parameters for the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument makes inflateInternal return FragmentHomeBinding directly.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Use this when the view already exists, for example one inflated earlier from fragment_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_home, because
    // ViewDataBinding.bind finds the binding by that layout ID.
    return (FragmentHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }
}
