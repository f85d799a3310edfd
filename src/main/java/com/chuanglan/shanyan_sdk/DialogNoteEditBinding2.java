/*
 * Holds typed references to the four views of the dialog_note_edit layout and offers static
 * factories that either inflate that layout or bind an existing view tree to it. Each factory
 * without a component argument first fetches DataBindingUtil's default component and then hands
 * off to a component-taking variant. All inflate paths end in ViewDataBinding.inflateInternal with
 * the same layout id, and both bind paths end in ViewDataBinding.bind. Because the class is
 * abstract, every object returned is of some concrete subclass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogNoteEditBinding2 extends ViewDataBinding {
  @NonNull
  public EditText noteEdit;

  @NonNull
  public BLTextView cancelText;

  @NonNull
  public BLTextView confirmText;

  @NonNull
  public View divider;

  /**
   * Java requires the ViewDataBinding constructor to run first, so the component, root and local
   * field count go up before the four child views are stored; any exception raised while storing
   * them is handed to ExceptionLogger.log instead of propagating.
   */
  public DialogNoteEditBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText noteEdit, BLTextView cancelText, BLTextView confirmText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
      try {
          this.noteEdit = noteEdit;
          this.cancelText = cancelText;
          this.confirmText = confirmText;
          this.divider = divider;
      } catch (Exception e) {
          ExceptionLogger.log(e);
      }
  }

  @NonNull
  public static DialogNoteEditBinding2 inflateNoteEditView(@NonNull LayoutInflater inflater) {
      // Detached inflation: the default component is used and no parent is given, so the returned
      // root has no parent until the caller adds it.
      Object _bindingComponent = DataBindingUtil.getDefaultComponent();
      return inflateNoteEditViewDetached(inflater, _bindingComponent);
  }

  @NonNull
  public static DialogNoteEditBinding2 inflateNoteEditViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      Object _bindingComponent = DataBindingUtil.getDefaultComponent();
      // With attachToParent false, parent only supplies layout parameters; with true, the inflated
      // root is also added to parent.
      return inflateNoteEditViewWithComponent(inflater, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogNoteEditBinding2 inflateNoteEditViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_note_edit, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogNoteEditBinding2 inflateNoteEditViewDetached(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_note_edit, null, false, component);
  }

  public static DialogNoteEditBinding2 bindNoteEditView(@NonNull View view) {
      Object _bindingComponent = DataBindingUtil.getDefaultComponent();
      return bindNoteEditViewWithComponent(view, _bindingComponent);
  }

  @Deprecated
  public static DialogNoteEditBinding2 bindNoteEditViewWithComponent(@NonNull View view,
      @Nullable Object component) {
      // The cast relies on bind returning a binding made for dialog_note_edit, so view should be
      // the root of that layout.
      return (DialogNoteEditBinding2)bind(component, view, R.layout.dialog_note_edit);
  }
}
