/*
 * Keeps typed handles on the six views of the item_exam_analysis_header layout. Static methods
 * give an instance either by inflating that layout or by binding a view already inflated from it.
 * Inflation goes through ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind,
 * each given R.layout.item_exam_analysis_header. The shorter non-deprecated overloads differ only
 * in supplying DataBindingUtil.getDefaultComponent.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ExamAnalysisHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BLTextView titleText;

  @NonNull
  public final TextView analysisText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView tipText;

  /**
   * Each view argument is kept in its matching final field; titleText is a BLTextView, while
   * analysisText, scoreText, answerText and tipText are plain TextViews.
   */
  public ExamAnalysisHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, BLTextView titleText, TextView analysisText, TextView scoreText,
      TextView answerText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.analysisText = analysisText;
    this.scoreText = scoreText;
    this.answerText = answerText;
    this.tipText = tipText;
  }

  /**
   * Same as the two-argument form, using the component from
   * DataBindingUtil.getDefaultComponent.
   */
  @NonNull
  public static ExamAnalysisHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamAnalysisHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Does the same inflation as the four-argument form with the default component; root may be
    // null, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamAnalysisHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamAnalysisHeaderBinding>inflateInternal(inflater, R.layout.item_exam_analysis_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExamAnalysisHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attaching, so the caller has to place the returned view.
    return ViewDataBinding.<ExamAnalysisHeaderBinding>inflateInternal(inflater, R.layout.item_exam_analysis_header, null, false, component);
  }

  public static ExamAnalysisHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamAnalysisHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the result of ViewDataBinding.bind for item_exam_analysis_header, cast to this type.
    return (ExamAnalysisHeaderBinding)ViewDataBinding.bind(component, view, R.layout.item_exam_analysis_header);
  }
}
