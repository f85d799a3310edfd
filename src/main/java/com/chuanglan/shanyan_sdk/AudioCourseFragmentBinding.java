/*
 * Abstract data-binding class for the fragment_audio_course layout: it holds the layout's views
 * and a bindable Section, and its static factories create instances. The inflate overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with R.layout.fragment_audio_course and cast the result; bind
 * does the same through ViewDataBinding.bind. Subclasses supply setSection, and getSection returns
 * mSection, which is null until something assigns it.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;

import com.norretor.collegelive.R;
import com.norretor.collegelive.data.Section;
import com.norretor.collegelive.view.DrawableTextView;
import com.norretor.collegelive.view.SelfAdapterModelScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AudioCourseFragmentBinding extends ViewDataBinding {

    @NonNull
    public DrawableTextView drawableText;

    @NonNull
    public LinearLayout layout;

    @NonNull
    public SmartRefreshLayout refreshLayout;

    @NonNull
    public SelfAdapterModelScrollView scrollView;

    @Bindable
    public Section mSection;
    @NonNull
    public ItemTitleLayoutBinding dataView;

    /**
     * Receives views that are already located and stores them. An Exception raised while assigning
     * goes to ExceptionLogger.log instead of propagating, and any other Throwable is rethrown
     * unchanged.
     */
    public AudioCourseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawableTextView drawableText, LinearLayout layout, SmartRefreshLayout refreshLayout, SelfAdapterModelScrollView scrollView, ItemTitleLayoutBinding dataView) {
        super(_bindingComponent, _root, _localFieldCount);
        try {
            try {
                this.drawableText = drawableText;
                this.layout = layout;
                this.refreshLayout = refreshLayout;
                this.scrollView = scrollView;
                this.dataView = dataView;
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable localThrowable) {
            throw localThrowable;
        }
    }

    public abstract void setSection(@Nullable Section section);

    @Nullable
    public Section getSection() {
        return mSection;
    }

    @NonNull
    public static AudioCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AudioCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudioCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with root null it is returned
        // unattached.
        return (AudioCourseFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_audio_course, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AudioCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return (AudioCourseFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_audio_course, null, false, component);
    }

    public static AudioCourseFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AudioCourseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already-inflated view; the cast expects the binding created for
        // fragment_audio_course to be an AudioCourseFragmentBinding.
        return (AudioCourseFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_audio_course);
    }
}
