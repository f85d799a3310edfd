/*
 * View binding for the fragment_course_before_think_old layout that keeps typed references to its
 * image view, the nested title-layout binding and a styled text view. Instances come from the
 * static factories: inflate builds the layout from that resource through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CourseBeforeThinkOldBinding extends ViewDataBinding {
    @NonNull
    public ImageView imageView;
    @NonNull
    public ItemTitleLayoutBinding titleLayout;
    @NonNull
    public BLTextView styledText;

    /**
     * Hands obj, view and localFieldCount to ViewDataBinding, then stores each view argument in
     * its matching field; an exception in the block goes to ExceptionLogger.log and is not
     * rethrown.
     */
    public CourseBeforeThinkOldBinding(Object obj, View view, int localFieldCount, ImageView imageView, ItemTitleLayoutBinding titleLayout, BLTextView styledText) {
        super(obj, view, localFieldCount);
        try {
            this.imageView = imageView;
            this.titleLayout = titleLayout;
            this.styledText = styledText;
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * Routes through the deprecated (LayoutInflater, Object) overload, so the result is inflated
     * with no parent and is not attached.
     */
    @NonNull
    public static CourseBeforeThinkOldBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the inflated root is added to viewGroup; with false, a non-null
     * viewGroup only supplies the root's layout parameters.
     */
    @NonNull
    public static CourseBeforeThinkOldBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseBeforeThinkOldBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (CourseBeforeThinkOldBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_course_before_think_old, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static CourseBeforeThinkOldBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (CourseBeforeThinkOldBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_course_before_think_old, null, false, obj);
    }

    public static CourseBeforeThinkOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseBeforeThinkOldBinding bind(@NonNull View view, @Nullable Object obj) {
        return (CourseBeforeThinkOldBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_course_before_think_old);
    }
}
