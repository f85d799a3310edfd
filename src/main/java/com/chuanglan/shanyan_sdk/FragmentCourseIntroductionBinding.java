/*
 * Abstract data-binding holder for the fragment_course_introduction layout, keeping references to
 * its cover image, layouts, scroll view and text views. The constructor passes the root to
 * ViewDataBinding and stores each view. The static inflate overloads build a binding by inflating
 * the layout, and the bind overloads attach one to a view that already exists. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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
import com.norretor.collegelive.view.SelfAdapterModelScrollView;
import com.norretor.collegelive.view.round.RoundImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentCourseIntroductionBinding extends ViewDataBinding {
  @NonNull
  public RoundImageView coverImage;

  @NonNull
  public LinearLayout tabLayout;

  @NonNull
  public LinearLayout introLayout;

  @NonNull
  public LinearLayout teacherLayout;

  @NonNull
  public LinearLayout detailLayout;

  @NonNull
  public SelfAdapterModelScrollView scrollView;

  @NonNull
  public TextView titleView;

  @NonNull
  public TextView priceView;

  @NonNull
  public TextView teacherView;

  @NonNull
  public TextView durationView;

  @NonNull
  public TextView studentCountView;

  @NonNull
  public TextView descriptionView;

  @NonNull
  public TextView tagView;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are stored exactly as given, with
   * no null check despite the NonNull annotations on the fields.
   */
  public FragmentCourseIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView coverImage, LinearLayout tabLayout,
      LinearLayout introLayout, LinearLayout teacherLayout, LinearLayout detailLayout,
      SelfAdapterModelScrollView scrollView, TextView titleView, TextView priceView,
      TextView teacherView, TextView durationView, TextView studentCountView,
      TextView descriptionView, TextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
      // An Exception raised here is logged through ExceptionLogger and construction goes on. Other
      // throwables reach the outer catch and are rethrown unchanged.
      try {
        this.coverImage = coverImage;
        this.tabLayout = tabLayout;
        this.introLayout = introLayout;
        this.teacherLayout = teacherLayout;
        this.detailLayout = detailLayout;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.teacherView = teacherView;
        this.durationView = durationView;
        this.studentCountView = studentCountView;
        this.descriptionView = descriptionView;
        this.tagView = tagView;
      } catch (Exception e) {
        ExceptionLogger.log(e);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }

  }

  @NonNull
  public static FragmentCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached. The
    // cast throws ClassCastException if the library builds a binding that is not of this type for
    // the layout.
    return (FragmentCourseIntroductionBinding) inflateInternal(inflater,
        R.layout.fragment_course_introduction, null, false, component);
  }

  @NonNull
  public static FragmentCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCourseIntroductionBinding) inflateInternal(inflater,
        R.layout.fragment_course_introduction, root, attachToRoot, component);
  }

  public static FragmentCourseIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library can build the binding for a view already inflated from
    // fragment_course_introduction.
    return (FragmentCourseIntroductionBinding) bind(component, view, R.layout.fragment_course_introduction);
  }

  // Rethrows any throwable without declaring it as checked
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as an unchecked type at the call site, so the compiler accepts rethrowing a
    // checked throwable. The method never returns; its RuntimeException return type only lets
    // callers write throw rethrow(x) so the statement ends the block.
    throw (T) thrown;
  }
}
