/*
 * Data-binding holder for the dialog_home_all_course layout; the class is abstract, so a subclass
 * supplies the root and eight child views, which the constructor stores in public final fields for
 * callers to use directly. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and DataBindingUtil's default component fills in when none is given. Each bind
 * overload wraps a view that is already inflated and casts the result to this type.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogHomeAllCourseBinding extends ViewDataBinding {

    @NonNull
    public final BLTextView blTextView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    public DialogHomeAllCourseBinding(Object _bindingComponent,
                                         View _root,
                                         int _localFieldCount,
                                         BLTextView _blTextView,
                                         CardView _cardView,
                                         LinearLayout _containerLayout,
                                         ImageView _imageView,
                                         RelativeLayout _relativeLayout,
                                         LinearLayout _footerLayout,
                                         RecyclerView _recyclerView,
                                         TextView _titleView) {

        // Hands the component, root view and local field count to ViewDataBinding before any view
        // is stored.
        super(_bindingComponent, _root, _localFieldCount);

        // Any exception raised while storing the views is passed to ExceptionLogger.log and then
        // rethrown, so construction still fails.
        try {
            this.blTextView = _blTextView;
            this.cardView = _cardView;
            this.containerLayout = _containerLayout;
            this.imageView = _imageView;
            this.relativeLayout = _relativeLayout;
            this.footerLayout = _footerLayout;
            this.recyclerView = _recyclerView;
            this.titleView = _titleView;

        } catch (Exception exception) {
            ExceptionLogger.log(exception);
            throw exception;
        }

    }

    @NonNull
    public static DialogHomeAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view and without attaching, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHomeAllCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeAllCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // All inflation of this layout goes through here or through the two-argument overload
        // below, and both hand the same layout id to inflateInternal.
        return ViewDataBinding.<DialogHomeAllCourseBinding>inflateInternal(inflater, com.norretor.collegelive.R.layout.dialog_home_all_course, root, attachToRoot, component);

    }

    @Deprecated
    @NonNull
    public static DialogHomeAllCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        return ViewDataBinding.<DialogHomeAllCourseBinding>inflateInternal(inflater, com.norretor.collegelive.R.layout.dialog_home_all_course, null, false, component);

    }

    public static DialogHomeAllCourseBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static DialogHomeAllCourseBinding bind(@NonNull View view, @Nullable Object component) {

        // Wraps a view that already holds this layout rather than inflating a new one; the
        // returned ViewDataBinding is cast to this class.
        return (DialogHomeAllCourseBinding) ViewDataBinding.bind(component, view, com.norretor.collegelive.R.layout.dialog_home_all_course);
    }

}
