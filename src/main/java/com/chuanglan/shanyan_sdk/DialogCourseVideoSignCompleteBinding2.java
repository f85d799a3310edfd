/*
 * Typed data-binding handle for the dialog_course_video_sign_complete layout, holding two images,
 * a background-styled container and action button, and five text views. Callers get an instance
 * through the static bind or inflate overloads; each resolves to ViewDataBinding with this layout
 * id, and the shorter overloads supply DataBindingUtil's default component. Fields are public and
 * set once in the constructor, so callers read views straight from them.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogCourseVideoSignCompleteBinding2 extends ViewDataBinding {
    @NonNull
    public ImageView iconLeft;

    @NonNull
    public ImageView iconRight;

    @NonNull
    public BLLinearLayout container;

    @NonNull
    public BLTextView actionButton;

    @NonNull
    public TextView titleText;

    @NonNull
    public TextView subtitleText;

    @NonNull
    public TextView messageText;

    @NonNull
    public TextView hintText;

    @NonNull
    public TextView footerText;

    /**
     * The nine views arrive in a fixed order and are stored in that same order; swapping two
     * arguments of one type would put the wrong view behind a field. Exceptions while storing them
     * are logged rather than thrown.
     */
    public DialogCourseVideoSignCompleteBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ImageView iconLeft, ImageView iconRight, BLLinearLayout container, BLTextView actionButton,
                                                 TextView titleText, TextView subtitleText, TextView messageText, TextView hintText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        try {
            this.iconLeft = iconLeft;
            this.iconRight = iconRight;
            this.container = container;
            this.actionButton = actionButton;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.messageText = messageText;
            this.hintText = hintText;
            this.footerText = footerText;
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public static DialogCourseVideoSignCompleteBinding2 bind(@NonNull View view) {
        // Delegates with the component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCourseVideoSignCompleteBinding2 bind(@NonNull View view,
                                                             @Nullable Object component) {
        // Binds an already inflated view; the result is cast to this type, so the view has to
        // belong to the dialog_course_video_sign_complete layout.
        return (DialogCourseVideoSignCompleteBinding2) ViewDataBinding.bind(component, view, com.norretor.collegelive.R.layout.dialog_course_video_sign_complete);
    }

    @NonNull
    public static DialogCourseVideoSignCompleteBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Routes to the component-only overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCourseVideoSignCompleteBinding2 inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCourseVideoSignCompleteBinding2 inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; when false, root only
        // supplies layout parameters.
        return (DialogCourseVideoSignCompleteBinding2) ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.dialog_course_video_sign_complete, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogCourseVideoSignCompleteBinding2 inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        // The fixed null root and false attach give a detached tree.
        return (DialogCourseVideoSignCompleteBinding2) ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.dialog_course_video_sign_complete, null, false, component);
    }
}
