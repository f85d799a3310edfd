/*
 * Holds typed references to the four views of the item_home_work_answer layout: an icon, a
 * container and two text views. The inflate overloads create a fresh tree from that layout and
 * bind wraps an existing one. The overloads without a component fill in the data binding default
 * component before delegating.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemHomeWorkAnswerBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView contentText;

  public ItemHomeWorkAnswerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout container, TextView answerText, TextView contentText) {
    // The superclass is set up with the component, root and field count first. After that, each
    // view is stored in the final field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.container = container;
    this.answerText = answerText;
    this.contentText = contentText;
  }

  @NonNull
  public static ItemHomeWorkAnswerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeWorkAnswerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeWorkAnswerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_work_answer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeWorkAnswerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_work_answer, null, false, component);
  }

  public static ItemHomeWorkAnswerBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeWorkAnswerBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The superclass result is cast to this class, so the view must come from
    // item_home_work_answer.
    return (ItemHomeWorkAnswerBinding2)bind(component, view, R.layout.item_home_work_answer);
  }
}
