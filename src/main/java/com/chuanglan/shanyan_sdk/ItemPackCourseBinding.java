package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 课程列表项布局绑定类
 * 负责管理课程卡片的UI绑定
 */
public abstract class ItemPackCourseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView coverImage;  // 封面图片

  @NonNull
  public final RelativeLayout contentLayout;  // 内容布局

  @NonNull
  public final TextView titleText;  // 标题

  @NonNull
  public final TextView priceText;  // 价格

  @NonNull
  public final TextView subtitleText;  // 副标题

  /**
   * 构造函数
   * @param _bindingComponent DataBinding组件
   * @param _root 根视图
   * @param _localFieldCount 字段计数
   * @param coverImage 封面图片
   * @param contentLayout 内容布局
   * @param titleText 标题文本
   * @param priceText 价格文本
   * @param subtitleText 副标题文本
   */
  public ItemPackCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, RelativeLayout contentLayout, TextView titleText,
      TextView priceText, TextView subtitleText) {
    // The subclass passes in the views already resolved from the item_pack_course layout.
    super(_bindingComponent, _root, _localFieldCount);
    // 初始化绑定字段
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
  }

  /**
   * 静态绑定方法
   * @param view 根视图
   * @return 生成的布局绑定对象
   */
  public static ItemPackCourseBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent. The view must come from item_pack_course, or the cast
    // in the two-argument bind fails.
    return ItemPackCourseBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 带组件的静态绑定方法
   * @param view 根视图
   * @param component DataBinding组件
   * @return 生成的布局绑定对象
   */
  @Deprecated
  public static ItemPackCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from item_pack_course.
    return (ItemPackCourseBinding) ViewDataBinding.bind(component, view,
        com.norretor.collegelive.R.layout.item_pack_course);
  }

  /**
   * 初始化布局绑定
   * @param inflater 布局加载器
   * @return 生成的布局绑定对象
   */
  @NonNull
  public static ItemPackCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, using the default component.
    return ItemPackCourseBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 带父视图的布局初始化绑定
   * @param inflater 布局加载器
   * @param root 父视图
   * @param attachToRoot 是否添加到父视图
   * @return 生成的布局绑定对象
   */
  @NonNull
  public static ItemPackCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemPackCourseBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 带组件和父视图的布局初始化绑定
   * @param inflater 布局加载器
   * @param root 父视图
   * @param attachToRoot 是否添加到父视图
   * @param component DataBinding组件
   * @return 生成的布局绑定对象
   */
  @Deprecated
  @NonNull
  public static ItemPackCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With a null root, layout params from the
    // XML are not applied.
    return (ItemPackCourseBinding) ViewDataBinding.inflateInternal(inflater,
        com.norretor.collegelive.R.layout.item_pack_course, root, attachToRoot, component);
  }

  /**
   * 带组件的布局初始化绑定
   * @param inflater 布局加载器
   * @param component DataBinding组件
   * @return 生成的布局绑定对象
   */
  @Deprecated
  @NonNull
  public static ItemPackCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view is never attached here.
    return (ItemPackCourseBinding) ViewDataBinding.inflateInternal(inflater,
        com.norretor.collegelive.R.layout.item_pack_course, null, false, component);
  }
}
