/*
 * Holds typed references to the message and action text views of the dialog_save_img layout, with
 * static factories that inflate the layout or bind an existing view tree. The factories that take
 * no component fetch DataBindingUtil's default component and pass it on to the component-taking
 * variant. Inflation always goes through ViewDataBinding.inflateInternal with dialog_save_img, and
 * binding goes through ViewDataBinding.bind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogSaveImgBinding2 extends ViewDataBinding {
  @NonNull
  public TextView messageText;

  @NonNull
  public TextView actionText;

  /**
   * The superclass receives the component, root and local field count before the two text views
   * are stored; any exception while storing them is passed to ExceptionLogger.log rather than
   * thrown.
   */
  public DialogSaveImgBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
      try {
          this.messageText = messageText;
          this.actionText = actionText;
      } catch (Exception e) {
          ExceptionLogger.log(e);
      }
  }

  @NonNull
  public static DialogSaveImgBinding2 inflateSaveImgView(@NonNull LayoutInflater inflater) {
      Object _bindingComponent = DataBindingUtil.getDefaultComponent();
      // Uses a null parent and no attachment, so the caller must place the returned root in a
      // hierarchy.
      return inflateSaveImgViewDetached(inflater, _bindingComponent);
  }

  @NonNull
  public static DialogSaveImgBinding2 inflateSaveImgViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      Object _bindingComponent = DataBindingUtil.getDefaultComponent();
      // When attachToParent is true the root is added to parent; when false, parent only shapes
      // its layout parameters.
      return inflateSaveImgViewWithComponent(inflater, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogSaveImgBinding2 inflateSaveImgViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_save_img, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogSaveImgBinding2 inflateSaveImgViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_save_img, null, false, component);
  }

  public static DialogSaveImgBinding2 bindSaveImgView(@NonNull View view) {
      Object _bindingComponent = DataBindingUtil.getDefaultComponent();
      return bindSaveImgViewWithComponent(view, _bindingComponent);
  }

  @Deprecated
  public static DialogSaveImgBinding2 bindSaveImgViewWithComponent(@NonNull View view,
      @Nullable Object component) {
      // The cast assumes that view is the root of a dialog_save_img layout, because bind builds
      // the binding for that layout id.
      return (DialogSaveImgBinding2)bind(component, view, R.layout.dialog_save_img);
  }
}
