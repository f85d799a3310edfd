package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;

/**
 * Binding for the dialog_save_img layout. Its message and action text views are set once in the
 * constructor.
 */
public abstract class DialogSaveImgBinding2 extends ViewDataBinding {
  @NonNull2
  public TextView messageText;

  @NonNull2
  public TextView actionText;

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

  @NonNull2
  public static DialogSaveImgBinding2 inflateSaveImgView(@NonNull2 LayoutInflater inflater) {
      // Uses the default component and returns an unattached root with no parent layout params.
      Object _bindingComponent = DataBindingUtil.getDefaultComponent();
      return inflateSaveImgViewDetached(inflater, _bindingComponent);
  }

  @NonNull2
  public static DialogSaveImgBinding2 inflateSaveImgViewAttached(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout params. The root joins it only when attachToParent is true.
      Object _bindingComponent = DataBindingUtil.getDefaultComponent();
      return inflateSaveImgViewWithComponent(inflater, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull2
  public static DialogSaveImgBinding2 inflateSaveImgViewWithComponent(
      @NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent,
      @Nullable2 Object component) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_save_img, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull2
  public static DialogSaveImgBinding2 inflateSaveImgViewDetached(@NonNull2 LayoutInflater inflater,
      @Nullable2 Object component) {
      // A null parent inflates the root detached.
      return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_save_img, null, false, component);
  }

  public static DialogSaveImgBinding2 bindSaveImgView(@NonNull2 View view) {
      Object _bindingComponent = DataBindingUtil.getDefaultComponent();
      return bindSaveImgViewWithComponent(view, _bindingComponent);
  }

  @Deprecated
  public static DialogSaveImgBinding2 bindSaveImgViewWithComponent(@NonNull2 View view,
      @Nullable2 Object component) {
      // The cast expects a view inflated from dialog_save_img.
      return (DialogSaveImgBinding2)bind(component, view, R.layout.dialog_save_img);
  }
}
