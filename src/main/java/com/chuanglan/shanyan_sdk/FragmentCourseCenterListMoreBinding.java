/*
 * Gives typed references to the views of the fragment_course_center_list_more layout, including a
 * refresh container, a custom scroll view, three RecyclerViews, several linear and relative
 * layouts and custom widgets. Instances come from inflating that layout or from binding a view
 * that already shows it. Every inflate and bind overload without a component argument forwards
 * DataBindingUtil's default component to its deprecated twin. That twin does the work through
 * ViewDataBinding and casts the result to this abstract type, so what comes back is always a
 * concrete subclass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.R;
import com.norretor.collegelive.ui.main.center.course.calendar.CourseCalendar;
import com.norretor.collegelive.ui.main.center.module.CourseBeginner;
import com.norretor.collegelive.ui.main.center.module.FloatFrame;
import com.norretor.collegelive.view.SelfAdapterModelScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for layout/fragment_course_center_list_more.xml.
 */
public abstract class FragmentCourseCenterListMoreBinding extends ViewDataBinding {
    @NonNull
    public final CourseBeginner beginner;
    @NonNull
    public final CourseCalendar calendar;
    @NonNull
    public final FloatFrame frame;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RecyclerView courseList;
    @NonNull
    public final RecyclerView calendarList;
    @NonNull
    public final RecyclerView moreList;
    @NonNull
    public final SelfAdapterModelScrollView scrollView;
    /**
     * Unlike the other fields, this holds an ItemTitleLayoutBinding object rather than a view, so
     * the views it covers are reached through it.
     */
    @NonNull
    public final ItemTitleLayoutBinding includedBinding;
    @NonNull
    public final TextView titleText;


    public FragmentCourseCenterListMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CourseBeginner beginner, CourseCalendar calendar, FloatFrame frame, ImageView image, LinearLayout emptyLayout
        , LinearLayout loadingLayout, LinearLayout headerLayout, LinearLayout footerLayout, SmartRefreshLayout refreshLayout
        , RelativeLayout topLayout, RelativeLayout bottomLayout, RecyclerView courseList, RecyclerView calendarList
        , RecyclerView moreList, SelfAdapterModelScrollView scrollView, ItemTitleLayoutBinding includedBinding
        , TextView titleText) {
        // The component, root view and local field count go to ViewDataBinding first, since Java
        // requires the super call before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.beginner = beginner;
        this.calendar = calendar;
        this.frame = frame;
        this.image = image;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.refreshLayout = refreshLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.courseList = courseList;
        this.calendarList = calendarList;
        this.moreList = moreList;
        this.scrollView = scrollView;
        this.includedBinding = includedBinding;
        this.titleText = titleText;
    }

    @NonNull
    public static FragmentCourseCenterListMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCourseCenterListMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing a null root and false means the inflated view is not added to any parent, and
        // LayoutInflater ignores layout params declared on the layout's root element.
        return (FragmentCourseCenterListMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_center_list_more, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentCourseCenterListMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; for example, inflate(inflater, list,
        // false) reads layout params from list but leaves the new view unattached, while true also
        // adds it to list.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCourseCenterListMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this class, so a binding of any other type for this layout would
        // throw ClassCastException.
        return (FragmentCourseCenterListMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_center_list_more, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an already inflated view instead of creating one, using the default component.
     */
    public static FragmentCourseCenterListMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCourseCenterListMoreBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for the given view by this layout id and narrows the general result
        // to this class with a cast.
        return (FragmentCourseCenterListMoreBinding)ViewDataBinding.bind(component, view, R.layout.fragment_course_center_list_more);
    }
}
