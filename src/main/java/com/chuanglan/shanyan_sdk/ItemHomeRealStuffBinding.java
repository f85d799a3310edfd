/*
 * Data binding class for the item_home_real_stuff layout, keeping references to its root
 * LinearLayout, content RelativeLayout, title TextView and BLTextView action button. A subclass
 * hands the found views to the constructor, which stores them. Static inflate and bind overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). They forward to the
 * component-taking overloads, which go through ViewDataBinding and cast the result to this type.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemHomeRealStuffBinding extends ViewDataBinding {
    @NonNull
    public com.noober.background.view.BLTextView actionButton;

    @NonNull
    public RelativeLayout contentLayout;

    @NonNull
    public LinearLayout rootLayout;

    @NonNull
    public TextView titleText;

    public ItemHomeRealStuffBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout, RelativeLayout contentLayout, TextView titleText, com.noober.background.view.BLTextView actionButton
    ) {
            super(bindingComponent, root, localFieldCount);
        // A failure while assigning the views is logged via ExceptionLogger, not rethrown, so the
        // object is still built. The outer finally block does nothing.
        try {
            try {
                this.rootLayout = rootLayout;
                this.contentLayout = contentLayout;
                this.titleText = titleText;
                this.actionButton = actionButton;
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } finally {
        }
    }


    @NonNull
    public static ItemHomeRealStuffBinding inflate(@NonNull LayoutInflater inflater) {
            // Inflates detached: the delegate passes a null parent and false for attachToRoot.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeRealStuffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeRealStuffBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component
    ) {
        // If attachToRoot is true and root is non-null, the new view is added to root. The cast
        // requires the binding made for item_home_real_stuff to be this type.
        return (ItemHomeRealStuffBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.item_home_real_stuff, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemHomeRealStuffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemHomeRealStuffBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.item_home_real_stuff, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_home_real_stuff layout, or the lookup cannot
     * yield this binding.
     */
    public static ItemHomeRealStuffBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeRealStuffBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeRealStuffBinding)ViewDataBinding.bind(component, view, com.norretor.collegelive.R.layout.item_home_real_stuff);
    }
}
