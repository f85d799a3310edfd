/*
 * View binding for the item_video_course_sign_new layout that extends SignItemBinding and adds
 * twelve typed references: three image views, two linear layouts, a relative layout, three styled
 * text views, two plain text views and one styled view. Construction passes obj, view and
 * localFieldCount up to SignItemBinding before filling these fields. The static factories inflate
 * R.layout.item_video_course_sign_new through ViewDataBinding.inflateInternal, or wrap an already
 * inflated view with ViewDataBinding.bind, and cast the result to this class. Overloads that lack
 * a component argument forward DataBindingUtil.getDefaultComponent().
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

import com.norretor.collegelive.R;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class VideoCourseSignItemBinding extends SignItemBinding {
    @NonNull
    public ImageView firstImage;
    @NonNull
    public ImageView secondImage;
    @NonNull
    public ImageView thirdImage;
    @NonNull
    public LinearLayout firstLinearLayout;
    @NonNull
    public LinearLayout secondLinearLayout;
    @NonNull
    public RelativeLayout relativeLayout;
    @NonNull
    public BLTextView firstStyledText;
    @NonNull
    public TextView firstText;
    @NonNull
    public TextView secondText;
    @NonNull
    public BLTextView secondStyledText;
    @NonNull
    public BLTextView thirdStyledText;
    @NonNull
    public BLView styledView;

    /**
     * The parent constructor runs first; then each of the twelve view arguments is stored in the
     * field of the same name, and an exception raised in that block goes to ExceptionLogger.log
     * without being rethrown.
     */
    public VideoCourseSignItemBinding(Object obj, View view, int localFieldCount, ImageView firstImage, ImageView secondImage, ImageView thirdImage, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, RelativeLayout relativeLayout, BLTextView firstStyledText, TextView firstText, TextView secondText, BLTextView secondStyledText, BLTextView thirdStyledText, BLView styledView) {
        super(obj, view, localFieldCount);
        try {
            this.firstImage = firstImage;
            this.secondImage = secondImage;
            this.thirdImage = thirdImage;
            this.firstLinearLayout = firstLinearLayout;
            this.secondLinearLayout = secondLinearLayout;
            this.relativeLayout = relativeLayout;
            this.firstStyledText = firstStyledText;
            this.firstText = firstText;
            this.secondText = secondText;
            this.secondStyledText = secondStyledText;
            this.thirdStyledText = thirdStyledText;
            this.styledView = styledView;
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * Reaches the deprecated (LayoutInflater, Object) overload, which inflates with a null parent
     * and attachToParent false.
     */
    @NonNull
    public static VideoCourseSignItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the root is added to viewGroup immediately; with false it stays
     * detached, and a non-null viewGroup only provides layout parameters.
     */
    @NonNull
    public static VideoCourseSignItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoCourseSignItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (VideoCourseSignItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_video_course_sign_new, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static VideoCourseSignItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (VideoCourseSignItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_video_course_sign_new, null, false, obj);
    }

    public static VideoCourseSignItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast expects ViewDataBinding.bind to return a binding of this class for the given layout
     * id; any other type fails the cast with a ClassCastException.
     */
    @Deprecated
    public static VideoCourseSignItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (VideoCourseSignItemBinding) ViewDataBinding.bind(obj, view, R.layout.item_video_course_sign_new);
    }
}
