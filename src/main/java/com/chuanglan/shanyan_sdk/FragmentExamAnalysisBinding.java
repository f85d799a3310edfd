/*
 * Abstract binding for the fragment_exam_analysis layout that holds typed references to its root
 * layout, list, included title bar binding and three text views. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The default
 * component is used whenever none is passed, and a concrete subclass supplies the binding logic.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.R;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentExamAnalysisBinding extends ViewDataBinding {
  @NonNull
  public LinearLayout rootLayout;

  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  public ItemTitleLayoutBinding titleBar;

  @NonNull
  public BLTextView tabStartText;

  @NonNull
  public TextView titleText;

  @NonNull
  public BLTextView tabEndText;

  /**
   * Stores the views handed in by the subclass after the base constructor records the root and
   * local field count; any exception thrown is logged and not rethrown.
   */
  public FragmentExamAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView recyclerView, ItemTitleLayoutBinding titleBar,
      BLTextView tabStartText, TextView titleText, BLTextView tabEndText) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
        try {
            this.rootLayout = rootLayout;
            this.recyclerView = recyclerView;
            this.titleBar = titleBar;
            this.tabStartText = tabStartText;
            this.titleText = titleText;
            this.tabEndText = tabEndText;
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    } finally {
    }
  }

  @NonNull
  public static FragmentExamAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id producing a FragmentExamAnalysisBinding.
    return (FragmentExamAnalysisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exam_analysis, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentExamAnalysisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exam_analysis, null, false, component);
  }

  public static FragmentExamAnalysisBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentExamAnalysisBinding) ViewDataBinding.bind(component, view, R.layout.fragment_exam_analysis);
  }
}
