/*
 * Abstract data-binding holder for the fragment_live_course_list layout. It keeps references to
 * the root layout, a SmartRefreshLayout, the course RecyclerView, an empty-state scroll view, an
 * included title binding and several text views. The constructor hands the root to ViewDataBinding
 * and stores each reference. The static inflate and bind overloads create instances from the
 * layout, falling back to DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.norretor.collegelive.view.SelfAdapterModelScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentLiveCourseListBinding extends ViewDataBinding {
  @NonNull
  public LinearLayout rootLayout;

  @NonNull
  public SmartRefreshLayout refreshLayout;

  @NonNull
  public RecyclerView courseList;

  @NonNull
  public SelfAdapterModelScrollView emptyScrollView;

  /**
   * This is a nested binding for an included layout, not a View, so it has its own lifecycle owner
   * and pending bindings.
   */
  @NonNull
  public ItemTitleLayoutBinding titleBinding;

  @NonNull
  public TextView titleView;

  @NonNull
  public TextView countView;

  @NonNull
  public TextView manageView;

  @NonNull
  public TextView refreshView;

  public FragmentLiveCourseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, SmartRefreshLayout refreshLayout,
      RecyclerView courseList, SelfAdapterModelScrollView emptyScrollView,
      ItemTitleLayoutBinding titleBinding, TextView titleView, TextView countView,
      TextView manageView, TextView refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
      // An Exception raised in these assignments is logged and construction continues. Any other
      // throwable is rethrown unchanged by the outer catch.
      try {
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.courseList = courseList;
        this.emptyScrollView = emptyScrollView;
        this.titleBinding = titleBinding;
        this.titleView = titleView;
        this.countView = countView;
        this.manageView = manageView;
        this.refreshView = refreshView;
      } catch (Exception e) {
        ExceptionLogger.log(e);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }

  }

  @NonNull
  public static FragmentLiveCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and its layout params are not taken from
    // a container. The cast fails if the library's binding for this layout is not of this type.
    return (FragmentLiveCourseListBinding) inflateInternal(inflater,
        R.layout.fragment_live_course_list, null, false, component);
  }

  @NonNull
  public static FragmentLiveCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLiveCourseListBinding) inflateInternal(inflater,
        R.layout.fragment_live_course_list, root, attachToRoot, component);
  }

  public static FragmentLiveCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for a view that was already inflated from
    // fragment_live_course_list.
    return (FragmentLiveCourseListBinding) bind(component, view, R.layout.fragment_live_course_list);
  }

  // Rethrows any throwable without declaring it as checked
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked throwable escape without a throws clause. The method
    // always throws, and its return type exists only for the throw rethrow(x) call form.
    throw (T) thrown;
  }
}
