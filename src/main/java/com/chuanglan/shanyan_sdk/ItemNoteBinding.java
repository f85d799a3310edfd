/*
 * Data binding class for the item_note layout, holding its cover ImageView, container
 * LinearLayout, title TextView and content TextView. A subclass passes in the views it found, and
 * the constructor stores them. The inflate and bind overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). They forward to the component overloads, which call
 * ViewDataBinding and cast the result to this type.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemNoteBinding extends ViewDataBinding {
    @NonNull
    public ImageView coverImage;

    @NonNull
    public TextView contentText;

    @NonNull
    public LinearLayout container;

    @NonNull
    public TextView titleText;

    public ItemNoteBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView coverImage, LinearLayout container, TextView titleText, TextView contentText
    ) {
            super(bindingComponent, root, localFieldCount);
        // Exceptions from the assignments are logged through ExceptionLogger rather than
        // propagated, so construction continues. The empty finally block adds nothing.
        try {
            try {
                this.coverImage = coverImage;
                this.container = container;
                this.titleText = titleText;
                this.contentText = contentText;
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } finally {
        }
    }


    @NonNull
    public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
            // Produces a detached view, passing a null parent and attachToRoot false.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoteBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component
    ) {
        // With attachToRoot true and a non-null root, the inflated view joins root. The cast
        // assumes the item_note layout's binding is this type.
        return (ItemNoteBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.item_note, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemNoteBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.item_note, null, false, component);
    }

    /**
     * Expects the root view of an inflated item_note layout.
     */
    public static ItemNoteBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNoteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNoteBinding)ViewDataBinding.bind(component, view, com.norretor.collegelive.R.layout.item_note);
    }
}
