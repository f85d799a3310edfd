/*
 * View binding for the fragment_home_work layout, exposing thirteen typed references: two styled
 * text views, four image views, a styled and a plain linear layout, a progress bar, a relative
 * layout, a scroll view, a plain text view and the nested title-layout binding. The static
 * factories create it either by inflating R.layout.fragment_home_work or by binding to an existing
 * view. The public overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The fields are public and
 * non-final, so callers can reassign them after construction.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HomeWorkFragmentBinding extends ViewDataBinding {
    @NonNull
    public BLTextView firstStyledText;
    @NonNull
    public ImageView firstImage;
    @NonNull
    public ImageView secondImage;
    @NonNull
    public ImageView thirdImage;
    @NonNull
    public ImageView fourthImage;
    @NonNull
    public BLLinearLayout styledLayout;
    @NonNull
    public LinearLayout linearLayout;
    @NonNull
    public ProgressBar progressBar;
    @NonNull
    public RelativeLayout relativeLayout;
    @NonNull
    public ScrollView scrollView;
    /**
     * Holds an ItemTitleLayoutBinding object rather than a View; it is the only field here that is
     * not a widget.
     */
    @NonNull
    public ItemTitleLayoutBinding titleLayout;
    @NonNull
    public TextView textView;
    @NonNull
    public BLTextView secondStyledText;

    /**
     * The thirteen view arguments arrive in field order, and each is copied to the field of the
     * same name after obj, view and localFieldCount go to ViewDataBinding. Any exception in the
     * assignment block is passed to ExceptionLogger.log and swallowed, so construction still
     * returns.
     */
    public HomeWorkFragmentBinding(Object obj, View view, int localFieldCount, BLTextView firstStyledText, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, BLLinearLayout styledLayout, LinearLayout linearLayout, ProgressBar progressBar, RelativeLayout relativeLayout, ScrollView scrollView, ItemTitleLayoutBinding titleLayout, TextView textView, BLTextView secondStyledText) {
        super(obj, view, localFieldCount);
        try {
            this.firstStyledText = firstStyledText;
            this.firstImage = firstImage;
            this.secondImage = secondImage;
            this.thirdImage = thirdImage;
            this.fourthImage = fourthImage;
            this.styledLayout = styledLayout;
            this.linearLayout = linearLayout;
            this.progressBar = progressBar;
            this.relativeLayout = relativeLayout;
            this.scrollView = scrollView;
            this.titleLayout = titleLayout;
            this.textView = textView;
            this.secondStyledText = secondStyledText;
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * Equivalent to inflating with a null parent and attachToParent false under the default
     * component, because it goes through the (LayoutInflater, Object) overload.
     */
    @NonNull
    public static HomeWorkFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true the new root is added to viewGroup; when it is false, a non-null
     * viewGroup only supplies layout parameters for the root.
     */
    @NonNull
    public static HomeWorkFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeWorkFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (HomeWorkFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home_work, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static HomeWorkFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (HomeWorkFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home_work, null, false, obj);
    }

    /**
     * Does not inflate anything; it wraps the given view and passes the fragment_home_work layout
     * id with it to ViewDataBinding.bind.
     */
    public static HomeWorkFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeWorkFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        return (HomeWorkFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_home_work);
    }
}
