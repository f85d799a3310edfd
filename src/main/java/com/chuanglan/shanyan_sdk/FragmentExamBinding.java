/*
 * Abstract binding for the exam fragment layout: a scroll view over a content area, a bottom bar
 * with a submit button, and an included title bar whose own binding is held in includedTitle. The
 * inflate overloads create the layout, optionally under a parent, and the bind overloads wrap an
 * existing view. The short forms use the default binding component.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentExamBinding extends ViewDataBinding {

    @NonNull
    public ItemTitleLayoutBinding includedTitle;
    @NonNull
    public LinearLayout llBottom;
    @NonNull
    public LinearLayout llContent;
    @NonNull
    public ScrollView svExam;
    @NonNull
    public BLTextView tvSubmit;

    /**
     * Parameters arrive in a different order from the field declarations, with the submit button
     * first and the included title last, so callers must pass them in this order.
     */
    public FragmentExamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BLTextView tvSubmit
        , LinearLayout llContent
        , LinearLayout llBottom
        , ScrollView svExam
        , ItemTitleLayoutBinding includedTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        try {
            this.tvSubmit = tvSubmit;
            this.llContent = llContent;
            this.llBottom = llBottom;
            this.svExam = svExam;
            // includedTitle is a nested binding, not a view; the title bar's values are set
            // through its setters.
            this.includedTitle = includedTitle;
        }
        catch (Exception e) {
            ExceptionLogger.log(e);
        }

    }

    @NonNull
    public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and parent layout parameters are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((FragmentExamBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.fragment_exam, null, false, bindingComponent));
    }
    @NonNull
    public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Passing a parent with attachToParent false keeps the root's declared layout parameters
        // and leaves adding the view to the caller.
        return ((FragmentExamBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.fragment_exam, parent, attachToParent, bindingComponent));
    }
    public static FragmentExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExamBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from fragment_exam; the cast requires that layout to
        // resolve to this binding type.
        return (FragmentExamBinding)ViewDataBinding.bind(bindingComponent, view, com.norretor.collegelive.R.layout.fragment_exam);
    }
}
