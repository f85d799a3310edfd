package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.view.round.RoundLinearLayout;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 社交话题列表项布局绑定类
 * 负责管理社交话题卡片的UI绑定
 */
public abstract class ItemSocialTopicBinding extends ViewDataBinding {

  @NonNull
  public final RoundLinearLayout rootLayout;  // 根布局

  @NonNull
  public final BLTextView actionButton;  // 操作按钮

  @NonNull
  public final TextView titleText;  // 标题文本

  @NonNull
  public final TextView subtitleText;  // 副标题文本

  /**
   * 构造函数
   * @param _bindingComponent DataBinding组件
   * @param _root 根视图
   * @param _localFieldCount 字段计数
   * @param rootLayout 根布局
   * @param actionButton 操作按钮
   * @param titleText 标题文本
   * @param subtitleText 副标题文本
   */
  public ItemSocialTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout rootLayout, BLTextView actionButton, TextView titleText,
      TextView subtitleText) {
    // The subclass passes in the views already resolved from the item_social_topic layout.
    super(_bindingComponent, _root, _localFieldCount);
    // 初始化绑定字段
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * 初始化布局绑定
   * @param view 根视图
   * @return 生成的布局绑定对象
   */
  public static ItemSocialTopicBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent. The view must come from item_social_topic for the
    // cast to hold.
    return ItemSocialTopicBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 带组件的布局初始化绑定
   * @param view 根视图
   * @param component DataBinding组件
   * @return 生成的布局绑定对象
   */
  @Deprecated
  public static ItemSocialTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from item_social_topic.
    return (ItemSocialTopicBinding) ViewDataBinding.bind(component, view,
        com.norretor.collegelive.R.layout.item_social_topic);
  }

  /**
   * 静态初始化绑定
   * @param inflater 布局加载器
   * @return 生成的布局绑定对象
   */
  @NonNull
  public static ItemSocialTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, using the default component.
    return ItemSocialTopicBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 带父视图的布局初始化绑定
   * @param inflater 布局加载器
   * @param root 父视图
   * @param attachToRoot 是否添加到父视图
   * @return 生成的布局绑定对象
   */
  @NonNull
  public static ItemSocialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemSocialTopicBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 带组件的布局初始化绑定
   * @param inflater 布局加载器
   * @param root 父视图
   * @param attachToRoot 是否添加到父视图
   * @param component DataBinding组件
   * @return 生成的布局绑定对象
   */
  @Deprecated
  @NonNull
  public static ItemSocialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With a null root, layout params from the
    // XML are not applied.
    return (ItemSocialTopicBinding) ViewDataBinding.inflateInternal(inflater,
        com.norretor.collegelive.R.layout.item_social_topic, root, attachToRoot, component);
  }

  /**
   * 带组件的布局初始化绑定
   * @param inflater 布局加载器
   * @param component DataBinding组件
   * @return 生成的布局绑定对象
   */
  @Deprecated
  @NonNull
  public static ItemSocialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view is never attached here.
    return (ItemSocialTopicBinding) ViewDataBinding.inflateInternal(inflater,
        com.norretor.collegelive.R.layout.item_social_topic, null, false, component);
  }
}
